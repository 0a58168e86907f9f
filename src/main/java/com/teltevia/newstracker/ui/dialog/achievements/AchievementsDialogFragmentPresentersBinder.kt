/*
 * Tells Moxy how to create and inject the fragment's presenter. The single PresenterField targets
 * the achievementsDialogPresenter property. Its providePresenter delegates to the fragment's
 * @ProvidePresenter method, and its bind casts the presenter Moxy hands back and assigns it.
 */
package com.teltevia.newstracker.ui.dialog.achievements

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AchievementsDialogFragment$$PresentersBinder` : PresenterBinder<AchievementsDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AchievementsDialogFragment>> {
        // Capacity 1 because the fragment has exactly one injected presenter.
        val presenterFields = ArrayList<PresenterField<in AchievementsDialogFragment>>(1)
        presenterFields.add(AchievementsDialogPresenterBinder())
        return presenterFields
    }

    inner class AchievementsDialogPresenterBinder : PresenterField<AchievementsDialogFragment>(
            "achievementsDialogPresenter",
            null,
            AchievementsDialogPresenter::class.java
    ) {
        override fun bind(fragment: AchievementsDialogFragment, presenter: MvpPresenter<*>) {
            fragment.achievementsDialogPresenter = presenter as AchievementsDialogPresenter
        }

        override fun providePresenter(fragment: AchievementsDialogFragment): MvpPresenter<*> {
            return fragment.provideAchievementsDialogPresenter()
        }
    }
}
