/*
 * Loads API statistics from CsgoBlogService when the first view attaches and sends them to the
 * view through viewState. The values are sent first, then the content switch. The subscription is
 * kept in compositeDisposable, which is disposed in onDestroy, so a pending request or retry stops
 * along with the presenter.
 */
package com.teltevia.newstracker.ui.dialog.stats

import com.teltevia.newstracker.entity.api_stats.ApiStatsResponse
import com.teltevia.newstracker.service.CsgoBlogService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.MvpPresenter
import java.util.concurrent.TimeUnit

class StatsDialogPresenter(
    private val csgoBlogService: CsgoBlogService
) : MvpPresenter<StatsDialogView>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy runs onFirstViewAttach once per presenter, so a recreated dialog gets the stored
        // commands replayed instead of starting a new request.
        getStats()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun getStats() {
        // The request runs on the io scheduler; the result comes back on the main thread because
        // it updates views. A failed request is retried 5000 ms later.
        compositeDisposable.add(
            csgoBlogService.getStats("stats")
                .retryWhen { it.delay(5000L, TimeUnit.MILLISECONDS) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onApiStatsSuccess(it)
                }, {})
        )
    }

    private fun onApiStatsSuccess(apiStatsResponse: ApiStatsResponse) {
        // The texts are filled before the progress bar is hidden, so the content never appears
        // with empty fields.
        viewState.setStatsDialog(apiStatsResponse)
        viewState.setContentVisible()
    }
}
