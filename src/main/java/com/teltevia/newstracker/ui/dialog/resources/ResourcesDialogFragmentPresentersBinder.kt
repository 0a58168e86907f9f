/*
 * Connects ResourcesDialogFragment to Moxy's presenter lookup. Its single field binder names the
 * resourcesDialogPresenter field, builds the presenter through the fragment's
 * provideResourcesDialogPresenter and assigns the result back with a cast.
 */
package com.teltevia.newstracker.ui.dialog.resources

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ResourcesDialogFragment$$PresentersBinder` : PresenterBinder<ResourcesDialogFragment>() {

        override fun getPresenterFields(): List<PresenterField<in ResourcesDialogFragment>> {
            return arrayListOf(
                    ResourcesDialogPresenterBinder()
            )
        }

        inner class ResourcesDialogPresenterBinder : PresenterField<ResourcesDialogFragment>("resourcesDialogPresenter", null, ResourcesDialogPresenter::class.java) {
            override fun bind(target: ResourcesDialogFragment, presenter: MvpPresenter<*>) {
                // The cast relies on the presenter having come from providePresenter below.
                target.resourcesDialogPresenter = presenter as ResourcesDialogPresenter
            }

            override fun providePresenter(delegateTarget: ResourcesDialogFragment): MvpPresenter<*> {
                return delegateTarget.provideResourcesDialogPresenter()
            }
        }
    }
