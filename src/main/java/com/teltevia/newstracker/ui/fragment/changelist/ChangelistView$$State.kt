/*
 * Gives ChangelistPresenter a ChangelistView that queues each call as a command and forwards it to
 * every attached view. Every method builds its command and first passes it to
 * viewCommands.beforeApply, which applies the command's strategy. With AddToEndSingle, an earlier
 * queued command of the same kind is replaced by the new one at the end of the queue. With
 * OneExecution, the command stays queued only until it has run once. Queued commands are replayed
 * to a view when it attaches, so a recreated view gets back the adapter, the progress state and
 * the brief card.
 */
package com.teltevia.newstracker.ui.fragment.changelist

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ChangelistView$$State` : MvpViewState<ChangelistView>(), ChangelistView {
    override fun initializeAdapter(changelistAdapter: ChangelistAdapter) {
        val command: ViewCommand<ChangelistView> =
            InitializeAdapterCommand(changelistAdapter)
        viewCommands.beforeApply(command)
        // With no view attached, the method returns here. The command stays in the queue from
        // beforeApply, and afterApply is skipped until a view replays it.
        if (hasNotView()) return
        for (view: ChangelistView in views) {
            view.initializeAdapter(changelistAdapter)
        }
        // afterApply is called only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the link waits in the queue and opens on the next attach.
     * OneExecution then drops it, so a later view does not open it again.
     */
    override fun openLink(link: String) {
        val command: ViewCommand<ChangelistView> = OpenLinkCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: ChangelistView in views) {
            view.openLink(link)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest visibility value stays queued, so a view that attaches later gets just that
     * final state.
     */
    override fun setProgressBarVisibility(visible: Boolean) {
        val command: ViewCommand<ChangelistView> =
            SetProgressBarVisibilityCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: ChangelistView in views) {
            view.setProgressBarVisibility(visible)
        }
        viewCommands.afterApply(command)
    }

    override fun onConnectivitySuccessCallback() {
        val command: ViewCommand<ChangelistView> = OnConnectivitySuccessCallbackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: ChangelistView in views) {
            view.onConnectivitySuccessCallback()
        }
        viewCommands.afterApply(command)
    }

    override fun setBriefCardData(briefModel: BriefModel) {
        val command: ViewCommand<ChangelistView> = SetBriefCardDataCommand(briefModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view: ChangelistView in views) {
            view.setBriefCardData(briefModel)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the presenter's adapter, so every replay hands over the same instance.
     */
    inner class InitializeAdapterCommand(val adapter: ChangelistAdapter) :
        ViewCommand<ChangelistView>("initializeAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChangelistView) {
            mvpView.initializeAdapter(adapter)
        }
    }

    /**
     * This command alone uses OneExecutionStateStrategy, so it is never replayed after it has run
     * once.
     */
    inner class OpenLinkCommand(val link: String) :
        ViewCommand<ChangelistView>("openLink", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChangelistView) {
            mvpView.openLink(link)
        }
    }

    inner class SetProgressBarVisibilityCommand(val visible: Boolean) :
        ViewCommand<ChangelistView>(
            "setProgressBarVisibility",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ChangelistView) {
            mvpView.setProgressBarVisibility(visible)
        }
    }

    inner class OnConnectivitySuccessCallbackCommand :
        ViewCommand<ChangelistView>(
            "onConnectivitySuccessCallback",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: ChangelistView) {
            mvpView.onConnectivitySuccessCallback()
        }
    }

    /**
     * Holds the BriefModel instance, so a replay shows the last brief card data that was set.
     */
    inner class SetBriefCardDataCommand(val briefModel: BriefModel) :
        ViewCommand<ChangelistView>("setBriefCardData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChangelistView) {
            mvpView.setBriefCardData(briefModel)
        }
    }
}
