package com.teltevia.newstracker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun startShowsTabsOverTheNewsFeed() {
        responses["news"] = feed(news("First", "<b>Hello</b> &amp; all", "https://news.example/1"), news("Second", "", "https://news.example/2"))
        val activity = launch().get()

        waitUntil { texts(activity.binding.root).contains("First") }
        val tabs = activity.binding.appBar.feedTabLayout
        assertEquals(listOf("News", "Updates", "Changelist"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val shown = texts(activity.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("First", "Hello & all", "Second")))
    }
}
