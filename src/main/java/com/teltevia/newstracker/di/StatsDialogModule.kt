/*
 * Koin factory binding, so every request builds a fresh StatsDialogPresenter with one injected
 * dependency.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.dialog.stats.StatsDialogPresenter
import org.koin.dsl.module

val statsDialogModule = module {
    factory { StatsDialogPresenter(get()) }
}
