/*
 * Tests the operation bottom sheet opened from the FAB: it loads the "operation" answer and shows
 * the title, content and dates. Its read-more button opens the link with tracking parameters, and
 * its timeline button opens TimelineDialogFragment. A second test serves a "timeline" answer and
 * checks that its list groups items by year under header rows.
 */
package com.teltevia.newstracker

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.databinding.ItemTimelineBinding
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.ui.dialog.timeline.TimelineHeaderFirstViewHolder
import com.teltevia.newstracker.ui.dialog.timeline.TimelineHeaderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OperationTest : AppTest() {

    /**
     * Taps the FAB and returns the sheet's view; shown() idles the looper so the sheet's commit
     * has landed before it is read.
     */
    private fun MainActivity.openOperation(): View {
        binding.operationExtendedFab.performClick()
        return shown<DialogFragment>("OperationBottomSheetFragment")!!.requireView()
    }

    /**
     * Builds one timeline item with null end, duration and delay, durationWeeks as a string that
     * may be empty, and a hex colour.
     */
    private fun timeline(name: String, year: String, weeks: String, color: String) =
        """{"start":"Start of $name","end":null,"year":"$year","duration":null,"durationWeeks":"$weeks",
            "delay":null,"delayWeeks":"","name":"$name","logo":"","info":"","note":"","color":"$color"}"""

    @Test
    fun operationSheetShowsTheOperationOpensReadMoreAndTheTimeline() {
        responses["operation"] = """{"Content":"Missions and a pass","EndDate":"2027-02-01","Link":"https://op.example/riptide",
            "Picture":"","Result":"ok","StartDate":"2026-11-01","Thumbnail":"","Title":"Riptide"}"""
        val controller = launch()
        val activity = controller.get()
        val sheet = activity.openOperation()

        // The operation loads asynchronously after the sheet opens, so this waits for its title.
        waitUntil { texts(sheet).contains("Riptide") }
        assertTrue(texts(sheet).containsAll(listOf("Missions and a pass", "2026-11-01", "2027-02-01")))
        sheet.findViewById<View>(R.id.lastOperationReadMoreMaterialButton).performClick()
        val opened = activity.started()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://op.example/riptide?utm_source=com.teltevia.newstracker&utm_medium=app", opened.dataString)
        sheet.findViewById<View>(R.id.timelineImageButton).performClick()
        assertTrue(activity.shown<DialogFragment>("TimelineDialogFragment") != null)
        // Recreating the activity must not open the read-more link a second time.
        assertNull(controller.recreate().get().started())
    }

    @Test
    fun timelineGroupsItemsByYearInFirstAppearanceOrderUnderHeaders() {
        // Years arrive as 2017, 2019, 2017, so grouping must pull the third item up under the
        // first.
        responses["timeline"] = """{"result":"ok","total":3,"timeline":[${timeline("Hydra", "2017", "18", "#3366cc")},
            ${timeline("Shattered Web", "2019", "", "#cc3333")},${timeline("Wildfire", "2017", "4", "#33aa33")}]}"""
        val activity = launch().get()
        activity.openOperation().findViewById<View>(R.id.timelineImageButton).performClick()
        val list = activity.shown<DialogFragment>("TimelineDialogFragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_timeline)

        // Five positions: two year headers plus three items.
        waitUntil { list.findViewHolderForAdapterPosition(4) != null }
        val rows = (0..4).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Headers follow the order in which each year first appears. The empty durationWeeks still
        // gives a shown TextView, so texts() lists it as "" rather than "weeks".
        assertEquals(
            listOf(listOf("2017"), listOf("Hydra", "Start of Hydra", "18 weeks"), listOf("Wildfire", "Start of Wildfire", "4 weeks"),
                listOf("2019"), listOf("Shattered Web", "Start of Shattered Web", "")),
            rows.map { texts(it) }
        )
        // The first header uses its own view holder type; later headers use
        // TimelineHeaderViewHolder.
        assertTrue(list.findViewHolderForAdapterPosition(0) is TimelineHeaderFirstViewHolder)
        assertTrue(list.findViewHolderForAdapterPosition(3) is TimelineHeaderViewHolder)
        // The item's colour string is applied as the background tint of its title container.
        val tint: ColorStateList = ItemTimelineBinding.bind(rows[1]).titleContainer.backgroundTintList!!
        assertEquals(Color.parseColor("#3366cc"), tint.defaultColor)
    }
}
