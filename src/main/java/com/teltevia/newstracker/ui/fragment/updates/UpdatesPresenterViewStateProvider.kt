/*
 * Gives Moxy a new UpdatesView$$State to serve as UpdatesPresenter's viewState.
 */
package com.teltevia.newstracker.ui.fragment.updates

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UpdatesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `UpdatesView$$State`()
    }
}
