/*
 * Sits between the presenter and the attached views. Each call is recorded as a command through
 * viewCommands and then forwarded to every attached view. When no view is attached, the method
 * returns after recording, so the command is replayed on the next attach.
 */
package com.teltevia.newstracker.ui.dialog.stats

import com.teltevia.newstracker.entity.api_stats.ApiStatsResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `StatsDialogView$$State` : MvpViewState<StatsDialogView>(), StatsDialogView {
    override fun setStatsDialog(response: ApiStatsResponse) {
        val command = SetStatsDialogCommand(response)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setStatsDialog(response)
        // afterApply runs only when views actually received the call; the early return above skips
        // it.
        viewCommands.afterApply(command)
    }

    override fun setContentVisible() {
        val command = SetContentVisibleCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setContentVisible()
        viewCommands.afterApply(command)
    }

    inner class SetStatsDialogCommand(val response: ApiStatsResponse) :
        ViewCommand<StatsDialogView>("setStatsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StatsDialogView) {
            view.setStatsDialog(response)
        }
    }

    inner class SetContentVisibleCommand :
        ViewCommand<StatsDialogView>("setContentVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StatsDialogView) {
            view.setContentVisible()
        }
    }
}
