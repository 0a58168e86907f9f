/*
 * Gives the presenter a new TimelineDialogView$$State, which queues its view commands and replays
 * them.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TimelineDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TimelineDialogView$$State`()
}
