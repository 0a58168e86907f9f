/*
 * Implements ResourcesDialogView as a Moxy view state. Each method wraps its call in a command,
 * lets the strategy queue record it, then forwards it to every attached view. openLink uses the
 * one-execution strategy, so it leaves the queue after it runs. initializeAdapter and
 * onConnectivitySuccessCallback keep only their latest call and replay it to a view that
 * reattaches, which is how a recreated fragment gets the adapter back.
 */
package com.teltevia.newstracker.ui.dialog.resources

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ResourcesDialogView$$State` : MvpViewState<ResourcesDialogView>(), ResourcesDialogView {

    override fun openLink(link: String) {
        val command = OpenLinkCommand(link)
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued, so a link clicked with no view attached opens
        // when one attaches.
        if (hasNotView()) return

        views.forEach { view ->
            view.openLink(link)
        }

        viewCommands.afterApply(command)
    }

    override fun initializeAdapter(adapter: ResourcesAdapter) {
        val command = InitializeAdapterCommand(adapter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.initializeAdapter(adapter)
        }

        viewCommands.afterApply(command)
    }

    override fun onConnectivitySuccessCallback() {
        val command = OnConnectivitySuccessCallbackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.onConnectivitySuccessCallback()
        }

        viewCommands.afterApply(command)
    }

    //region Commands
    inner class OpenLinkCommand(val link: String) : ViewCommand<ResourcesDialogView>("openLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ResourcesDialogView) {
            view.openLink(link)
        }
    }

    inner class InitializeAdapterCommand(val adapter: ResourcesAdapter) : ViewCommand<ResourcesDialogView>("initializeAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResourcesDialogView) {
            view.initializeAdapter(adapter)
        }
    }

    inner class OnConnectivitySuccessCallbackCommand : ViewCommand<ResourcesDialogView>("onConnectivitySuccessCallback", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResourcesDialogView) {
            view.onConnectivitySuccessCallback()
        }
    }
    //endregion Commands
}
