/*
 * Shows Timeline items in a RecyclerView using three row layouts: a header at position 0, headers
 * elsewhere, and content rows. getItemViewType picks a ViewType ordinal, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes the item to that holder's bind.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.databinding.ItemTimelineBinding
import com.teltevia.newstracker.databinding.ItemTimelineHeaderBinding
import com.teltevia.newstracker.databinding.ItemTimelineHeaderFirstBinding
import com.teltevia.newstracker.entity.api_timeline.Timeline

class TimelineAdapter : RecyclerView.Adapter<TimelineViewHolder>() {

    /**
     * The adapter's own list: setData copies the given items into it, so later changes to the
     * caller's list are not shown.
     */
    private val sourceList: MutableList<Timeline> = mutableListOf()

    /**
     * FIRST_HEADER has no branch of its own and reaches else, so these ordinals must match the
     * ones getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder = when (viewType) {
        ViewType.CONTENT.ordinal -> TimelineContentViewHolder(
            ItemTimelineBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        ViewType.HEADER.ordinal -> TimelineHeaderViewHolder(
            ItemTimelineHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else -> TimelineHeaderFirstViewHolder(
            ItemTimelineHeaderFirstBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = sourceList.size

    /**
     * The presenter's mapping puts a header first in every non-empty list, so [2019 header, item,
     * 2020 header] gives FIRST_HEADER, CONTENT, HEADER.
     */
    override fun getItemViewType(position: Int): Int = when {
        sourceList[position].isHeader && position == 0 -> ViewType.FIRST_HEADER.ordinal
        sourceList[position].isHeader && position != 0 -> ViewType.HEADER.ordinal
        else -> ViewType.CONTENT.ordinal
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        holder.bind(sourceList[position])
    }

    /**
     * Replaces everything and redraws every row; an empty list shows nothing.
     */
    fun setData(items: List<Timeline>) {
        sourceList.clear()
        sourceList.addAll(items)
        notifyDataSetChanged()
    }
}
