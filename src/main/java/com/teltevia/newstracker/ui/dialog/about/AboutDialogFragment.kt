/*
 * A full-screen dialog shows four toggles (tracking, changelist, drop reset, snooze), a countdown,
 * a version label and buttons that open the links and stats dialogs. A click flips the button's
 * selected state, updates its label and reports the new value to AboutDialogPresenter. The
 * presenter sends saved state back through the set*State methods, which set selection and label
 * without going through the listeners. A skeleton placeholder covers the counter from
 * onViewCreated until the first onCountdownChange. Links open in a Custom Tab when CustomTabHelper
 * names a package, and otherwise in a plain ACTION_VIEW intent.
 */
package com.teltevia.newstracker.ui.dialog.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.FragmentAboutDialogBinding
import com.teltevia.newstracker.entity.api_countdown.ApiCountdownResponse
import com.teltevia.newstracker.ui.dialog.resources.ResourcesDialogFragment
import com.teltevia.newstracker.ui.dialog.stats.StatsDialogFragment
import com.teltevia.newstracker.utils.CustomTabHelper
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class AboutDialogFragment : MvpAppCompatDialogFragment(),
    AboutDialogView {

    private var _binding: FragmentAboutDialogBinding? = null
    /**
     * This getter throws NullPointerException when used before onCreateView or after onDestroy has
     * cleared _binding.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var aboutDialogPresenter: AboutDialogPresenter

    private lateinit var skeletonView: Skeleton

    /**
     * Moxy calls this through the presenters binder to create the presenter. The instance comes
     * from Koin instead of a no-argument constructor.
     */
    @ProvidePresenter
    fun provideAboutDialogPresenter(): AboutDialogPresenter {
        return getKoin().get<AboutDialogPresenter>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog or its window may be absent at this point. In that case the chain skips the
        // assignment and the dialog opens without the custom animation.
        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_DialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The placeholder hides the counter text. The view shows the counter again only in
        // onCountdownChange, so the placeholder stays if no countdown value ever arrives.
        skeletonView = binding.tvDropResetCounter.createSkeleton()
        skeletonView.showSkeleton()

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // The literal is formatted into the about_version string resource.
        binding.versionTextView.text = getString(R.string.about_version, "1.33.1")

        binding.privacyPolicyTextView.setOnClickListener {
            openLink("https://app-site.example/privacy-policy.html")
        }

        binding.trackingMaterialButton.setOnClickListener(onTrackingButtonClickListener)
        binding.changelistMaterialButton.setOnClickListener(onChangelistButtonClickListener)
        binding.dropResetMaterialButton.setOnClickListener(onDropResetButtonClickListener)
        binding.snoozeMaterialButton.setOnClickListener(onSnoozeButtonClickListener)
        binding.statsMaterialButton.setOnClickListener(onStatsButtonClickListener)
        binding.linksMaterialButton.setOnClickListener(onResourcesButtonClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to fill the screen each time the dialog starts. The dialog is
        // null-checked in the same way as the animation above.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * For example, an unselected button becomes selected, gets the selector_tracking_on label, and
     * the presenter receives true. The label is read back from the binding's button, which is the
     * clicked view.
     */
    private val onTrackingButtonClickListener = View.OnClickListener { button ->
        button.isSelected = !button.isSelected
        binding.trackingMaterialButton.text = if (binding.trackingMaterialButton.isSelected) {
            getString(R.string.selector_tracking_on)
        } else {
            getString(R.string.selector_tracking_off)
        }
        aboutDialogPresenter.notifyTrackingButtonPressed(button.isSelected)
    }

    /**
     * This works like the tracking toggle but uses the code-tracking labels and
     * notifyChangelistButtonPressed.
     */
    private val onChangelistButtonClickListener = View.OnClickListener { button ->
        button.isSelected = !button.isSelected
        binding.changelistMaterialButton.text = if (binding.changelistMaterialButton.isSelected) {
            getString(R.string.selector_code_tracking_on)
        } else {
            getString(R.string.selector_code_tracking_off)
        }
        aboutDialogPresenter.notifyChangelistButtonPressed(button.isSelected)
    }

    /**
     * This works like the tracking toggle but uses the drop reset labels and
     * notifyDropResetButtonPressed.
     */
    private val onDropResetButtonClickListener = View.OnClickListener { button ->
        button.isSelected = !button.isSelected
        binding.dropResetMaterialButton.text = if (binding.dropResetMaterialButton.isSelected) {
            getString(R.string.selector_drop_reset_on)
        } else {
            getString(R.string.selector_drop_reset_off)
        }
        aboutDialogPresenter.notifyDropResetButtonPressed(button.isSelected)
    }

    private val onSnoozeButtonClickListener = View.OnClickListener { button ->
        button.isSelected = !button.isSelected
        // The presenter receives the inverse of the selection. A newly selected button sends
        // false, which matches setSnoozeState selecting the button when isEnabled is false. The
        // snooze button's label is never changed here.
        aboutDialogPresenter.notifySnoozeButtonPressed(button.isSelected.not())
    }

    private val onResourcesButtonClickListener = View.OnClickListener {
        val resourcesDialogFragment = ResourcesDialogFragment()
        // The dialog is shown on the parent's fragment manager, so it sits beside this dialog and
        // is not a child of it.
        resourcesDialogFragment.show(parentFragmentManager, "Resources Dialog")
    }

    private val onStatsButtonClickListener = View.OnClickListener {
        val statsDialogFragment = StatsDialogFragment()
        statsDialogFragment.show(parentFragmentManager, StatsDialogFragment::class.simpleName)
    }

    /**
     * This sets the selected state and label directly, so no click listener fires and nothing is
     * reported back to the presenter.
     */
    override fun setTrackingState(isEnabled: Boolean) {
        binding.trackingMaterialButton.isSelected = isEnabled
        binding.trackingMaterialButton.text = if (isEnabled) {
            getString(R.string.selector_tracking_on)
        } else {
            getString(R.string.selector_tracking_off)
        }
    }

    override fun setChangelistState(isEnabled: Boolean) {
        binding.changelistMaterialButton.isSelected = isEnabled
        binding.changelistMaterialButton.text = if (isEnabled) {
            getString(R.string.selector_code_tracking_on)
        } else {
            getString(R.string.selector_code_tracking_off)
        }
    }

    override fun setDropResetState(isEnabled: Boolean) {
        binding.dropResetMaterialButton.isSelected = isEnabled
        binding.dropResetMaterialButton.text = if (isEnabled) {
            getString(R.string.selector_drop_reset_on)
        } else {
            getString(R.string.selector_drop_reset_off)
        }
    }

    override fun setSnoozeState(isEnabled: Boolean) {
        // The selection is inverted here in the same way as in the snooze click listener, so a
        // round trip through the presenter keeps the button unchanged.
        binding.snoozeMaterialButton.isSelected = isEnabled.not()
    }

    override fun openLink(link: String) {
        val builder = CustomTabsIntent.Builder()
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)
            .setShowTitle(true)
            .setExitAnimations(
                requireContext(),
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primaryDarkColor))
        val customTabsIntent = builder.build()
        val customTabHelper = CustomTabHelper()
        // CustomTabHelper decides, from the link and the installed apps, which package should
        // handle the Custom Tab.
        val packageName = customTabHelper.getPackageNameToUse(requireContext(), link)
        if (packageName == null) {
            // When there is no Custom Tab package, the link is handed to any app that accepts
            // ACTION_VIEW for the URI. The Custom Tab settings built above are not used in this
            // case.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } else {
            // Pinning the intent to the chosen package makes launchUrl open the link in that app
            // rather than show a chooser.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(requireContext(), Uri.parse(link))
        }
    }

    override fun onApiCountdownResponseSuccess(item: ApiCountdownResponse) {
        // Only the label text changes here. The counter and its placeholder are driven separately
        // by onCountdownChange.
        binding.tvDropResetLabel.text = item.text
    }

    override fun onCountdownChange(counter: String) {
        binding.tvDropResetCounter.text = counter
        // This reveals the counter the first time a value arrives. Later calls only update the
        // text.
        skeletonView.showOriginal()
    }

}
