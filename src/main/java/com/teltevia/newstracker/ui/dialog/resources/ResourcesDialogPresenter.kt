/*
 * Loads the resources list once, when the first view attaches, and owns the adapter it hands to
 * that view. The response fills the adapter and is reported to the view as a connectivity success.
 * Item clicks come back through itemClickedCallback and go out to the view as openLink.
 * Subscriptions live in one CompositeDisposable that is disposed in onDestroy.
 */
package com.teltevia.newstracker.ui.dialog.resources

import com.teltevia.newstracker.entity.api_resources.ApiResourcesResponse
import com.teltevia.newstracker.service.CsgoBlogService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.MvpPresenter

class ResourcesDialogPresenter(private val csgoBlogService: CsgoBlogService) : MvpPresenter<ResourcesDialogView>() {

    private val resourcesAdapter = ResourcesAdapter()

    private val compositeDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getResources()
        viewState.initializeAdapter(resourcesAdapter)

        resourcesAdapter.resourcesCallback = itemClickedCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending request or retry loop once the presenter is gone.
        compositeDisposable.dispose()
    }

    //region Data provide
    private fun getResources() {
        // Any error triggers a new attempt 5000 ms later, with no cap on the number of attempts;
        // the request runs on the io scheduler and the result arrives on the main thread.
        val singleApiResourcesResponse = csgoBlogService.getResources("resources")
                .retryWhen { it.delay(5000L, TimeUnit.MILLISECONDS) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposableSingleApiResourcesResponse = singleApiResourcesResponse.subscribe(
                { apiResourcesResponse -> onApiResourcesResponseSuccess(apiResourcesResponse) },
                { throwable -> throwable.printStackTrace() }
        )

        compositeDisposable.add(disposableSingleApiResourcesResponse)
    }

    private fun onApiResourcesResponseSuccess(apiResourcesResponse: ApiResourcesResponse) {
        resourcesAdapter.setData(apiResourcesResponse.news)
        viewState.onConnectivitySuccessCallback()
    }
    //endregion Data provide

    private val itemClickedCallback: ResourcesItemClickedCallback = object : ResourcesItemClickedCallback {

        override fun onItemClickListener(link: String) {
            viewState.openLink(link)
        }

    }

}
