/*
 * Shows a full-screen dialog of API statistics that StatsDialogPresenter supplies. Moxy injects
 * the presenter, which comes from Koin through provideStatsDialogPresenter. Once data arrives, the
 * presenter calls setStatsDialog and then setContentVisible. Until then the progress bar stays
 * visible, and the dismiss button closes the dialog at any time. The view binding exists only
 * between onCreateView and onDestroy, so every view method relies on being called inside that
 * window.
 */
package com.teltevia.newstracker.ui.dialog.stats

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.FragmentStatsDialogBinding
import com.teltevia.newstracker.entity.api_stats.ApiStatsResponse
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class StatsDialogFragment : MvpAppCompatDialogFragment(), StatsDialogView {
    @InjectPresenter
    lateinit var statsDialogPresenter: StatsDialogPresenter

    private var _binding: FragmentStatsDialogBinding? = null
    /**
     * Throws if it is read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    @ProvidePresenter
    fun provideStatsDialogPresenter(): StatsDialogPresenter =
        getKoin().get<StatsDialogPresenter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it is called here rather than
        // later.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStatsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window attributes are set here because the dialog and its window must already exist.
        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_DialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dismissMaterialButton.setOnClickListener { dismiss() }
    }

    override fun setStatsDialog(apiStatsResponse: ApiStatsResponse) {
        binding.apply {
            // The response strings are assigned as they are: current goes to the per-hour view,
            // dayPeak to per-day, lastMonth to per-month and allTimePeak to peak.
            perHourTextView.text = apiStatsResponse.current
            perDayTextView.text = apiStatsResponse.dayPeak
            perMonthTextView.text = apiStatsResponse.lastMonth
            peakTextView.text = apiStatsResponse.allTimePeak
        }
    }

    override fun setContentVisible() {
        binding.apply {
            statsProgressBar.visibility = View.GONE
            statsLinearLayout.visibility = View.VISIBLE
        }
    }
}
