package com.teltevia.newstracker.ui.fragment.updates

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Each command keeps only its latest call, which is replayed to views that attach; openLink runs
 * once.
 */
@AddToEndSingle
interface UpdatesView : MvpView {
    fun initializeAdapter(updatesAdapter: UpdatesAdapter)
    @OneExecution
    fun openLink(link: String)
    fun setProgressBarVisibility(isVisible: Boolean)
    fun onConnectivitySuccessCallback()
}
