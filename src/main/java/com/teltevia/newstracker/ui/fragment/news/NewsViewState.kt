/*
 * Records every NewsView call as a command so the presenter can talk to the view whether or not
 * one is attached. Each method builds its command and passes it to viewCommands.beforeApply, where
 * the command's strategy decides what stays queued. With no view it stops there, and the queue is
 * replayed when a view attaches. Otherwise it calls each attached view and then afterApply, which
 * lets a strategy such as one-execution drop the command.
 */
package com.teltevia.newstracker.ui.fragment.news

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `NewsView$$State` : MvpViewState<NewsView>(), NewsView{
    override fun initializeAdapter(newsAdapter: NewsAdapter) {
        val command = InitializeAdapterCommand(newsAdapter)
        // beforeApply must run before the hasNotView check, or a call made while detached would be
        // lost instead of replayed.
        viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for(view in views){
            view.initializeAdapter(newsAdapter)
        }
        viewCommands.afterApply(command)
    }

    override fun openLink(link: String) {
        val command = OpenLinkCommand(link)
        viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for(view in views){
            view.openLink(link)
        }
        viewCommands.afterApply(command)
    }

    override fun setProgressBarVisibility(isVisible: Boolean) {
        val command = SetProgressBarVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for(view in views){
            view.setProgressBarVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun onConnectivitySuccessCallback() {
        val command = OnConnectivitySuccessCallbackCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()){
            return
        }
        for(view in views){
            view.onConnectivitySuccessCallback()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the newest command of this name, so if initializeAdapter is
     * called twice, an attaching view gets just the second adapter.
     */
    inner class InitializeAdapterCommand(
        val newsAdapter: NewsAdapter
    ) : ViewCommand<NewsView>(
            "initializeAdapter", AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: NewsView) {
                view.initializeAdapter(newsAdapter)
            }
    }

    /**
     * Dropped from the queue once it has run, so an attaching view does not open the link again.
     */
    inner class OpenLinkCommand(
        val link: String
    ) : ViewCommand<NewsView>(
            "openLink", OneExecutionStateStrategy::class.java
        ) {
            override fun apply(view: NewsView) {
                view.openLink(link)
            }
    }

    inner class SetProgressBarVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<NewsView>(
            "setProgressBarVisibility", AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: NewsView) {
                view.setProgressBarVisibility(isVisible)
            }
    }

    /**
     * Carries no arguments, so its replay only repeats the bare callback.
     */
    inner class OnConnectivitySuccessCallbackCommand :
        ViewCommand<NewsView>(
            "onConnectivitySuccessCallback", AddToEndSingleStrategy::class.java
        ) {
            override fun apply(view: NewsView) {
                view.onConnectivitySuccessCallback()
            }
    }

}
