/*
 * Application entry point that runs once per process before any activity. Its onCreate first locks
 * the app into day mode and then starts Koin with the application context and twelve modules, so
 * presenters and services declared in those modules can be resolved afterwards. The order matters
 * for callers: anything that injects through Koin must run after this onCreate has finished.
 */
package com.teltevia.newstracker

import android.app.Application

import androidx.appcompat.app.AppCompatDelegate

import com.teltevia.newstracker.di.achievementsDialogModule
import com.teltevia.newstracker.di.aboutDialogModule
import com.teltevia.newstracker.di.changelistModule
import com.teltevia.newstracker.di.mainModule
import com.teltevia.newstracker.di.networkModule
import com.teltevia.newstracker.di.newsModule
import com.teltevia.newstracker.di.operationModule
import com.teltevia.newstracker.di.resourcesDialogModule
import com.teltevia.newstracker.di.sharedPreferencesModule
import com.teltevia.newstracker.di.statsDialogModule
import com.teltevia.newstracker.di.timelineDialogModule
import com.teltevia.newstracker.di.updatesModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class NewsTracker : Application() {

    override fun onCreate() {
        super.onCreate()

        // Setting night mode here, before any activity exists, lets activities start in day mode
        // without being recreated.
        setDayMode()

        initKoin()
    }

    private fun setDayMode() {
        // MODE_NIGHT_NO ignores the system dark theme setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun initKoin() {
        // Koin can be started only once per process; a second startKoin throws, which is why it
        // lives in Application.onCreate.
        startKoin {
            // Registers the Application so definitions can obtain a Context through Koin.
            androidContext(this@NewsTracker)
            modules(
                mainModule, networkModule,
                newsModule, updatesModule,
                changelistModule, operationModule,
                aboutDialogModule, statsDialogModule,
                resourcesDialogModule,
                achievementsDialogModule,
                timelineDialogModule,
                sharedPreferencesModule
            )
        }
    }

}
