/*
 * Registers the network stack as Koin singletons. One OkHttpClient feeds one Retrofit instance,
 * and that Retrofit instance creates the CsgoBlogService implementation. Each step gets the one
 * before it through get(), so every consumer shares the same three objects.
 */
package com.teltevia.newstracker.di

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.teltevia.newstracker.service.CsgoBlogService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {

    single { provideOkHttpClient() }

    single { provideRetrofit(get()) }

    single { provideCsgoBlogService(get()) }
}

fun provideOkHttpClient(): OkHttpClient {
    // The logging interceptor is configured but not attached to the client
    val logger = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
    return OkHttpClient.Builder()
        .build()
}

fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
    .baseUrl(System.getProperty("api.base.url", "https://newsfeed.example/"))
    .client(okHttpClient)
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()

fun provideCsgoBlogService(retrofit: Retrofit): CsgoBlogService = retrofit.create(CsgoBlogService::class.java)
