package com.teltevia.newstracker.ui.fragment.changelist

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Every method keeps only its latest call in the queue. That includes openLink, so a view attached
 * later receives the last link.
 */
@AddToEndSingle
interface ChangelistView : MvpView {
    fun initializeAdapter(changelistAdapter: ChangelistAdapter)
    fun openLink(link: String)
    fun setProgressBarVisibility(visible: Boolean)
    fun onConnectivitySuccessCallback()
    fun setBriefCardData(briefModel: BriefModel)
}
