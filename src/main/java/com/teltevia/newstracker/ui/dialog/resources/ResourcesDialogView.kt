package com.teltevia.newstracker.ui.dialog.resources

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * All methods replay only their latest call when a view reattaches.
 */
@AddToEndSingle
interface ResourcesDialogView : MvpView {

    fun openLink(link: String)
    fun initializeAdapter(adapter: ResourcesAdapter)
    fun onConnectivitySuccessCallback()

}
