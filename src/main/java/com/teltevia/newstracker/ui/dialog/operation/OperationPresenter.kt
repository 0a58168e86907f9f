/*
 * Loads the operation once, on the first view attach, and passes it to the view. A read-more press
 * is sent straight back to the view as a link to open. The request runs on the IO scheduler,
 * delivers on the main thread, and is disposed in onDestroy.
 */
package com.teltevia.newstracker.ui.dialog.operation

import com.teltevia.newstracker.service.CsgoBlogService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.MvpPresenter
import java.util.concurrent.TimeUnit

class OperationPresenter(
    private val csgoBlogService: CsgoBlogService
) : MvpPresenter<OperationView>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getOperation()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    fun notifyReadMoreButtonPressed(link: String) {
        viewState.openLink(link)
    }

    private fun getOperation() {
        // After each failure the request waits 5 seconds and resubscribes, without limit.
        compositeDisposable.add(
            csgoBlogService.getOperation("operation")
                .retryWhen { it.delay(5000L, TimeUnit.MILLISECONDS) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.setData(it) }, { throwable ->
                    throwable.printStackTrace()
                })
        )
    }
}
