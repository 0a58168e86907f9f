/*
 * Lets Moxy fill MainActivity's presenter field: getPresenterFields returns one field binder,
 * whose providePresenter gets the instance from provideMainPresenter and whose bind stores it in
 * mainPresenter.
 */
package com.teltevia.newstracker.ui.activity.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MainActivity$$PresentersBinder` :
    PresenterBinder<MainActivity>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<in MainActivity>>(
        MainPresenterBinder()
    )

    inner class MainPresenterBinder : PresenterField<MainActivity>(
        "mainPresenter", null, MainPresenter::class.java) {
        override fun bind(activity: MainActivity, presenter: MvpPresenter<*>) {
            activity.mainPresenter = presenter as MainPresenter
        }

        override fun providePresenter(activity: MainActivity): MvpPresenter<*> =
            activity.provideMainPresenter()

    }
}
