package com.teltevia.newstracker.ui.dialog.operation

import com.teltevia.newstracker.entity.api_operation.ApiOperationResponse

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * setData uses AddToEndSingle, so a view that reattaches gets only its latest call replayed;
 * openLink runs once.
 */
@AddToEndSingle
interface OperationView : MvpView {
    fun setData(operationData: ApiOperationResponse)
    @OneExecution
    fun openLink(link: String)
}
