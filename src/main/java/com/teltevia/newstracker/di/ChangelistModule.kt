/*
 * Supplies a new changelist presenter on each request, with its blog service injected by Koin.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.fragment.changelist.ChangelistPresenter

import org.koin.dsl.module

val changelistModule = module {
    factory {
        ChangelistPresenter(
            csgoBlogService = get()
        )
    }
}
