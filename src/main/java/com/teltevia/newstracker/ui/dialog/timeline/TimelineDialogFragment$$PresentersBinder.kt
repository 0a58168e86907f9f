/*
 * Lets Moxy create and inject the fragment's presenter. getPresenterFields lists one field: its
 * providePresenter asks the fragment for an instance, and its bind stores that instance in
 * timelineDialogPresenter.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TimelineDialogFragment$$PresentersBinder` : PresenterBinder<TimelineDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TimelineDialogFragment>> =
        mutableListOf(TimelineDialogPresenterBinder())

    inner class TimelineDialogPresenterBinder : PresenterField<TimelineDialogFragment>(
        "timelineDialogPresenter",
        null,
        TimelineDialogPresenter::class.java
    ) {
        override fun bind(target: TimelineDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter and the declared class both yield
            // TimelineDialogPresenter.
            target.timelineDialogPresenter = presenter as TimelineDialogPresenter
        }

        override fun providePresenter(delegateTarget: TimelineDialogFragment): MvpPresenter<*> =
            delegateTarget.provideTimelineDialogPresenter()
    }
}
