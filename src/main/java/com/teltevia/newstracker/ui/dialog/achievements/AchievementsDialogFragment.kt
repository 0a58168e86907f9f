/*
 * Full-screen Moxy dialog that shows achievement progress. The presenter, obtained from Koin,
 * pushes the adapter through initAdapter and later the loaded response through
 * onApiAchievementsResponseSuccess. The count text is covered by a skeleton from onViewCreated
 * until that response arrives. The window style is set in onCreate, the animation in
 * onActivityCreated and the size in onStart, because each step needs the dialog or window to
 * exist.
 */
package com.teltevia.newstracker.ui.dialog.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.FragmentAchievementsDialogBinding
import com.teltevia.newstracker.entity.api_achievements.ApiAchievementsResponse
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class AchievementsDialogFragment : MvpAppCompatDialogFragment(), AchievementsDialogView {

    @InjectPresenter
    lateinit var achievementsDialogPresenter: AchievementsDialogPresenter

    @ProvidePresenter
    fun provideAchievementsDialogPresenter(): AchievementsDialogPresenter =
        getKoin().get<AchievementsDialogPresenter>()

    private var _binding: FragmentAchievementsDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var skeletonView: Skeleton

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAchievementsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching releases the RecyclerView from the adapter, which is owned by the presenter
        // and can outlive this view.
        _binding?.rvResources?.adapter = null
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because the dialog window exists by this point, so the animation style can be
        // applied to it.
        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_DialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The skeleton must be created before onApiAchievementsResponseSuccess, because that
        // method calls showOriginal on this lateinit field.
        skeletonView = binding.tvAchievementsCount.createSkeleton()
        skeletonView.showSkeleton()
        with(binding) {
            toolbar.setNavigationOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to fill the screen. It is set in onStart because the window's
        // layout is only final after the dialog is shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onApiAchievementsResponseSuccess(item: ApiAchievementsResponse) {
        // Integer percent, truncated. For example, earned 2 and total 3 give 200 / 3 = 66.
        val earnedPercent = item.run { earned * 100 / total }

        with(binding) {
            tvAchievementsCount.text = "${item.earned} of ${item.total} achievements earned"
            achievementsLinearProgressIndicator.progress = earnedPercent
        }
        skeletonView.showOriginal()
    }

    /**
     * Called through the view state, so it is replayed when the view is recreated and the new
     * RecyclerView is handed the same adapter.
     */
    override fun initAdapter(achievementsAdapter: AchievementsAdapter) {
        binding.rvResources.adapter = achievementsAdapter
    }
}
