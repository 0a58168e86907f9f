/*
 * Backs the about dialog: on first attach it pushes four stored flags to the view and starts
 * loading the drop-reset countdown. Toggle methods persist their flag and, except snooze, change a
 * Firebase Cloud Messaging topic subscription. A successful fetch starts a half-second ticker that
 * formats the time left through printDifference. onDestroy disposes both the fetch and the ticker
 * through compositeDisposable.
 */
package com.teltevia.newstracker.ui.dialog.about

import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.teltevia.newstracker.entity.api_countdown.ApiCountdownResponse
import com.teltevia.newstracker.service.CsgoBlogService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.MvpPresenter
import java.util.Date
import java.util.concurrent.TimeUnit

class AboutDialogPresenter(private val sharedPreferences: SharedPreferences, private val csgoBlogService: CsgoBlogService) :
    MvpPresenter<AboutDialogView>() {

    val list = arrayOf<String>()
    /**
     * Holds the fetch and ticker subscriptions; disposing it in onDestroy stops the ticker, which
     * would otherwise keep calling viewState every 500 ms.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getCountdown()
        // Absent keys default to tracking on and every other flag off; the keys must match those
        // written by the notify methods.
        viewState.setTrackingState(sharedPreferences.getBoolean("isChecked", true))
        viewState.setChangelistState(sharedPreferences.getBoolean("changelistIsChecked", false))
        viewState.setDropResetState(sharedPreferences.getBoolean("dropResetIsChecked", false))
        viewState.setSnoozeState(sharedPreferences.getBoolean("SNOOZE_MODE", false))
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    fun notifyTrackingButtonPressed(isSelected:Boolean) {
        sharedPreferences.edit().putBoolean("isChecked", isSelected).apply()

        if(isSelected) {
            FirebaseMessaging.getInstance().subscribeToTopic("csgo")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("csgo")
        }
    }

    fun notifyChangelistButtonPressed(isSelected:Boolean) {
        sharedPreferences.edit().putBoolean("changelistIsChecked", isSelected).apply()

        if(isSelected) {
            FirebaseMessaging.getInstance().subscribeToTopic("csgo-changelist")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("csgo-changelist")
        }
    }

    fun notifyDropResetButtonPressed(isSelected:Boolean) {
        sharedPreferences.edit().putBoolean("dropResetIsChecked", isSelected).apply()

        if(isSelected) {
            FirebaseMessaging.getInstance().subscribeToTopic("drop-reset")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("drop-reset")
        }
    }

    fun notifySnoozeButtonPressed(isSelected: Boolean) {
        sharedPreferences.edit().putBoolean("SNOOZE_MODE", isSelected).apply()
    }


    private fun getCountdown() {
        // retryWhen resubscribes 5 seconds after every failure with no limit, so a failing request
        // is repeated until it succeeds or the disposable is disposed.
        compositeDisposable.add(
            csgoBlogService
                .getDropReset("countdown")
                .retryWhen { t -> t.delay(5000L, TimeUnit.MILLISECONDS) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ item ->
                    viewState.onApiCountdownResponseSuccess(item)
                    // The ticker starts only after a successful response, since it needs the reset
                    // timestamp.
                    setCountdown(item)
                },
                    { throwable ->
                        throwable.printStackTrace()
                    }))
    }

    private fun setCountdown(item: ApiCountdownResponse) {
        // interval first emits after 500 ms; each tick reads the clock again, so the display stays
        // right even if ticks run late.
        val disposable: Disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val currentMillis = System.currentTimeMillis()
                // The timestamp is taken as seconds and scaled to milliseconds to match
                // currentTimeMillis.
                val resetMillis = item.timestamp * 1000
                val currentDate = Date(currentMillis)
                val resetDate = Date(resetMillis)

                viewState.onCountdownChange(printDifference(currentDate, resetDate))
                       }, { throwable ->
                           throwable.printStackTrace()
                       })
        compositeDisposable.add(disposable)
    }

    /**
     * Splits end minus start into whole days, hours, minutes and seconds using truncating Long
     * division and remainders; for example 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
     * second.
     */
    internal fun printDifference(startDate: Date, endDate: Date): String {
        //milliseconds
        val different = endDate.time - startDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        val elapsedDays = different / daysInMilli
        val elapsedHours = different % daysInMilli / hoursInMilli
        val elapsedMinutes = different % hoursInMilli / minutesInMilli
        val elapsedSeconds = different % minutesInMilli / secondsInMilli

        // Below 6 days the countdown is returned, otherwise the reset message; a past reset time
        // gives a negative difference, still below 6, so the parts print negative.
        return if (elapsedDays < 6) String.format(
            "%s days, %s hours\n%s minutes, %s seconds",
            elapsedDays,
            elapsedHours,
            elapsedMinutes,
            elapsedSeconds
        )
        else String.format("Item drop has been reset!")
    }
}
