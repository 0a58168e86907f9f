/*
 * Row holder for a timeline header that shows only the item's year, using the first-header layout.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import com.teltevia.newstracker.databinding.ItemTimelineHeaderFirstBinding
import com.teltevia.newstracker.entity.api_timeline.Timeline

class TimelineHeaderFirstViewHolder(private val binding: ItemTimelineHeaderFirstBinding) :
    TimelineViewHolder(binding.root) {

    override fun bind(item: Timeline) {
        binding.tvYear.text = item.year
    }
}
