/*
 * Runs the main screen: it inflates the view binding, wires the app-bar buttons and the operation
 * button, and lets a Moxy presenter drive feed setup through MainView callbacks such as
 * initializeViewPager, initializeTabLayoutMediator and openCustomNotificationDialog. On create it
 * checks for an immediate Play in-app update, then checks connectivity, then starts App Center
 * analytics and crash reporting. On each resume it re-offers an update that is already in
 * progress, passes the current intent's "pushBody" extra to the presenter and clears the posted
 * notifications. onNewIntent swaps the stored intent so that resume reads the newest one. Links
 * open in a Custom Tab when a suitable package exists, and otherwise in a plain VIEW intent.
 */
package com.teltevia.newstracker.ui.activity.main

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.teltevia.newstracker.Constants
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.ActivityMainBinding
import com.teltevia.newstracker.entity.PushBody
import com.teltevia.newstracker.ui.dialog.about.AboutDialogFragment
import com.teltevia.newstracker.ui.dialog.achievements.AchievementsDialogFragment
import com.teltevia.newstracker.ui.dialog.custom_notification.CustomNotificationDialogFragment
import com.teltevia.newstracker.ui.dialog.error_handler.ErrorHandlingDialogFragment
import com.teltevia.newstracker.ui.dialog.notification_permission.NotificationPermissionDialogFragment
import com.teltevia.newstracker.ui.dialog.operation.OperationBottomSheetFragment
import com.teltevia.newstracker.utils.CustomTabHelper
import com.teltevia.newstracker.utils.DepthPageTransformer
import com.teltevia.newstracker.utils.appendUtmParams
import com.teltevia.newstracker.utils.enforceSingleScrollDirection
import com.teltevia.newstracker.utils.getRecyclerView
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class MainActivity : MvpAppCompatActivity(), MainView {

    companion object {
        /**
         * Request code shared by both update flows and matched again in onActivityResult.
         */
        private const val UPDATE_REQUEST_CODE = 1337
    }

    @InjectPresenter
    lateinit var mainPresenter: MainPresenter

    @ProvidePresenter
    fun provideMainPresenter() = getKoin().get<MainPresenter>()

    /**
     * Set in onCreate, so any view access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // `it` is the grant result, so only a denial shows the explanation dialog and a grant
            // does nothing more.
            if (!it) {
                val notificationPermissionDialogFragment =
                    NotificationPermissionDialogFragment()
                notificationPermissionDialogFragment.setOnConfirmListener {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    )
                    // The "package:" URI opens the settings screen on this app's own details page,
                    // where notifications can be switched on.
                    intent.data = Uri.parse("package:" + this.packageName)
                    notificationPermissionDialogFragment.startActivity(intent)
                }

                notificationPermissionDialogFragment.show(
                    supportFragmentManager,
                    "CustomNotificationDialogFragment"
                )
            }
        }

    /**
     * One instance is kept for the activity's life so that onConnectivitySuccessCallback dismisses
     * the same dialog that checkNetworkConnection showed.
     */
    private val errorHandlingDialogFragment = ErrorHandlingDialogFragment()

    private val onAboutButtonClickListener = View.OnClickListener {
        AboutDialogFragment().show(supportFragmentManager, "About Dialog")
    }

    private val onAchievementsButtonClickListener = View.OnClickListener {
        AchievementsDialogFragment().show(supportFragmentManager, "AchievementsDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.aboutImageButton.setOnClickListener(onAboutButtonClickListener)

        binding.appBar.achievementsImageButton.setOnClickListener(onAchievementsButtonClickListener)

        val notificationsPermissionRequestTextView: TextView = binding.tvDebug
        // Starts hidden, and nothing in this class shows it again.
        notificationsPermissionRequestTextView.isVisible = false

        binding.operationExtendedFab.setOnClickListener {
            // A new sheet is created on every tap rather than reusing one instance.
            val operationBottomSheetFragment = OperationBottomSheetFragment()
            operationBottomSheetFragment.show(
                supportFragmentManager,
                "OperationBottomSheetFragment"
            )
        }

        // Runs the update check first, then the connectivity check, then the App Center start.
        checkInAppUpdates()

        checkNetworkConnection()

        initAppCenter()
    }

    /**
     * Called from the presenter. When the permission is already granted nothing happens, and below
     * API 33 (TIRAMISU) no runtime request is made at all.
     */
    override fun checkNotificationsPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun initAppCenter() {
        AppCenter.start(
            application, "<APP_CENTER_SECRET>",
            Analytics::class.java, Crashes::class.java
        )
    }

    private fun checkNetworkConnection() {
        // Only an offline state at creation shows the dialog, and it stays up until the presenter
        // reports success through onConnectivitySuccessCallback.
        if (!isConnectedToNetwork()) {
            errorHandlingDialogFragment.show(supportFragmentManager, "ErrorHandlingDialogFragment")
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-offers an in-progress immediate update each time the activity returns to the
        // foreground.
        resumeAppUpdate()

        // Reads the intent that onNewIntent keeps current, so a notification tapped while the
        // activity is already running is also handled.
        mainPresenter.getExtraFromIntent(intent, "pushBody")

        val notificationManager: NotificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // Clears every notification this app has posted whenever the screen comes to the
        // foreground.
        notificationManager.cancelAll()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, getIntent would still return the launch intent and onResume would read
        // stale extras.
        this.intent = intent
    }

    override fun openLink(link: String) {
        val customTabHelper = CustomTabHelper()
        // The UTM parameters are added before branching, so the Custom Tab and the fallback both
        // receive the same URL.
        val url = link.appendUtmParams(this)

        val builder = CustomTabsIntent.Builder()
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
        builder.setShowTitle(true)
        builder.setExitAnimations(
            this,
            android.R.anim.slide_in_left, android.R.anim.slide_out_right
        )
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.primaryDarkColor))

        val customTabsIntent = builder.build()

        // A null package name means no Custom Tabs handler is used, and the run branch falls back
        // to an ACTION_VIEW intent.
        customTabHelper.getPackageNameToUse(this, url)
            ?.let {
                customTabsIntent.intent.setPackage(it)
                customTabsIntent.launchUrl(this, Uri.parse(url))
            } ?: run {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            this.startActivity(intent)
        }
    }

    override fun onConnectivitySuccessCallback() {
        // The isAdded guard matters because the dialog is only shown when the app is offline at
        // creation.
        if (errorHandlingDialogFragment.isAdded) errorHandlingDialogFragment.dismiss()
    }

    override fun initializeViewPager(fragmentsList: List<Fragment>) {
        binding.feedViewPager.adapter = FeedViewPagerAdapter(this, fragmentsList)
        // Keeps neighbouring feed pages alive up to the configured limit instead of recreating
        // them on every swipe.
        binding.feedViewPager.offscreenPageLimit = Constants.OFFSCREEN_PAGE_LIMIT
        binding.feedViewPager.setPageTransformer(DepthPageTransformer())
        binding.feedViewPager.getRecyclerView().enforceSingleScrollDirection()
    }

    override fun initializeTabLayoutMediator(fragmentLabelsList: List<String>) {
        // Each label is looked up by page position, so fragmentLabelsList must have at least as
        // many entries as the pager has pages.
        TabLayoutMediator(binding.appBar.feedTabLayout, binding.feedViewPager) { tab, position ->
            tab.text = fragmentLabelsList[position]
        }.attach()
    }

    override fun openCustomNotificationDialog(pushBody: PushBody) {
        CustomNotificationDialogFragment().apply {
            this.pushBody = pushBody
            show(this@MainActivity.supportFragmentManager, "CustomNotificationDialogFragment")
        }
    }

    override fun onCs2ResponseSuccess(caption: String, link: String) {
        binding.cs2ExtendedFab.isVisible = true
        binding.cs2ExtendedFab.text = caption
        // Starts collapsed, so the caption is hidden until the first tap.
        binding.cs2ExtendedFab.shrink()
        // Tapping while collapsed extends the button and shrinks it again after 3000 ms, and a tap
        // within that window opens the link. Each call replaces the listener, so the latest link
        // wins.
        binding.cs2ExtendedFab.setOnClickListener { view ->
            if (binding.cs2ExtendedFab.isExtended) openLink(link)
            else {
                binding.cs2ExtendedFab.extend()
                view.postDelayed({
                    binding.cs2ExtendedFab.shrink()
                }, 3000)
            }
        }
    }

    private fun isConnectedToNetwork(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as connected, so the error dialog is not shown
        // in that state.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    /**
     * Only an available update that allows the IMMEDIATE type starts a flow, so flexible-only
     * updates are never offered. The outcome comes back through onActivityResult with
     * UPDATE_REQUEST_CODE.
     */
    private fun checkInAppUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    info, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE
                )
            }
        }
    }

    // Brings back an immediate update that is already in progress
    private fun resumeAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    info, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any non-OK result, such as the user cancelling, runs the check again, so the immediate
        // update keeps being offered.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
            checkInAppUpdates()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
