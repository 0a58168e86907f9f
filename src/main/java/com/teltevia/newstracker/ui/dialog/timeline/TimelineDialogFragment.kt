/*
 * A full-screen dialog that shows the timeline list. It holds no data itself and receives the
 * adapter from its presenter through initAdapter. The view binding is created in onCreateView and
 * cleared in onDestroy, and the toolbar's navigation button dismisses the dialog.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.FragmentTimelineBinding
import com.teltevia.newstracker.entity.api_timeline.ApiTimelineResponse
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class TimelineDialogFragment : MvpAppCompatDialogFragment(), TimelineDialogView {

    private var _binding: FragmentTimelineBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var timelineDialogPresenter: TimelineDialogPresenter

    @ProvidePresenter
    fun provideTimelineDialogPresenter(): TimelineDialogPresenter = getKoin().get()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter belongs to the presenter, which can outlive this fragment, so it is detached
        // from the RecyclerView before the binding is dropped.
        _binding?.rvTimeline?.adapter = null
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_DialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window fill the screen in both directions each time the dialog starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The view state calls this on each attach, so a recreated view gets the same adapter, already
     * filled.
     */
    override fun initAdapter(timelineAdapter: TimelineAdapter) {
        binding.rvTimeline.adapter = timelineAdapter
    }

    override fun onApiTimelineResponseSuccess(item: ApiTimelineResponse) {
    }
}
