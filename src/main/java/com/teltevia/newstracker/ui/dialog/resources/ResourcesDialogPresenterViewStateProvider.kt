/*
 * Gives each ResourcesDialogPresenter a fresh view state that queues commands for its views.
 */
package com.teltevia.newstracker.ui.dialog.resources

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ResourcesDialogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ResourcesDialogView$$State`()
    }

}
