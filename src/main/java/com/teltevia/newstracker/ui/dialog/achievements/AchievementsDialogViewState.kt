/*
 * Moxy view-state proxy for AchievementsDialogView. Each call is wrapped in a command and recorded
 * through beforeApply. It is then forwarded to every attached view and marked applied with
 * afterApply. Under AddToEndSingleStrategy only the newest command of each kind is kept, and its
 * apply replays the call to a view that attaches later.
 */
package com.teltevia.newstracker.ui.dialog.achievements

import com.teltevia.newstracker.entity.api_achievements.ApiAchievementsResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AchievementsDialogView$$State`
    : MvpViewState<AchievementsDialogView>(), AchievementsDialogView {

    override fun onApiAchievementsResponseSuccess(response: ApiAchievementsResponse) {
        val command = OnApiAchievementsResponseSuccessCommand(response)
        // The command is recorded first, so it is kept for replay even when no view is attached
        // yet.
        viewCommands.beforeApply(command)

        // With no view attached, the call stops here. The recorded command is applied once a view
        // attaches.
        if (hasNotView()) return

        for (view in views) {
            view.onApiAchievementsResponseSuccess(response)
        }

        viewCommands.afterApply(command)
    }

    override fun initAdapter(adapter: AchievementsAdapter) {
        val command = InitAdapterCommand(adapter)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.initAdapter(adapter)
        }

        viewCommands.afterApply(command)
    }

    inner class OnApiAchievementsResponseSuccessCommand(val response: ApiAchievementsResponse)
        : ViewCommand<AchievementsDialogView>("onApiAchievementsResponseSuccess", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AchievementsDialogView) {
            view.onApiAchievementsResponseSuccess(response)
        }
    }

    inner class InitAdapterCommand(val adapter: AchievementsAdapter)
        : ViewCommand<AchievementsDialogView>("initAdapter", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AchievementsDialogView) {
            view.initAdapter(adapter)
        }
    }
}
