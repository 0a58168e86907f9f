/*
 * Each MainView call is sent to every attached view and also recorded in viewCommands, so that a
 * view attaching later can be brought up to date. All seven methods follow the same order: build a
 * command, call beforeApply, return early when no view is attached, call each attached view
 * directly, then call afterApply. The strategy class given to each command decides what the queue
 * keeps. With AddToEndSingleStrategy, the latest command of its kind replaces earlier ones and
 * stays for replay. With OneExecutionStateStrategy, the command is removed once it has run. The
 * inner command classes hold the call's arguments so that apply can repeat the call on a newly
 * attached view.
 */
package com.teltevia.newstracker.ui.activity.main

import androidx.fragment.app.Fragment
import com.teltevia.newstracker.entity.PushBody
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `MainView$$State` : MvpViewState<MainView>(), MainView {
    override fun openLink(link: String) {
        val openLinkCommand = OpenLinkCommand(link)

        // Recording comes before the no-view check. A call made while no view is attached is still
        // kept and is delivered on the next attach, once.
        viewCommands.beforeApply(openLinkCommand)
        // With no view attached, the command stays only in the queue. Moxy later calls its apply
        // when a view attaches.
        if (hasNotView()) {
            return
        }

        // Attached views get the method call directly, not through the command's apply.
        for (mainView in views) {
            mainView.openLink(link)
        }
        // afterApply runs only after every attached view has had the call. This is the point where
        // a OneExecution command leaves the queue, so a reattaching view does not get it again.
        viewCommands.afterApply(openLinkCommand)
    }

    override fun onConnectivitySuccessCallback() {
        val onConnectivitySuccessCallbackCommand = OnConnectivitySuccessCallbackCommand()

        viewCommands.beforeApply(onConnectivitySuccessCallbackCommand)
        if (hasNotView()) {
            return
        }

        for (mainView in views) {
            mainView.onConnectivitySuccessCallback()
        }
        viewCommands.afterApply(onConnectivitySuccessCallbackCommand)
    }

    override fun initializeViewPager(fragmentsList: List<Fragment>) {
        val initializeViewPagerCommand = InitializeViewPagerCommand(fragmentsList)

        // The command stores the same list reference it was given, not a copy. A replay hands that
        // list object to the new view.
        viewCommands.beforeApply(initializeViewPagerCommand)
        if (hasNotView()) {
            return
        }

        for (mainView in views) {
            mainView.initializeViewPager(fragmentsList)
        }
        viewCommands.afterApply(initializeViewPagerCommand)
    }

    override fun initializeTabLayoutMediator(fragmentLabelsList: List<String>) {
        val initializeTabLayoutMediatorCommand = InitializeTabLayoutMediatorCommand(fragmentLabelsList)

        viewCommands.beforeApply(initializeTabLayoutMediatorCommand)
        if (hasNotView()) {
            return
        }

        for (mainView in views) {
            mainView.initializeTabLayoutMediator(fragmentLabelsList)
        }
        viewCommands.afterApply(initializeTabLayoutMediatorCommand)
    }

    override fun openCustomNotificationDialog(pushBody: PushBody) {
        val openCustomNotificationDialogCommand = OpenCustomNotificationDialogCommand(pushBody)

        // This is a OneExecution command, like openLink. It is queued when no view is attached,
        // shown on the next attach, and then dropped.
        viewCommands.beforeApply(openCustomNotificationDialogCommand)
        if (hasNotView()) {
            return
        }

        for (mainView in views) {
            mainView.openCustomNotificationDialog(pushBody)
        }
        // This removes the dialog command, so rotating or reattaching does not show the same push
        // dialog twice.
        viewCommands.afterApply(openCustomNotificationDialogCommand)
    }

    override fun onCs2ResponseSuccess(caption: String, link: String) {
        val onCs2ResponseSuccessCommand = OnCs2ResponseSuccessCommand(caption, link)

        // A later call replaces any earlier caption and link pair, so only the newest pair is
        // replayed.
        viewCommands.beforeApply(onCs2ResponseSuccessCommand)
        if (hasNotView()) {
            return
        }

        for (mainView in views) {
            mainView.onCs2ResponseSuccess(caption, link)
        }
        viewCommands.afterApply(onCs2ResponseSuccessCommand)
    }

    override fun checkNotificationsPermission() {
        val checkNotificationsPermissionCommand = CheckNotificationsPermissionCommand()

        viewCommands.beforeApply(checkNotificationsPermissionCommand)
        if (hasNotView()) {
            return
        }

        for (mainView in views) {
            mainView.checkNotificationsPermission()
        }
        viewCommands.afterApply(checkNotificationsPermissionCommand)
    }

    /**
     * The string is the command tag. OneExecutionStateStrategy drops the command once it has run,
     * so a link is not opened again when a view reattaches.
     */
    inner class OpenLinkCommand(
        val link: String
    ) : ViewCommand<MainView>(
        "openLink",OneExecutionStateStrategy::class.java
    ){
        /**
         * Moxy uses this path to replay the queued call on a view that attaches after the original
         * call.
         */
        override fun apply(view: MainView) {
            view.openLink(link)
        }

    }

    /**
     * The command carries no arguments, so a replay repeats the callback exactly.
     */
    inner class OnConnectivitySuccessCallbackCommand : ViewCommand<MainView>(
        "onConnectivitySuccessCallback",AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: MainView) {
            view.onConnectivitySuccessCallback()
        }

    }

    inner class InitializeViewPagerCommand(
        val fragmentsList: List<Fragment>
    ) : ViewCommand<MainView>(
        "initializeViewPager",AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: MainView) {
            view.initializeViewPager(fragmentsList)
        }

    }

    inner class InitializeTabLayoutMediatorCommand(
        val fragmentLabelsList: List<String>
    ) : ViewCommand<MainView>(
        "initializeTabLayoutMediator",AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: MainView) {
            view.initializeTabLayoutMediator(fragmentLabelsList)
        }

    }

    inner class OpenCustomNotificationDialogCommand(
        val pushBody: PushBody
    ) : ViewCommand<MainView>(
        "openCustomNotificationDialog",OneExecutionStateStrategy::class.java
    ){
        override fun apply(view: MainView) {
            view.openCustomNotificationDialog(pushBody)
        }

    }

    inner class OnCs2ResponseSuccessCommand(
        val caption: String,
        val link: String,
    ) : ViewCommand<MainView>(
        "onCs2ResponseSuccess",AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: MainView) {
            view.onCs2ResponseSuccess(caption, link)
        }

    }

    /**
     * This command stays in the queue after it runs, so every reattaching view runs the permission
     * check again.
     */
    inner class CheckNotificationsPermissionCommand : ViewCommand<MainView>(
        "checkNotificationsPermission",AddToEndSingleStrategy::class.java
    ){
        override fun apply(view: MainView) {
            view.checkNotificationsPermission()
        }

    }

}
