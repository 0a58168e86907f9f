/*
 * Links NewsFragment to Moxy: it declares one presenter field, gets the presenter through the
 * fragment's provideNewsPresenter and writes it into newsPresenter.
 */
package com.teltevia.newstracker.ui.fragment.news

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NewsFragment$$PresentersBinder` : PresenterBinder<NewsFragment>() {

    inner class NewsPresenterBinder :
        PresenterField<NewsFragment>("newsPresenter", null, NewsPresenter::class.java) {

        override fun bind(target: NewsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below supplies the presenter from
            // provideNewsPresenter.
            target.newsPresenter = presenter as NewsPresenter
        }

        override fun providePresenter(delegateView: NewsFragment): MvpPresenter<*> =
            delegateView.provideNewsPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in NewsFragment>> =
        mutableListOf(NewsPresenterBinder())
}
