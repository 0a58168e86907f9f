/*
 * This tells Moxy how to create and attach AboutDialogFragment's presenter, using one
 * PresenterField for the aboutDialogPresenter field. providePresenter gets the instance from the
 * fragment's provideAboutDialogPresenter, and bind writes the presenter Moxy hands back into that
 * lateinit field.
 */
package com.teltevia.newstracker.ui.dialog.about

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AboutDialogFragment$$PresentersBinder` : PresenterBinder<AboutDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AboutDialogFragment>> {
        return mutableListOf<PresenterField<in AboutDialogFragment>>(
            AboutDialogPresenterBinder()
        )
    }

    inner class AboutDialogPresenterBinder :
        PresenterField<AboutDialogFragment>(
            "aboutDialogPresenter",
            null,
            AboutDialogPresenter::class.java
        ) {
        override fun bind(target: AboutDialogFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is not an
            // AboutDialogPresenter.
            target.aboutDialogPresenter = presenter as AboutDialogPresenter
        }

        override fun providePresenter(delegateMvpView: AboutDialogFragment): MvpPresenter<*> {
            return delegateMvpView.provideAboutDialogPresenter()
        }

    }

}
