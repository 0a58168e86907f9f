/*
 * Loads the updates feed and drives UpdatesView. On first attach it shows the progress bar, hands
 * over the adapter it owns and wires item clicks to openLink. getUpdatesFeed fetches on the io
 * scheduler and delivers on the main thread. On success it fills the adapter, hides the progress
 * bar and reports connectivity. All subscriptions are disposed in onDestroy.
 */
package com.teltevia.newstracker.ui.fragment.updates

import com.teltevia.newstracker.entity.HardwareId
import com.teltevia.newstracker.entity.api_feed.ApiNewsResponse
import com.teltevia.newstracker.service.CsgoBlogService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.MvpPresenter
import java.util.concurrent.TimeUnit

class UpdatesPresenter(
    private val csgoBlogService: CsgoBlogService,
    private val hardwareId: HardwareId,
) : MvpPresenter<UpdatesView>() {

    private val updatesAdapter = UpdatesAdapter()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Clicks go through viewState, so each openLink runs once and is not replayed.
     */
    private val itemClickedCallback = UpdatesItemClickedCallback { link ->
        viewState.openLink(link)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setProgressBarVisibility(isVisible = true)
        viewState.initializeAdapter(updatesAdapter)
        // The adapter is already in the view by this point; the callback is attached afterwards.
        updatesAdapter.updatesCallback = itemClickedCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    fun getUpdatesFeed() {
        val disposable = csgoBlogService.getFeed(
            "updates",
            "all",
            hardwareId.hardwareId
        )
            .retryWhen {
                // Each error resubscribes 5000 ms later with no retry limit, so a failing feed
                // keeps being requested until disposed.
                it.delay(
                    5000L,
                    TimeUnit.MILLISECONDS,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onApiNewsResponseSuccess
            ) {

            }

        compositeDisposable.add(disposable)
    }

    private fun onApiNewsResponseSuccess(apiNewsResponse: ApiNewsResponse) {
        updatesAdapter.setData(apiNewsResponse.news)
        viewState.setProgressBarVisibility(isVisible = false)
        viewState.onConnectivitySuccessCallback()
    }
}
