/*
 * Bottom sheet that shows the latest operation. Moxy injects an OperationPresenter obtained from
 * Koin; the presenter loads the data and calls setData. setData fills the texts, loads the picture
 * through Glide, and wires the read-more button back to the presenter. The presenter answers with
 * openLink, which is passed to the hosting MainActivity. A separate button opens the timeline
 * dialog on the parent fragment manager.
 */
package com.teltevia.newstracker.ui.dialog.operation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.FragmentOperationBinding
import com.teltevia.newstracker.entity.api_operation.ApiOperationResponse
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.ui.dialog.timeline.TimelineDialogFragment
import moxy.MvpBottomSheetDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class OperationBottomSheetFragment : MvpBottomSheetDialogFragment(), OperationView {

    @InjectPresenter
    lateinit var operationPresenter: OperationPresenter

    @ProvidePresenter
    fun provideOperationPresenter(): OperationPresenter = getKoin().get()

    private var _binding: FragmentOperationBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroy has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOperationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timelineImageButton.setOnClickListener {
            TimelineDialogFragment().show(parentFragmentManager, "TimelineDialogFragment")
        }
    }

    override fun setData(operationData: ApiOperationResponse) {
        with(binding) {
            lastOperationTitleTextView.text = operationData.title
            lastOperationContentTextView.text = operationData.content
            lastOperationStartDateTextView.text = operationData.startDate
            lastOperationEndDateTextView.text = operationData.endDate
            // The listener captures this response's link; a later setData replaces it with the new
            // link.
            lastOperationReadMoreMaterialButton.setOnClickListener {
                operationPresenter.notifyReadMoreButtonPressed(operationData.link)
            }
            Glide.with(lastOperationPictureImageView)
                .load(operationData.picture)
                .placeholder(R.color.athens_gray)
                .error(R.color.athens_gray)
                .into(lastOperationPictureImageView)
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    override fun openLink(link: String) {
        (activity as MainActivity).openLink(link)
    }
}
