/*
 * Row holder for a timeline header that shows only the item's year, using the regular header
 * layout.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import com.teltevia.newstracker.databinding.ItemTimelineHeaderBinding
import com.teltevia.newstracker.entity.api_timeline.Timeline

class TimelineHeaderViewHolder(private val binding: ItemTimelineHeaderBinding) :
    TimelineViewHolder(binding.root) {

    override fun bind(item: Timeline) {
        binding.tvYear.text = item.year
    }
}
