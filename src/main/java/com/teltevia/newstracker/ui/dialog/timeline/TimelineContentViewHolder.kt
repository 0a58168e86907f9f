/*
 * Binds one content row: it loads the logo image, fills the title, start and duration text, and
 * tints the title container with the item's color.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import android.content.res.ColorStateList
import android.graphics.Color
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.teltevia.newstracker.databinding.ItemTimelineBinding
import com.teltevia.newstracker.entity.api_timeline.Timeline

class TimelineContentViewHolder(private val binding: ItemTimelineBinding) :
    TimelineViewHolder(binding.root) {

    override fun bind(item: Timeline) {
        // While the logo loads, and if loading fails, a recycled row shows a transparent drawable
        // instead of its previous logo.
        Glide.with(binding.ivLogo)
            .load(item.logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(android.R.color.transparent)
            .error(android.R.color.transparent)
            .into(binding.ivLogo)

        binding.tvTitle.text = item.name
        binding.tvStart.text = item.start
        // A blank duration shows nothing; "3" shows "3 weeks".
        binding.tvDuration.text = if (item.durationWeeks.isBlank()) "" else item.durationWeeks + " weeks"
        // item.color must be a string Color.parseColor accepts, such as "#ffffff".
        binding.titleContainer.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(item.color))
    }
}
