package com.teltevia.newstracker.ui.dialog.resources

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * All methods but openLink replay only their latest call when a view reattaches; openLink runs
 * once.
 */
@AddToEndSingle
interface ResourcesDialogView : MvpView {

    @OneExecution
    fun openLink(link: String)
    fun initializeAdapter(adapter: ResourcesAdapter)
    fun onConnectivitySuccessCallback()

}
