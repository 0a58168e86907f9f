/*
 * Serves an achievements.php answer through AppTest's mock server, opens the achievements dialog
 * from the app bar and checks the count text, the progress bar and each row's texts. The answer is
 * keyed by path, not by type, because AppTest's dispatcher falls back to the path when a request
 * has no type parameter.
 */
package com.teltevia.newstracker

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Test

class AchievementsDialogTest : AppTest() {

    /**
     * Builds one achievement object with Earned as the string "true" or "false", empty Picture and
     * Frame, and a fixed unlock time that only earned rows should show.
     */
    private fun achievement(title: String, earned: Boolean) =
        """{"Title":"$title","Description":"About $title","Picture":"","Frame":"","Earned":"$earned","ExactlyTime":"2026.12.01 10:00"}"""

    @Test
    fun achievementsShowTheEarnedCountProgressAndUnlockTimeOnlyOnEarnedRows() {
        responses["achievements.php"] = """{"Earned":1,"Total":3,"Achievements":[${achievement("Reader", true)},
            ${achievement("Veteran", false)},${achievement("Night owl", false)}]}"""
        val activity = launch().get()
        activity.binding.appBar.achievementsImageButton.performClick()
        val dialog = activity.shown<DialogFragment>("AchievementsDialogFragment")!!.requireView()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_resources)

        // The dialog loads its list asynchronously, so this waits until the third row, at position
        // 2, is bound before reading any rows.
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        assertEquals("device-1", requests.first { it.encodedPath == "/achievements.php" }.queryParameter("id"))
        assertEquals("1 of 3 achievements earned", dialog.findViewById<TextView>(R.id.tv_achievements_count).text.toString())
        // One earned of three total is shown as 33, a whole-number percentage.
        assertEquals(33, dialog.findViewById<LinearProgressIndicator>(R.id.achievementsLinearProgressIndicator).progress)
        // texts() lists only shown TextViews, so the unlock line appears here and not for the
        // unearned row below.
        assertEquals(listOf("Reader", "About Reader", "Unlocked 2026.12.01 10:00"), texts(list.getChildAt(0)))
        assertEquals(listOf("Veteran", "About Veteran"), texts(list.getChildAt(1)))
        assertEquals(View.GONE, list.getChildAt(2).findViewById<View>(R.id.tv_timestamp).visibility)
    }
}
