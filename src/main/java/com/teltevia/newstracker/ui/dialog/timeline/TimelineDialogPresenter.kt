/*
 * Loads the timeline from CsgoBlogService, groups it by year under header rows, and puts the
 * result into an adapter it keeps for its whole lifetime. On first attach it hands that adapter to
 * the view and starts the request. compositeDisposable holds the subscription, and onDestroy
 * disposes it.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import com.teltevia.newstracker.entity.api_timeline.ApiTimelineResponse
import com.teltevia.newstracker.entity.api_timeline.Timeline
import com.teltevia.newstracker.service.CsgoBlogService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import moxy.MvpPresenter

class TimelineDialogPresenter(
    private val csgoBlogService: CsgoBlogService
) : MvpPresenter<TimelineDialogView>() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Lives as long as the presenter, so data already loaded survives when the view is recreated.
     */
    private val timelineAdapter = TimelineAdapter()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.initAdapter(timelineAdapter)
        getTimeline()
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.dispose()
    }

    private fun getTimeline() {
        // After each error the request waits 5 seconds and is subscribed again. The work runs on
        // the io scheduler and results arrive on the main thread.
        csgoBlogService.getTimeline()
            .retryWhen { it.delay(5000L, TimeUnit.MILLISECONDS) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onApiTimelineResponseSuccess) { it.printStackTrace() }
            .also { compositeDisposable.add(it) }
    }

    // Groups items by year, each group preceded by a header item
    private fun mapping(list: List<Timeline>): List<Timeline> {
        val mappedList = mutableListOf<Timeline>()
        val map = mutableMapOf<String, MutableList<Timeline>>()

        // mutableMapOf keeps insertion order, so groups follow each year's first appearance: years
        // 2019, 2020, 2019 give [header 2019, item1, item3, header 2020, item2].
        list.forEach { timeline ->
            map.getOrPut(timeline.year) { mutableListOf() }.add(timeline)
        }

        map.forEach { entry ->
            mappedList.add(
                Timeline(
                    "", null, entry.key, null, "", null, "", "", "", "", "",
                    "#ffffff",
                    true
                )
            )

            entry.value.forEach { timelineItem ->
                mappedList.add(timelineItem)
            }
        }

        return mappedList
    }

    private fun onApiTimelineResponseSuccess(apiTimelineResponse: ApiTimelineResponse) {
        timelineAdapter.setData(mapping(apiTimelineResponse.timeline))
        viewState.onApiTimelineResponseSuccess(apiTimelineResponse)
    }
}
