/*
 * Backs a ViewPager2 with a fixed list of prebuilt fragments, one page per entry, in list order.
 */
package com.teltevia.newstracker.ui.activity.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FeedViewPagerAdapter(fragmentActivity: FragmentActivity, private val feedList: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = feedList.size

    /**
     * Returns the stored instance rather than building a new one, and the position must lie within
     * the list's range.
     */
    override fun createFragment(position: Int): Fragment = feedList[position]
}
