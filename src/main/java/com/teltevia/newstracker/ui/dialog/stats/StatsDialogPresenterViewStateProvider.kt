/*
 * Gives Moxy a fresh StatsDialogView$$State to serve as the presenter's viewState.
 */
package com.teltevia.newstracker.ui.dialog.stats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StatsDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StatsDialogView$$State`()
}
