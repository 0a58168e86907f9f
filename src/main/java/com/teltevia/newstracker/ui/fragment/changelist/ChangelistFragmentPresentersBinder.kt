/*
 * Tells Moxy how to create and inject the fragment's one presenter. A single PresenterField names
 * the changelistPresenter property, gets the instance from provideChangelistPresenter and assigns
 * it back in bind. getPresenterFields returns that one field in a new list on each call.
 */
package com.teltevia.newstracker.ui.fragment.changelist

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

@Suppress("RemoveExplicitTypeArguments")
class `ChangelistFragment$$PresentersBinder` : PresenterBinder<ChangelistFragment>() {

    inner class ChangelistPresenterBinder : PresenterField<ChangelistFragment>(
        "changelistPresenter",
        null,
        ChangelistPresenter::class.java
    ) {
        override fun bind(
            changelistFragment: ChangelistFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field is declared for ChangelistPresenter::class.
            changelistFragment.changelistPresenter = presenter as ChangelistPresenter
        }

        override fun providePresenter(
            changelistFragment: ChangelistFragment
        ): MvpPresenter<*> = changelistFragment.provideChangelistPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ChangelistFragment>> {
        val presenterFields = ArrayList<PresenterField<in ChangelistFragment>>(1)
        presenterFields.add(ChangelistPresenterBinder())
        return presenterFields
    }
}
