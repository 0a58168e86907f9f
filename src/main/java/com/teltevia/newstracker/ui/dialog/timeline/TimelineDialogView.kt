/*
 * The contract the presenter drives. @AddToEndSingle makes each method keep only its latest call,
 * which is replayed to views that attach later.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import com.teltevia.newstracker.entity.api_timeline.ApiTimelineResponse
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface TimelineDialogView : MvpView {

    fun onApiTimelineResponseSuccess(item: ApiTimelineResponse)

    fun initAdapter(timelineAdapter: TimelineAdapter)
}
