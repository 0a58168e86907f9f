/*
 * Registers a factory that builds a new about-dialog presenter on each request, resolving its
 * preferences and blog service by type.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.dialog.about.AboutDialogPresenter

import org.koin.dsl.module

val aboutDialogModule = module {
    factory {
        AboutDialogPresenter(
            sharedPreferences = get(),
            csgoBlogService = get()
        )
    }
}
