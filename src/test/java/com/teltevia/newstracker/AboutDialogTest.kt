/*
 * Tests the About dialog and the dialogs it opens, using helpers inherited from AppTest. Each test
 * puts canned JSON in responses under the request type, launches MainActivity, and clicks through
 * the dialogs. It then checks view texts, saved preferences, Firebase's pending topic queue and
 * the started intent. waitUntil covers every result that arrives asynchronously.
 */
package com.teltevia.newstracker

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.ui.dialog.about.AboutDialogPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.getKoin
import java.util.Date

class AboutDialogTest : AppTest() {

    /**
     * The preferences file the app keeps its toggles in; tests write it before launch to set the
     * starting state.
     */
    private val prefs get() = app.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
    /**
     * Firebase Messaging stores pending topic changes here under topic_operation_queue, with S!
     * marking a subscribe and U! an unsubscribe.
     */
    private val topicQueue get() = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)

    private fun MainActivity.openAbout(): View {
        binding.appBar.aboutImageButton.performClick()
        // Fails with a NullPointerException when no dialog is shown under that tag.
        return shown<DialogFragment>("About Dialog")!!.requireView()
    }

    private fun View.button(id: Int) = findViewById<MaterialButton>(id)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aboutRestoresAndSavesTogglesTicksTheCountdownAndOpensThePrivacyPolicy() {
        // Only code tracking is stored, so every other toggle starts from its default.
        prefs.edit().putBoolean("changelistIsChecked", true).commit()
        // Two days ahead, in seconds. Some time passes before the countdown renders, so it reads 1
        // days, 23 hours, 59 minutes.
        val twoDays = System.currentTimeMillis() / 1000 + 2 * 86400
        responses["countdown"] = """{"Result":"ok","Text":"Next drop reset in","Timestamp":$twoDays,"Date":"d"}"""
        val activity = launch().get()
        val about = activity.openAbout()

        assertEquals("Version 1.33.1", about.text(R.id.versionTextView))
        assertTrue(about.button(R.id.trackingMaterialButton).isSelected)
        assertEquals("News notifications: on", about.text(R.id.trackingMaterialButton))
        assertEquals("Code notifications: on", about.text(R.id.changelistMaterialButton))
        assertFalse(about.button(R.id.dropResetMaterialButton).isSelected)
        assertEquals("Drop reset notifications: off", about.text(R.id.dropResetMaterialButton))
        // With SNOOZE_MODE unset the snooze button shows selected, the reverse of the stored flag,
        // as the second test confirms.
        assertTrue(about.button(R.id.snoozeMaterialButton).isSelected)
        // startsWith leaves out the seconds, which keep changing while the test waits.
        waitUntil { about.text(R.id.tv_drop_reset_counter).startsWith("1 days, 23 hours\n59 minutes") }
        assertEquals("Next drop reset in", about.text(R.id.tv_drop_reset_label))

        about.button(R.id.trackingMaterialButton).performClick()
        about.button(R.id.dropResetMaterialButton).performClick()
        about.button(R.id.snoozeMaterialButton).performClick()
        assertEquals("News notifications: off", about.text(R.id.trackingMaterialButton))
        assertEquals("Drop reset notifications: on", about.text(R.id.dropResetMaterialButton))
        // Each click is saved at once; the snooze click stores true even though the button started
        // out selected.
        assertFalse(prefs.getBoolean("isChecked", true))
        assertTrue(prefs.getBoolean("dropResetIsChecked", false))
        assertTrue(prefs.getBoolean("SNOOZE_MODE", false))
        // Turning tracking off queues an unsubscribe from csgo, and turning drop reset on queues a
        // subscribe to drop-reset. The queue is written asynchronously, hence the wait.
        waitUntil {
            val queue = topicQueue.getString("topic_operation_queue", "")!!
            queue.contains("U!csgo") && queue.contains("S!drop-reset")
        }

        about.findViewById<View>(R.id.privacyPolicyTextView).performClick()
        val opened = activity.started()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app-site.example/privacy-policy.html", opened.dataString)
    }

    @Test
    fun storedSnoozeRestoresTheToggleUnselectedAndCodeTrackingSubscribesItsTopic() {
        // A stored true shows the snooze button unselected, and clicking it then stores false.
        prefs.edit().putBoolean("SNOOZE_MODE", true).commit()
        val about = launch().get().openAbout()

        assertFalse(about.button(R.id.snoozeMaterialButton).isSelected)
        about.button(R.id.snoozeMaterialButton).performClick()
        assertFalse(prefs.getBoolean("SNOOZE_MODE", true))
        // Code tracking is off when unset, so one click turns it on and queues a subscribe to
        // csgo-changelist.
        about.button(R.id.changelistMaterialButton).performClick()
        assertTrue(prefs.getBoolean("changelistIsChecked", false))
        waitUntil { topicQueue.getString("topic_operation_queue", "")!!.contains("S!csgo-changelist") }
    }

    @Test
    fun countdownTextCoversUnderSixDaysSixOrMoreAndNegative() {
        // Launching first lets the presenter be fetched from Koin; printDifference is then called
        // directly with times counted from the epoch.
        launch()
        val presenter = getKoin().get<AboutDialogPresenter>(AboutDialogPresenter::class)
        val start = Date(0)
        val day = 86_400_000L

        // 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, and each unit is printed on its
        // own.
        assertEquals("1 days, 1 hours\n1 minutes, 1 seconds", presenter.printDifference(start, Date(90_061_000)))
        // One second under six days still prints a countdown.
        assertEquals("5 days, 23 hours\n59 minutes, 59 seconds", presenter.printDifference(start, Date(6 * day - 1000)))
        // A difference of exactly six days switches to the reset message.
        assertEquals("Item drop has been reset!", presenter.printDifference(start, Date(6 * day)))
        // A negative difference is not clamped: minus one hour prints as -1 hours, with zeros in
        // the other units.
        assertEquals("0 days, -1 hours\n0 minutes, 0 seconds", presenter.printDifference(start, Date(-3_600_000)))
    }

    @Test
    fun statsDialogRetriesAFailedRequestThenSwapsItsProgressBarForTheStatsAndDismisses() {
        val activity = launch().get()
        activity.openAbout().findViewById<View>(R.id.statsMaterialButton).performClick()
        val stats = activity.shown<DialogFragment>("StatsDialogFragment")!!.requireView()
        // The first request fails; the dialog asks again and then shows the stats.
        waitUntil { requests.any { it.queryParameter("type") == "stats" } }
        // Keys map to rows as follows: Current to per hour, 24hPeak to per day, LastMonth to per
        // month, AllTimePeak to peak, as the assertions below check.
        responses["stats"] = """{"AllTimePeak":"1,818,773","Current":"912,004","24hPeak":"1,301,662","LastMonth":"1,500,001","Result":"ok"}"""

        // The stats block becomes visible only after data arrives, and the progress bar is gone by
        // then.
        waitUntil { stats.findViewById<View>(R.id.statsLinearLayout).visibility == View.VISIBLE }
        assertEquals(View.GONE, stats.findViewById<View>(R.id.statsProgressBar).visibility)
        assertEquals("912,004", stats.text(R.id.perHourTextView))
        assertEquals("1,301,662", stats.text(R.id.perDayTextView))
        assertEquals("1,500,001", stats.text(R.id.perMonthTextView))
        assertEquals("1,818,773", stats.text(R.id.peakTextView))
        stats.findViewById<View>(R.id.dismissMaterialButton).performClick()
        // Dismissing removes the dialog from the fragment manager, so its tag no longer resolves.
        assertNull(activity.shown<DialogFragment>("StatsDialogFragment"))
    }

    @Test
    fun linksDialogListsResourcesThatOpenWithUtmParameters() {
        // Two resources with empty pictures; each row should show its title, then its content.
        responses["resources"] = """{"Result":"ok","Count":2,"News":[
            {"Title":"Wiki","Link":"https://wiki.example/","Picture":"","Content":"Everything"},
            {"Title":"Blog","Link":"https://blog.example/","Picture":"","Content":"Posts"}]}"""
        val controller = launch()
        val activity = controller.get()
        activity.openAbout().findViewById<View>(R.id.linksMaterialButton).performClick()
        val list = activity.shown<DialogFragment>("Resources Dialog")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_resources)

        // Waits until both rows are laid out before reading their texts.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("Wiki", "Everything"), texts(list.getChildAt(0)))
        assertEquals(listOf("Blog", "Posts"), texts(list.getChildAt(1)))
        list.getChildAt(1).performClick()
        // The link had no query, so the app's package name and the medium app are added as a new
        // one.
        assertEquals("https://blog.example/?utm_source=com.teltevia.newstracker&utm_medium=app", activity.started()!!.dataString)
        // The recreated activity has started nothing, so the opened link is not repeated after
        // recreation.
        assertNull(controller.recreate().get().started())
    }
}
