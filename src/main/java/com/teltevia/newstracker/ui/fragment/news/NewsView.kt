package com.teltevia.newstracker.ui.fragment.news

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each command keeps only its latest call, which is replayed when a view attaches; openLink runs
 * once.
 */
@AddToEndSingle
interface NewsView : MvpView {
    fun initializeAdapter(newsAdapter: NewsAdapter)
    @OneExecution
    fun openLink(link: String)
    fun setProgressBarVisibility(isVisible: Boolean)
    fun onConnectivitySuccessCallback()
}
