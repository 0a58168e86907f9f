/*
 * Lets Moxy attach StatsDialogPresenter to StatsDialogFragment. The single PresenterField names
 * the statsDialogPresenter field, gets the instance from the fragment's
 * provideStatsDialogPresenter and writes it back into that field.
 */
package com.teltevia.newstracker.ui.dialog.stats

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `StatsDialogFragment$$PresentersBinder`: PresenterBinder<StatsDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in StatsDialogFragment>> =
        mutableListOf(StatsDialogPresenterBinder())

    inner class StatsDialogPresenterBinder : PresenterField<StatsDialogFragment>(
        "statsDialogPresenter",
        null,
        StatsDialogPresenter::class.java
    ) {
        override fun bind(target: StatsDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only ever returns a StatsDialogPresenter.
            target.statsDialogPresenter = presenter as StatsDialogPresenter
        }

        override fun providePresenter(delegateProvider: StatsDialogFragment): MvpPresenter<*> =
            delegateProvider.provideStatsDialogPresenter()
    }
}
