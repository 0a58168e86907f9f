package com.teltevia.newstracker.ui.fragment.updates

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Each command keeps only its latest call, which is replayed to views that attach.
 */
@AddToEndSingle
interface UpdatesView : MvpView {
    fun initializeAdapter(updatesAdapter: UpdatesAdapter)
    fun openLink(link: String)
    fun setProgressBarVisibility(isVisible: Boolean)
    fun onConnectivitySuccessCallback()
}
