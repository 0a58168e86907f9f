/*
 * Loads the changelist from CsgoBlogService and pushes the result into a presenter-owned adapter
 * and the view state. The first view attach hands the adapter to the view and sets the adapter's
 * click callback, which routes clicks to openLink. getChangelist runs the request on the io
 * scheduler and delivers results on the main thread. Every subscription goes into one
 * CompositeDisposable, which is disposed when the presenter is destroyed.
 */
package com.teltevia.newstracker.ui.fragment.changelist

import com.teltevia.newstracker.entity.api_changelist.ApiChangelistResponse
import com.teltevia.newstracker.service.CsgoBlogService
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.MvpPresenter
import java.util.concurrent.TimeUnit

class ChangelistPresenter(
    private val csgoBlogService: CsgoBlogService
) : MvpPresenter<ChangelistView>() {
    /**
     * Created once per presenter, so the initializeAdapter command replayed to later views hands
     * them this same adapter with its loaded data.
     */
    private val changelistAdapter: ChangelistAdapter = ChangelistAdapter()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Clicks reach openLink through the view state, where openLink runs once and is not replayed
     * to views attached later.
     */
    private val itemClickedCallback: ChangelistItemClickedCallback =
        object : ChangelistItemClickedCallback {
            override fun onItemClickListener(link: String) {
                viewState.openLink(link)
            }
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initializeAdapter(changelistAdapter)
        changelistAdapter.changelistCallback = itemClickedCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still in flight, including one that is waiting out a retry delay.
        compositeDisposable.dispose()
    }

    /**
     * Each call starts a separate request, and earlier ones keep running until they finish or
     * onDestroy disposes them. retryWhen has no retry limit, so a failing request is retried 5000
     * ms after each failure.
     */
    fun getChangelist() {
        // On failure, retry the request after a 5 second delay
        val single: Single<ApiChangelistResponse> = csgoBlogService.getChangelist("changelist")
            .retryWhen { throwableFlowable: Flowable<Throwable> ->
                throwableFlowable.delay(
                    5000L,
                    TimeUnit.MILLISECONDS
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            single.subscribe(
                { apiChangelistResponse ->
                    onApiChangelistResponseSuccess(
                        apiChangelistResponse
                    )
                },
                { throwable ->
                    throwable.printStackTrace()
                }
            )
        )
    }

    /**
     * The list is filled before the progress bar is hidden. The brief card takes only the
     * response's last timestamp, last version and last files fields.
     */
    private fun onApiChangelistResponseSuccess(apiChangelistResponse: ApiChangelistResponse) {
        changelistAdapter.setData(apiChangelistResponse.news)
        viewState.setProgressBarVisibility(false)
        viewState.onConnectivitySuccessCallback()
        viewState.setBriefCardData(BriefModel(
            apiChangelistResponse.lastTimestamp,
            apiChangelistResponse.lastVersion,
            apiChangelistResponse.lastFiles))
    }
}
