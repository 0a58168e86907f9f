/*
 * Records every AboutDialogView call as a command and forwards it to the attached views, so a view
 * that attaches later gets the recorded state replayed. Each method builds its command, passes it
 * to viewCommands.beforeApply, calls each attached view, then passes it to afterApply; the
 * command's strategy decides what is kept. openLink uses a one-execution strategy, and all other
 * commands use add-to-end-single.
 */
package com.teltevia.newstracker.ui.dialog.about

import com.teltevia.newstracker.entity.api_countdown.ApiCountdownResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `AboutDialogView$$State` : MvpViewState<AboutDialogView>(), AboutDialogView {

    override fun setTrackingState(isSelected: Boolean) {
        val setTrackingStateCommand = SetTrackingStateCommand(isSelected)
        // beforeApply runs first so the command is recorded even when no view is attached; apply
        // on the command replays it later.
        viewCommands.beforeApply(setTrackingStateCommand)

        // With no view attached the method returns before afterApply, leaving the command as
        // beforeApply stored it.
        if(hasNotView()) return

        for(view in views) {
            view.setTrackingState(isSelected)
        }

        // afterApply lets the strategy drop or keep the command once every view has received it.
        viewCommands.afterApply(setTrackingStateCommand)
    }

    override fun setChangelistState(isSelected: Boolean) {
        val setChangelistStateCommand = SetChangelistStateCommand(isSelected)
        viewCommands.beforeApply(setChangelistStateCommand)

        if(hasNotView()) return

        for(view in views) {
            view.setChangelistState(isSelected)
        }

        viewCommands.afterApply(setChangelistStateCommand)
    }

    override fun setDropResetState(isSelected: Boolean) {
        val setDropResetStateCommand = SetDropResetStateCommand(isSelected)
        viewCommands.beforeApply(setDropResetStateCommand)

        if(hasNotView()) return

        for(view in views) {
            view.setDropResetState(isSelected)
        }

        viewCommands.afterApply(setDropResetStateCommand)
    }

    override fun setSnoozeState(isSelected: Boolean) {
        val setSnoozeStateCommand = SetSnoozeStateCommand(isSelected)
        viewCommands.beforeApply(setSnoozeStateCommand)

        if(hasNotView()) return

        for(view in views) {
            view.setSnoozeState(isSelected)
        }

        viewCommands.afterApply(setSnoozeStateCommand)
    }

    override fun openLink(link: String) {
        val openLinkCommand = OpenLinkCommand(link)
        viewCommands.beforeApply(openLinkCommand)

        // If no view is attached the link command stays recorded and opens once a view attaches,
        // instead of being lost.
        if(hasNotView()) return

        for(view in views) {
            view.openLink(link)
        }

        // OneExecution removes the command in afterApply, so the link is not opened again when the
        // view reattaches.
        viewCommands.afterApply(openLinkCommand)
    }

    override fun onApiCountdownResponseSuccess(item: ApiCountdownResponse) {
        val onApiCountdownResponseSuccessCommand = OnApiCountdownResponseSuccessCommand(item)
        viewCommands.beforeApply(onApiCountdownResponseSuccessCommand)

        if(hasNotView()) return

        for(view in views) {
            view.onApiCountdownResponseSuccess(item)
        }

        viewCommands.afterApply(onApiCountdownResponseSuccessCommand)
    }

    override fun onCountdownChange(counter: String) {
        val onCountdownChangeCommand = OnCountdownChangeCommand(counter)
        // Called every 500 ms by the ticker; keeping only the latest countdown command stops the
        // recorded list from growing.
        viewCommands.beforeApply(onCountdownChangeCommand)

        if(hasNotView()) return

        for(view in views) {
            view.onCountdownChange(counter)
        }

        viewCommands.afterApply(onCountdownChangeCommand)
    }

    /**
     * The first argument is the command tag; the class reference picks the strategy that manages
     * this command in viewCommands.
     */
    inner class SetTrackingStateCommand(val isSelected: Boolean): ViewCommand<AboutDialogView>("setTrackingState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutDialogView) {
            view.setTrackingState(isSelected)
        }
    }

    inner class SetChangelistStateCommand(val isSelected: Boolean): ViewCommand<AboutDialogView>("setChangelistState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutDialogView) {
            view.setChangelistState(isSelected)
        }
    }

    inner class SetDropResetStateCommand(val isSelected: Boolean): ViewCommand<AboutDialogView>("setDropResetState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutDialogView) {
            view.setDropResetState(isSelected)
        }
    }

    inner class SetSnoozeStateCommand(val isSelected: Boolean): ViewCommand<AboutDialogView>("setSnoozeState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutDialogView) {
            view.setSnoozeState(isSelected)
        }
    }

    inner class OpenLinkCommand(val link: String): ViewCommand<AboutDialogView>("openLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AboutDialogView) {
            view.openLink(link)
        }
    }

    /**
     * Holds the response so a reattaching view is shown the last fetched countdown data.
     */
    inner class OnApiCountdownResponseSuccessCommand(val item: ApiCountdownResponse): ViewCommand<AboutDialogView>("onApiCountdownResponseSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutDialogView) {
            view.onApiCountdownResponseSuccess(item)
        }
    }

    /**
     * Replays the most recent countdown text to a view that attaches between ticks.
     */
    inner class OnCountdownChangeCommand(val counter: String): ViewCommand<AboutDialogView>("onCountdownChange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutDialogView) {
            view.onCountdownChange(counter)
        }
    }
}
