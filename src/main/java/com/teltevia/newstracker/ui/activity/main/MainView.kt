package com.teltevia.newstracker.ui.activity.main

import androidx.fragment.app.Fragment
import com.teltevia.newstracker.entity.PushBody
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Every method keeps only its latest call in the view state, and that call is replayed when a view
 * attaches again. A link or a push's dialog is opened once instead: on the next attach if no view
 * is attached, and never again.
 */
@AddToEndSingle
interface MainView : MvpView {

    @OneExecution
    fun openLink(link: String)

    fun onConnectivitySuccessCallback()

    fun initializeViewPager(fragmentsList: List<Fragment>)

    fun initializeTabLayoutMediator(fragmentLabelsList: List<String>)

    @OneExecution
    fun openCustomNotificationDialog(pushBody: PushBody)

    fun onCs2ResponseSuccess(caption: String, link: String)

    fun checkNotificationsPermission()
}
