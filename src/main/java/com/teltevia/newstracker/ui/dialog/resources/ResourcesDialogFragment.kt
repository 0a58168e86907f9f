/*
 * Shows the resources list as a full-screen dialog whose presenter, obtained from Koin, hands it
 * an adapter and asks it to open links. The fragment holds the view binding from onCreateView
 * until onDestroy and attaches the presenter's adapter to the list. A clicked link opens in a
 * custom tab pinned to the package CustomTabHelper names, or through a plain view intent when it
 * names none. A successful load is passed on to MainActivity, so the cast there needs the dialog
 * to sit in that activity.
 */
package com.teltevia.newstracker.ui.dialog.resources

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.FragmentResourcesDialogBinding
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.utils.CustomTabHelper
import com.teltevia.newstracker.utils.appendUtmParams

import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class ResourcesDialogFragment : MvpAppCompatDialogFragment(), ResourcesDialogView {

    //region Moxy
    @InjectPresenter
    lateinit var resourcesDialogPresenter: ResourcesDialogPresenter

    @ProvidePresenter
    fun provideResourcesDialogPresenter(): ResourcesDialogPresenter = getKoin().get()
    //endregion Moxy

    //region View building
    private var _binding: FragmentResourcesDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResourcesDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is released here, not in onDestroyView. The list lets go of the presenter's
     * adapter first, which would otherwise keep the old list alive.
     */
    override fun onDestroy() = super.onDestroy().also { _binding?.rvResources?.adapter = null; _binding = null }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the dialog window's open and close animations; when the dialog or its window is
        // null, nothing is set.
        dialog?.window?.attributes?.windowAnimations = R.style.AppTheme_DialogAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog theme, which must happen before the dialog is created to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so the window fills the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    //endregion View building

    override fun openLink(link: String) {
        // The tracking parameters are appended before either launch path, so the browser and the
        // custom tab get the same URL.
        val url = link.appendUtmParams(context!!)
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder
                .setShareState(CustomTabsIntent.SHARE_STATE_ON)
                .setShowTitle(true)
                .setExitAnimations(requireContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primaryDarkColor))
                .build()
        val customTabHelper = CustomTabHelper()
        val packageName = customTabHelper.getPackageNameToUse(requireContext(), url)

        if (packageName == null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } else {
            // Pinning the package makes the custom tab open in the app CustomTabHelper picked.
            customTabsIntent.intent.`package` = packageName
            customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
        }
    }

    override fun onConnectivitySuccessCallback() {
        (activity as MainActivity).onConnectivitySuccessCallback()
    }

    override fun initializeAdapter(adapter: ResourcesAdapter) {
        with(binding) {
            rvResources.adapter = adapter
        }
    }

}
