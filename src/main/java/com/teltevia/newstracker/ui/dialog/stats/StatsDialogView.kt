/*
 * Lists the commands the presenter sends to the stats dialog; AddToEndSingle keeps only the latest
 * call of each for replay.
 */
package com.teltevia.newstracker.ui.dialog.stats

import com.teltevia.newstracker.entity.api_stats.ApiStatsResponse
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface StatsDialogView : MvpView {
    fun setStatsDialog(apiStatsResponse: ApiStatsResponse)
    fun setContentVisible()
}
