/*
 * Drives the main screen. On the first view attach it sets up three pages with their tab titles
 * and asks the view to check notification permission. It subscribes to the Firebase topic when the
 * stored flag allows, then requests the CS2 banner. Push payloads that reach the activity come
 * through getExtraFromIntent, which opens either the custom dialog or the payload's link. The
 * banner request is held in a CompositeDisposable that onDestroy disposes.
 */
package com.teltevia.newstracker.ui.activity.main

import android.content.Intent
import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevia.newstracker.BuildConfig
import com.teltevia.newstracker.Constants
import com.teltevia.newstracker.entity.PushBody
import com.teltevia.newstracker.service.CsgoBlogService
import com.teltevia.newstracker.ui.fragment.changelist.ChangelistFragment
import com.teltevia.newstracker.ui.fragment.news.NewsFragment
import com.teltevia.newstracker.ui.fragment.updates.UpdatesFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.MvpPresenter
import java.util.concurrent.TimeUnit

class MainPresenter(
    private val csgoBlogService: CsgoBlogService,
    private val sharedPrefs: SharedPreferences
) : MvpPresenter<MainView>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The titles on the next line are listed in the same order as these pages.
        viewState.initializeViewPager(listOf(NewsFragment(), UpdatesFragment(), ChangelistFragment()))
        viewState.initializeTabLayoutMediator(listOf("News", "Updates", "Changelist"))
        viewState.checkNotificationsPermission()
        // Tracking is on until the About dialog switches it off, as it reads the same key.
        if (sharedPrefs.getBoolean("isChecked", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic(BuildConfig.TOPIC)
        }
        getCs2()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * A push payload is handled once: the extra is removed from the intent after it is read.
     */
    fun getExtraFromIntent(intent: Intent, key: String) {
        // When the extra is missing or is not a PushBody, the method returns and leaves the intent
        // untouched.
        val pushBody = intent.getSerializableExtra(key) as? PushBody ?: return
        intent.removeExtra(key)
        // Any type other than the custom one is handled as a link to open.
        if (pushBody.type == Constants.PUSH_TYPE_CUSTOM) {
            viewState.openCustomNotificationDialog(pushBody)
        } else {
            viewState.openLink(pushBody.url)
        }
    }

    /**
     * After each failure the request is repeated 5 seconds later, with no limit, until onDestroy
     * disposes it.
     */
    private fun getCs2() {
        compositeDisposable.add(
            csgoBlogService.getCs2()
                .retryWhen { it.delay(5000L, TimeUnit.MILLISECONDS) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An inactive response is dropped, so the banner is shown only when the server
                    // marks it active.
                    if (it.active) viewState.onCs2ResponseSuccess(it.caption, it.link)
                }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }
}
