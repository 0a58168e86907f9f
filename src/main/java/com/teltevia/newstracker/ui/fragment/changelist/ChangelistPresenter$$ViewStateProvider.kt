/*
 * Supplies Moxy with a new ChangelistView$$State, which records commands for ChangelistView and
 * replays them to views.
 */
package com.teltevia.newstracker.ui.fragment.changelist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangelistPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangelistView$$State`()
    }
}
