/*
 * Builds a fresh achievements presenter per injection, resolving hardwareId and csgoBlogService by
 * type from the Koin container.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.dialog.achievements.AchievementsDialogPresenter

import org.koin.dsl.module

val achievementsDialogModule = module {
    factory {
        AchievementsDialogPresenter(
            hardwareId = get(),
            csgoBlogService = get()
        )
    }
}
