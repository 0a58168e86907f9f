package com.teltevia.newstracker.ui.dialog.about

import com.teltevia.newstracker.entity.api_countdown.ApiCountdownResponse
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * AddToEndSingle keeps only the latest call of each method and replays it to a reattaching view.
 */
@AddToEndSingle
interface AboutDialogView : MvpView {

    fun setTrackingState(isSelected:Boolean)
    fun setChangelistState(isSelected: Boolean)
    fun setDropResetState(isSelected: Boolean)
    fun setSnoozeState(isSelected: Boolean)
    fun openLink(link: String)
    fun onApiCountdownResponseSuccess(item: ApiCountdownResponse)
    fun onCountdownChange(string: String)
}
