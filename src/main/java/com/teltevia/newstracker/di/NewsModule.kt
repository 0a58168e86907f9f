/*
 * Supplies a new NewsPresenter per request, with Koin resolving both constructor arguments.
 */
package com.teltevia.newstracker.di

import com.teltevia.newstracker.ui.fragment.news.NewsPresenter
import org.koin.dsl.module

val newsModule = module {

    factory { NewsPresenter(get(), get()) }
}
