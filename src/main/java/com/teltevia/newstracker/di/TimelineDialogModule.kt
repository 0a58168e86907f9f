/*
 * Koin factory binding, so every request builds a fresh TimelineDialogPresenter with one injected
 * dependency.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.dialog.timeline.TimelineDialogPresenter
import org.koin.dsl.module

val timelineDialogModule = module {
    factory { TimelineDialogPresenter(get()) }
}
