/*
 * Implements OperationView as a Moxy view state that turns each call into a command and forwards
 * it to every attached view. beforeApply hands the command to its strategy's queue first. If no
 * view is attached, the early return leaves that command queued for replay on the next attach.
 * afterApply runs only once forwarding is done.
 */
package com.teltevia.newstracker.ui.dialog.operation

import com.teltevia.newstracker.entity.api_operation.ApiOperationResponse

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `OperationView$$State` : MvpViewState<OperationView>(), OperationView {
    override fun setData(operationData: ApiOperationResponse) {
        val command = SetDataCommand(operationData)
        viewCommands.beforeApply(command)

        // With no view attached, the queued command is what later reaches the view.
        if (hasNotView()) return

        views.forEach { view ->
            view.setData(operationData)
        }

        viewCommands.afterApply(command)
    }

    override fun openLink(link: String) {
        val command = OpenLinkCommand(link)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.openLink(link)
        }

        viewCommands.afterApply(command)
    }

    inner class SetDataCommand(val operationData: ApiOperationResponse) : ViewCommand<OperationView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OperationView) {
            view.setData(operationData)
        }
    }

    inner class OpenLinkCommand(val link: String) : ViewCommand<OperationView>("openLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OperationView) {
            view.openLink(link)
        }
    }
}
