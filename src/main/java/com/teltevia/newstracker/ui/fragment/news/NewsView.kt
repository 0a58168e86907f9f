package com.teltevia.newstracker.ui.fragment.news

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Each command keeps only its latest call, which is replayed when a view attaches.
 */
@AddToEndSingle
interface NewsView : MvpView {
    fun initializeAdapter(newsAdapter: NewsAdapter)
    fun openLink(link: String)
    fun setProgressBarVisibility(isVisible: Boolean)
    fun onConnectivitySuccessCallback()
}
