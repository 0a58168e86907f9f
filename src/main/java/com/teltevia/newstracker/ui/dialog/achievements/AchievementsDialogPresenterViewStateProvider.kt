package com.teltevia.newstracker.ui.dialog.achievements

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Supplies the view state used by AchievementsDialogPresenter
class `AchievementsDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Gives the presenter a state object that queues commands for views attached later.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AchievementsDialogView$$State`()
}
