/*
 * Stands in for the view inside the presenter. Each call becomes a command that is queued with
 * AddToEndSingleStrategy and then sent to every attached view. The strategy keeps only the latest
 * command of each name, so a newly attached view gets at most one initAdapter and one
 * onApiTimelineResponseSuccess.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import com.teltevia.newstracker.entity.api_timeline.ApiTimelineResponse
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TimelineDialogView$$State` :
    MvpViewState<TimelineDialogView>(), TimelineDialogView {

    override fun onApiTimelineResponseSuccess(response: ApiTimelineResponse) {
        OnApiTimelineResponseSuccessCommand(response).apply {
            viewCommands.beforeApply(this)

            // With no view attached, the command stays queued until a view attaches.
            if (hasNotView()) return

            views.forEach { it.onApiTimelineResponseSuccess(response) }

            viewCommands.afterApply(this)
        }
    }

    inner class OnApiTimelineResponseSuccessCommand(
        val response: ApiTimelineResponse
    ) : ViewCommand<TimelineDialogView>("onApiTimelineResponseSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TimelineDialogView) = view.onApiTimelineResponseSuccess(response)
    }

    override fun initAdapter(adapter: TimelineAdapter) {
        InitAdapterCommand(adapter).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach { it.initAdapter(adapter) }

            viewCommands.afterApply(this)
        }
    }

    inner class InitAdapterCommand(
        val adapter: TimelineAdapter
    ) : ViewCommand<TimelineDialogView>("initAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TimelineDialogView) = view.initAdapter(adapter)
    }
}
