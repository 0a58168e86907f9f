/*
 * Covers the three pages of the main feed pager: news, updates and changelist. Each test stages a
 * JSON answer under its api type, launches MainActivity, switches pages when needed, waits until
 * every row is bound and then checks the row texts, read markers, colour bars and progress bars.
 * Each test ends with assertOpens, which taps a row and expects a view intent for its link with
 * utm_source and utm_medium added. It then expects the link not to open again after the activity
 * is recreated.
 */
package com.teltevia.newstracker

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController

class FeedsTest : AppTest() {

    /**
     * Maps every adapter position to its bound item view. The !! fails if any position is unbound,
     * so call this only after waitForRows; it relies on AppTest's tall screen qualifier to lay out
     * all rows.
     */
    private fun MainActivity.rows(listId: Int): List<View> {
        val list = findViewById<RecyclerView>(listId)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun MainActivity.waitForRows(listId: Int, count: Int): List<View> {
        val list = findViewById<RecyclerView>(listId)
        // Checks both the item count and that the last position has a holder, because the count
        // can be set before layout has bound the rows.
        waitUntil { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return rows(listId)
    }

    /**
     * Reads the colour of the row's R.id.view background; the cast fails if that background is not
     * a plain ColorDrawable.
     */
    private fun View.color() = (findViewById<View>(R.id.view).background as ColorDrawable).color

    /**
     * Uses AppTest.started(), which idles the looper and skips permission-request intents, so only
     * the link's own intent is compared.
     */
    private fun assertOpens(controller: ActivityController<MainActivity>, row: View, url: String) {
        row.performClick()
        val opened: Intent = controller.get().started()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
        // Recreating the activity, as a rotation does, opens the link no second time.
        assertNull(controller.recreate().get().started())
    }

    @Test
    fun newsCardsShowTheFeedAndOpenTheirLinks() {
        // The first item is viewed and has HTML content; the second is unviewed with empty content
        // and another author, so every check below sees both cases.
        responses["news"] = feed(
            news("Patch", "<p>Fixed &amp; tuned</p>", "https://news.example/1", author = "Valve", viewed = true),
            news("Rumour", "", "https://news.example/2", author = "Blog")
        )
        val controller = launch()
        val activity = controller.get()
        val rows = activity.waitForRows(R.id.newsFeedRecyclerView, 2)

        val request = requests.first { it.queryParameter("type") == "news" }
        assertEquals("all", request.queryParameter("page"))
        assertEquals("device-1", request.queryParameter("id"))
        // Tags are stripped and &amp; decoded, so the HTML content becomes "Fixed & tuned".
        assertEquals(listOf("Patch", "Fixed & tuned", "Date of Patch"), texts(rows[0]))
        // texts() would list an empty but shown TextView as "", so two entries mean the empty
        // content's view is not shown at all.
        assertEquals(listOf("Rumour", "Date of Rumour"), texts(rows[1]))
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.iv_read_state).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.iv_read_state).visibility)
        // The two rows, which differ in author and viewed state, get different bar colours.
        assertEquals(ContextCompat.getColor(app, R.color.primaryDarkColor), rows[0].color())
        assertEquals(ContextCompat.getColor(app, R.color.marinara_red), rows[1].color())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.newsFeedProgressBar).visibility)
        // The link had no query, so the tracking parameters start one with "?".
        assertOpens(controller, rows[1], "https://news.example/2?utm_source=com.teltevia.newstracker&utm_medium=app")
    }

    @Test
    fun updatesCardsShowTheirFeedAndOpenTheirLinks() {
        responses["updates"] = feed(
            news("Release notes", "<b>New</b> map", "https://updates.example/1?page=2", viewed = true),
            news("Hotfix", "Small", "https://updates.example/2", author = "Blog")
        )
        val controller = launch()
        val activity = controller.get()
        // Switches to the updates page, index 1, before waiting for its list.
        activity.binding.feedViewPager.currentItem = 1
        val rows = activity.waitForRows(R.id.updatesFeedRecyclerView, 2)

        assertEquals("device-1", requests.first { it.queryParameter("type") == "updates" }.queryParameter("id"))
        // "<b>New</b> map" loses its tags and becomes "New map".
        assertEquals(listOf("Release notes", "New map", "Date of Release notes"), texts(rows[0]))
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.iv_read_state).visibility)
        assertEquals(ContextCompat.getColor(app, R.color.marinara_red), rows[1].color())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.updatesFeedProgressBar).visibility)
        // A query the link already has is kept.
        assertOpens(controller, rows[0], "https://updates.example/1?page=2&utm_source=com.teltevia.newstracker&utm_medium=app")
    }

    @Test
    fun changelistShowsItsBriefCardAndRowsThatOpenTheirLinks() {
        // Timestamps in the changelist JSON are epoch seconds, so offsets are taken from the
        // current time in seconds.
        val now = System.currentTimeMillis() / 1000
        // LastTimestamp is 7200 seconds back, giving "2 hours ago". The rows sit 180 seconds back
        // ("3 minutes ago") and 3 × 86400 seconds back ("3 days ago").
        responses["changelist"] = """{"Count":2,"LastDate":"d","LastTimestamp":${now - 7200},"LastVersion":"1.40.2",
            "LastFiles":"client.dll","Result":"ok","News":[
            {"Date":"d","Link":"https://code.example/1","Timestamp":${now - 180},"Files":"a.txt","Title":"Build 1","Content":"Fixed &lt;bug&gt;","Version":"1"},
            {"Date":"d","Link":"https://code.example/2","Timestamp":${now - 3 * 86400},"Files":"b.txt","Title":"Build 2","Content":"More","Version":"2"}]}"""
        val controller = launch()
        val activity = controller.get()
        activity.binding.feedViewPager.currentItem = 2
        val rows = activity.waitForRows(R.id.changelistRecyclerView, 2)

        val card = texts(activity.findViewById(R.id.topCardView))
        assertEquals(listOf("Last version: 1.40.2", "Last update: 2 hours ago", "client.dll"), card)
        val first = texts(rows[0])
        assertEquals(listOf("Build 1", "3 minutes ago"), first.take(2))
        // The absolute time depends on the clock and the time zone, so only its yyyy.MM.dd
        // HH:mm:ss shape is checked.
        assertTrue(first[2], first[2].matches(Regex("""\d{4}\.\d\d\.\d\d \d\d:\d\d:\d\d""")))
        // The content gets a "Changes:" line before it, and &lt;bug&gt; is decoded to <bug>; the
        // file list follows as the last text.
        assertEquals(listOf("Changes:\nFixed <bug>", "a.txt"), first.drop(3))
        assertEquals("3 days ago", texts(rows[1])[1])
        assertOpens(controller, rows[1], "https://code.example/2?utm_source=com.teltevia.newstracker&utm_medium=app")
    }
}
