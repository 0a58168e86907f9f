/*
 * Loads the achievements for this device's hardware id when a view first attaches. It fills the
 * adapter it owns and forwards the response to the view state. The request runs on the io
 * scheduler and its result is delivered on the main thread. The subscription is disposed with the
 * presenter.
 */
package com.teltevia.newstracker.ui.dialog.achievements

import com.teltevia.newstracker.entity.HardwareId
import com.teltevia.newstracker.entity.api_achievements.ApiAchievementsResponse
import com.teltevia.newstracker.service.CsgoBlogService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.MvpPresenter
import java.util.concurrent.TimeUnit

class AchievementsDialogPresenter(
    private val hardwareId: HardwareId,
    private val csgoBlogService: CsgoBlogService
) : MvpPresenter<AchievementsDialogView>() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept in the presenter, so the loaded rows survive recreation of the dialog's view.
     */
    private val achievementsAdapter = AchievementsAdapter()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The adapter is handed over before loading starts, so the data set later is displayed by
        // the attached list.
        viewState.initAdapter(achievementsAdapter)
        getAchievements()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing also cancels any pending retry delay.
        compositeDisposable.dispose()
    }

    private fun getAchievements() {
        val disposable = csgoBlogService.getAchievements(hardwareId.hardwareId)
                .retryWhen {
                    it.delay(5000, TimeUnit.MILLISECONDS)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { apiAchievementsResponse -> onApiAchievementsResponseSuccess(apiAchievementsResponse) },
                        { throwable -> throwable.printStackTrace() }
                )

        compositeDisposable.add(disposable)
    }

    private fun onApiAchievementsResponseSuccess(apiAchievementsResponse: ApiAchievementsResponse) {
        // The adapter is updated before the view, so the list and the count text appear together.
        achievementsAdapter.setData(apiAchievementsResponse.achievements)
        viewState.onApiAchievementsResponseSuccess(apiAchievementsResponse)
    }
}
