/*
 * Registers two Koin singletons built from the running Application: a private preferences store
 * named PREFERENCES, and a HardwareId made from the device's Settings.Secure ANDROID_ID string.
 */
package com.teltevia.newstracker.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.teltevia.newstracker.entity.HardwareId
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val sharedPreferencesModule = module {
    single<SharedPreferences> { provideSharedPreferences(androidApplication()) }
    single { provideHardwareId(androidApplication()) }
}

fun provideSharedPreferences(application: Application): SharedPreferences {
    return application
        .getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
}

/**
 * Because the binding is single, ANDROID_ID is read once and that first HardwareId is reused for
 * the life of the Koin container.
 */
fun provideHardwareId(application: Application): HardwareId {
    return HardwareId(
        Settings.Secure.getString(
            application.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    )
}
