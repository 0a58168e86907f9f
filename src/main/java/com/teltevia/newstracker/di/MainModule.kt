/*
 * Declares a factory, so each injection gets a new main presenter built from the blog service and
 * preferences.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.activity.main.MainPresenter

import org.koin.dsl.module

val mainModule = module {
    factory {
        MainPresenter(
            csgoBlogService = get(),
            sharedPrefs = get()
        )
    }
}
