/*
 * Helpers for scrolling inside a ViewPager2. One returns the pager's inner RecyclerView. The other
 * attaches one object to a list as both its touch listener and its scroll listener. The touch side
 * records where a pointer went down and how far it moved before dragging began. When the scroll
 * state changes from idle to dragging, the scroll side compares those distances with the list's
 * axis and stops the scroll if the drag runs mostly along the other axis.
 */
package com.teltevia.newstracker.utils

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * ViewPager2 keeps its pages in a RecyclerView, its only child.
 */
fun ViewPager2.getRecyclerView(): RecyclerView = getChildAt(0) as RecyclerView

/**
 * A drag that starts mostly across this list's scroll direction is stopped, so a diagonal swipe
 * moves either the pager or the list inside it, never both.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

private class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(),
    RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = -1
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var dx = 0f
    private var dy = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                scrollPointerId = e.getPointerId(e.actionIndex)
                initialTouchX = e.getX(e.actionIndex)
                initialTouchY = e.getY(e.actionIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // Once dragging starts the deltas are frozen, so they describe the motion that
                // began the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = e.getX(index) - initialTouchX
                    dy = e.getY(index) - initialTouchY
                }
            }
        }
        // Always returns false, so touch events are observed but never taken from the list.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val horizontal = layoutManager.canScrollHorizontally()
            // Only a layout manager that scrolls on exactly one axis is checked. For example, a
            // vertical list with dx 40 and dy 10 is stopped, because the drag is mostly
            // horizontal.
            if (horizontal != layoutManager.canScrollVertically() &&
                (horizontal && abs(dy) > abs(dx) || !horizontal && abs(dx) > abs(dy))
            ) {
                recyclerView.stopScroll()
            }
        }
    }
}
