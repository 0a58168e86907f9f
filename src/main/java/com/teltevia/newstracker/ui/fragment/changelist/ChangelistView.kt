package com.teltevia.newstracker.ui.fragment.changelist

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Every method keeps only its latest call in the queue, except openLink, which runs once: a link
 * is not opened again for a view attached later.
 */
@AddToEndSingle
interface ChangelistView : MvpView {
    fun initializeAdapter(changelistAdapter: ChangelistAdapter)
    @OneExecution
    fun openLink(link: String)
    fun setProgressBarVisibility(visible: Boolean)
    fun onConnectivitySuccessCallback()
    fun setBriefCardData(briefModel: BriefModel)
}
