/*
 * Gives Moxy the view state for the about dialog presenter, returning a new AboutDialogView$$State
 * on every call.
 */
package com.teltevia.newstracker.ui.dialog.about

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by name
class `AboutDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AboutDialogView$$State`()
    }
}
