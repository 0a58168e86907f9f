/*
 * Gives Moxy the OperationView$$State that holds commands for OperationPresenter's view.
 */
package com.teltevia.newstracker.ui.dialog.operation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OperationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OperationView$$State`()
}
