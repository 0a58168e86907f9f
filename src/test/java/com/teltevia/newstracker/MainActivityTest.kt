/*
 * Exercises MainActivity from start-up: the toolbar tabs over the news feed, the dialogs behind
 * the app bar buttons and the operation FAB, and the cs2 button in its active and inactive states.
 * It also covers the offline error dialog, the notification permission flow and push bodies that
 * arrive in launch or new intents. Each test stages answers in AppTest's responses map before
 * launch. Each one reads dialogs by fragment tag through shown(), which idles the main looper
 * first so that pending commits land.
 */
package com.teltevia.newstracker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import com.teltevia.newstracker.entity.PushBody
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.ui.dialog.about.AboutDialogFragment
import com.teltevia.newstracker.ui.dialog.achievements.AchievementsDialogFragment
import com.teltevia.newstracker.ui.dialog.custom_notification.CustomNotificationDialogFragment
import com.teltevia.newstracker.ui.dialog.operation.OperationBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    @Test
    fun startShowsToolbarTabsOverTheNewsFeedAndOperationButton() {
        // The first item's content carries HTML tags and an entity, and the second has none, so
        // the screen texts prove decoding.
        responses["news"] = feed(news("First", "<b>Hello</b> &amp; all", "https://news.example/1"), news("Second", "", "https://news.example/2"))
        val activity = launch().get()

        // The feed loads asynchronously, so this waits until its first title is on screen.
        waitUntil { texts(activity.binding.root).contains("First") }
        val tabs = activity.binding.appBar.feedTabLayout
        assertEquals(listOf("News", "Updates", "Changelist"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val shown = texts(activity.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("First", "Hello & all", "Second")))
        assertTrue(activity.binding.operationExtendedFab.isShown)

        // Each app bar button and the FAB must open its own dialog type under the tag looked up
        // here.
        activity.binding.appBar.aboutImageButton.performClick()
        assertTrue(activity.shown<DialogFragment>("About Dialog") is AboutDialogFragment)
        activity.binding.appBar.achievementsImageButton.performClick()
        assertTrue(activity.shown<DialogFragment>("AchievementsDialogFragment") is AchievementsDialogFragment)
        activity.binding.operationExtendedFab.performClick()
        assertTrue(activity.shown<DialogFragment>("OperationBottomSheetFragment") is OperationBottomSheetFragment)
    }

    @Test
    fun activeCs2ButtonExtendsOnFirstTapAndOpensItsLinkOnTheNext() {
        // An active answer with a caption and a link; the button starts collapsed and shows this
        // caption.
        responses["cs2"] = """{"Result":"ok","Active":true,"Caption":"Play CS2","Link":"https://cs2.example/"}"""
        val activity = launch().get()
        val fab = activity.binding.cs2ExtendedFab

        waitUntil { fab.isShown }
        assertEquals("Play CS2", fab.text.toString())
        // The first tap only extends the button and starts no activity; only the second tap opens
        // the link with utm_source added.
        assertFalse(fab.isExtended)
        fab.performClick()
        assertTrue(fab.isExtended)
        assertNull(activity.started())
        fab.performClick()
        val opened = activity.started()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.startsWith("https://cs2.example/?utm_source="))
    }

    @Test
    fun inactiveCs2ButtonStaysHidden() {
        responses["cs2"] = """{"Result":"ok","Active":false,"Caption":"Play CS2","Link":"https://cs2.example/"}"""
        val activity = launch().get()

        // Seeing the request sent does not prove its answer was handled, hence the pause below.
        waitUntil { requests.any { it.queryParameter("type") == "cs2" } }
        // Gives the answer time to reach the main looper, which waitUntil then runs.
        Thread.sleep(500)
        waitUntil { true }
        // An inactive answer must leave the button GONE rather than merely collapsed.
        assertEquals(View.GONE, activity.binding.cs2ExtendedFab.visibility)
    }

    @Test
    fun offlineStartShowsTheErrorDialogUntilTheFirstFeedLoads() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // No active network, so the error dialog is expected right after launch, without waiting.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = launch().get()

        assertNotNull(activity.shown<DialogFragment>("ErrorHandlingDialogFragment"))
        // Until this line the server answers news with 404. The test passes only if a later feed
        // request gets this answer and the dialog then goes away.
        responses["news"] = feed(news("First", "x", "https://news.example/1"))
        waitUntil { activity.shown<DialogFragment>("ErrorHandlingDialogFragment") == null }
    }

    @Test
    fun deniedNotificationPermissionShowsTheDialogWhoseConfirmOpensAppSettings() {
        val activity = launch().get()
        // Launch asks for POST_NOTIFICATIONS. The denial is fed back by calling
        // onRequestPermissionsResult with that request's own code.
        val request = shadowOf(activity).lastRequestedPermission

        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        waitUntil { activity.shown<DialogFragment>("CustomNotificationDialogFragment") != null }
        val dialog = activity.shown<DialogFragment>("CustomNotificationDialogFragment")!!
        dialog.requireView().findViewById<View>(R.id.confirmMaterialButton).performClick()
        val opened = activity.started()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        // The confirm button opens the app details screen for this package.
        assertEquals(Uri.parse("package:com.teltevia.newstracker"), opened.data)
    }

    @Test
    fun customPushOpensItsDialogOnceAndANewIntentIsHandled() {
        // A push of type "custom" with HTML in its content. The permission is granted first so
        // that no permission request competes with its dialog.
        val custom = PushBody("Drop", "<i>New</i> &amp; rare", "https://push.example/1", "custom", "")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = launch(Intent(app, MainActivity::class.java).putExtra("pushBody", custom))
        assertNotNull(controller.get().shown<DialogFragment>("CustomNotificationDialogFragment"))
        // After recreation the dialog is restored, and the list check below proves the intent did
        // not add a second one.
        controller.recreate()
        val activity = controller.get()

        // The restored dialog keeps its push and is not shown a second time.
        val dialog = activity.shown<DialogFragment>("CustomNotificationDialogFragment")!!
        assertEquals(listOf(dialog), activity.supportFragmentManager.fragments.filterIsInstance<CustomNotificationDialogFragment>())
        val shown = texts(dialog.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Drop", "New & rare")))
        dialog.dismiss()
        waitUntil { activity.shown<DialogFragment>("CustomNotificationDialogFragment") == null }
        // Once the dialog is dismissed, pausing and resuming must not show it again from the same
        // intent.
        controller.pause().resume()
        assertNull(activity.shown<DialogFragment>("CustomNotificationDialogFragment"))

        val other = PushBody("Update", "text", "https://push.example/2", "news", "")
        // A push of type "news" in a new intent opens its link directly instead of a dialog.
        controller.pause().newIntent(Intent(app, MainActivity::class.java).putExtra("pushBody", other)).resume()
        val opened = activity.started()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.startsWith("https://push.example/2?utm_source="))
        // Neither a resume nor a recreation may replay that link.
        controller.pause().resume()
        assertNull(activity.started())
        assertNull(controller.recreate().get().started())
    }
}
