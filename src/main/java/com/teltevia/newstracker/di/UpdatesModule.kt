/*
 * Koin factory binding, so every request builds a fresh UpdatesPresenter, with two dependencies
 * resolved by type.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.fragment.updates.UpdatesPresenter
import org.koin.dsl.module

val updatesModule = module {
    factory { UpdatesPresenter(get(), get()) }
}
