/*
 * Tells Moxy how to fill OperationBottomSheetFragment's operationPresenter. Its one field binder
 * gets the presenter from the fragment's provideOperationPresenter and assigns it back with a
 * cast.
 */
package com.teltevia.newstracker.ui.dialog.operation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OperationBottomSheetFragment$$PresentersBinder` :
    PresenterBinder<OperationBottomSheetFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OperationBottomSheetFragment>> =
        mutableListOf(OperationPresenterBinder())

    inner class OperationPresenterBinder : PresenterField<OperationBottomSheetFragment>(
        "operationPresenter",
        null,
        OperationPresenter::class.java
    ) {
        override fun bind(target: OperationBottomSheetFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the supplied presenter is not an
            // OperationPresenter.
            target.operationPresenter = presenter as OperationPresenter
        }

        override fun providePresenter(delegateTarget: OperationBottomSheetFragment): MvpPresenter<*> =
            delegateTarget.provideOperationPresenter()
    }
}
