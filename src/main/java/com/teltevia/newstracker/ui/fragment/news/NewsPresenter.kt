/*
 * Loads the news feed from CsgoBlogService into an adapter that the presenter owns, so the list
 * outlives any single view. On the first view attach it hands the adapter to the view and routes
 * item clicks to openLink. Each feed response refreshes the adapter, hides the progress bar and
 * reports connectivity success. Subscriptions are collected and disposed of when the presenter is
 * destroyed.
 */
package com.teltevia.newstracker.ui.fragment.news

import com.teltevia.newstracker.entity.HardwareId
import com.teltevia.newstracker.entity.api_feed.ApiNewsResponse
import com.teltevia.newstracker.service.CsgoBlogService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import moxy.MvpPresenter

import java.util.concurrent.TimeUnit

class NewsPresenter(
    private val csgoBlogService: CsgoBlogService,
    private val hardwareId: HardwareId
) : MvpPresenter<NewsView>() {

    private val newsAdapter = NewsAdapter()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Clicks go through viewState, so they reach whichever view is currently attached.
     */
    private val itemClickedCallback = object : NewsItemClickedCallback {
        override fun onItemClickListener(link: String) {
            viewState.openLink(link)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.initializeAdapter(newsAdapter)
        newsAdapter.newsCallback = itemClickedCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    fun getNewsFeed() {
        val newsDisposable = csgoBlogService.getFeed("news", "all", hardwareId.hardwareId)
            .retryWhen {
                // Each error is re-emitted 5000 ms later as a retry signal, so a failing request
                // is resubscribed every five seconds with no limit.
                it.delay(5000, TimeUnit.MILLISECONDS)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onApiNewsResponseSuccess(it) }, {})

        // Kept so onDestroy can cancel every request still in flight, including ones started by
        // repeated getNewsFeed calls.
        compositeDisposable.add(newsDisposable)
    }

    private fun onApiNewsResponseSuccess(apiNewsResponse: ApiNewsResponse) {
        newsAdapter.setData(apiNewsResponse.news)
        viewState.setProgressBarVisibility(false)
        viewState.onConnectivitySuccessCallback()
    }
}
