/*
 * Commands the presenter sends the dialog. @AddToEndSingle keeps the latest call of each method
 * for replay.
 */
package com.teltevia.newstracker.ui.dialog.achievements

import com.teltevia.newstracker.entity.api_achievements.ApiAchievementsResponse
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface AchievementsDialogView : MvpView {

    fun initAdapter(achievementsAdapter: AchievementsAdapter)
    fun onApiAchievementsResponseSuccess(item: ApiAchievementsResponse)
}
