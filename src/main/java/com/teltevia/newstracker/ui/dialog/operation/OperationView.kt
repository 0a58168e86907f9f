package com.teltevia.newstracker.ui.dialog.operation

import com.teltevia.newstracker.entity.api_operation.ApiOperationResponse

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Every method here uses AddToEndSingle, so a view that reattaches gets only the latest call of
 * each method replayed.
 */
@AddToEndSingle
interface OperationView : MvpView {
    fun setData(operationData: ApiOperationResponse)
    fun openLink(link: String)
}
