/*
 * Sits between the presenter and the attached views. Every method first records its command with
 * beforeApply. If no view is attached it stops there, so the command waits in the queue for later
 * replay. Otherwise it calls each attached view and then passes the command to afterApply. Each
 * command carries the strategy that decides how long it stays queued.
 */
package com.teltevia.newstracker.ui.fragment.updates

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `UpdatesView$$State` : MvpViewState<UpdatesView>(), UpdatesView {

    override fun initializeAdapter(updatesAdapter: UpdatesAdapter) {
        val command = InitializeAdapterCommand(updatesAdapter)
        // Recording happens before the view check, so calls made while no view is attached are not
        // lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.initializeAdapter(updatesAdapter)
        }

        // afterApply runs only after every view has received the call.
        viewCommands.afterApply(command)
    }

    override fun openLink(link: String) {
        val command = OpenLinkCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openLink(link)
        }

        viewCommands.afterApply(command)
    }

    override fun setProgressBarVisibility(isVisible: Boolean) {
        val command = SetProgressBarVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setProgressBarVisibility(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun onConnectivitySuccessCallback() {
        val command = OnConnectivitySuccessCallbackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onConnectivitySuccessCallback()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the adapter, so a view that attaches later gets the same instance.
     */
    inner class InitializeAdapterCommand(val updatesAdapter: UpdatesAdapter) :
        ViewCommand<UpdatesView>("initializeAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UpdatesView) {
            view.initializeAdapter(updatesAdapter)
        }
    }

    /**
     * Dropped from the queue once it has run, so a view that attaches later does not open the link
     * again.
     */
    inner class OpenLinkCommand(val link: String) :
        ViewCommand<UpdatesView>("openLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UpdatesView) {
            view.openLink(link)
        }
    }

    inner class SetProgressBarVisibilityCommand(val isVisible: Boolean) :
        ViewCommand<UpdatesView>("setProgressBarVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UpdatesView) {
            view.setProgressBarVisibility(isVisible)
        }
    }

    /**
     * Takes no arguments, so the command records only that the call happened.
     */
    inner class OnConnectivitySuccessCallbackCommand() :
        ViewCommand<UpdatesView>("onConnectivitySuccessCallback", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UpdatesView) {
            view.onConnectivitySuccessCallback()
        }
    }
}
