/*
 * Supplies a new ResourcesDialogPresenter per request, with Koin resolving its argument.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.dialog.resources.ResourcesDialogPresenter
import org.koin.dsl.module

val resourcesDialogModule = module {

    factory { ResourcesDialogPresenter(get()) }
}
