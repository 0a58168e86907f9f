/*
 * Tells Moxy how to fill UpdatesFragment.updatesPresenter. The single field entry gets its
 * presenter from the fragment's provideUpdatesPresenter, and bind casts that presenter and assigns
 * it to the field.
 */
package com.teltevia.newstracker.ui.fragment.updates

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `UpdatesFragment$$PresentersBinder` : PresenterBinder<UpdatesFragment>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<in UpdatesFragment>>().apply {
        add(UpdatesPresenterBinder())
    }

    inner class UpdatesPresenterBinder :
        PresenterField<UpdatesFragment>("updatesPresenter", null, UpdatesPresenter::class.java) {
        override fun bind(target: UpdatesFragment, presenter: MvpPresenter<*>) {
            target.updatesPresenter = presenter as UpdatesPresenter
        }

        override fun providePresenter(target: UpdatesFragment): UpdatesPresenter {
            return target.provideUpdatesPresenter()
        }
    }
}
