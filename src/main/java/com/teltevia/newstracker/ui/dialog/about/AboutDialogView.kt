package com.teltevia.newstracker.ui.dialog.about

import com.teltevia.newstracker.entity.api_countdown.ApiCountdownResponse
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * AddToEndSingle keeps only the latest call of each method and replays it to a reattaching view;
 * openLink runs once.
 */
@AddToEndSingle
interface AboutDialogView : MvpView {

    fun setTrackingState(isSelected:Boolean)
    fun setChangelistState(isSelected: Boolean)
    fun setDropResetState(isSelected: Boolean)
    fun setSnoozeState(isSelected: Boolean)
    @OneExecution
    fun openLink(link: String)
    fun onApiCountdownResponseSuccess(item: ApiCountdownResponse)
    fun onCountdownChange(counter: String)
}
