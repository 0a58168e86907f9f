/*
 * Gives Moxy a new NewsView$$State instance to use as the view state for NewsPresenter.
 */
package com.teltevia.newstracker.ui.fragment.news

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NewsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `NewsView$$State`()
}
