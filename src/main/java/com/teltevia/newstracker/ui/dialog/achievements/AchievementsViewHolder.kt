/*
 * Binds one Achievement to a row. It sets the title and description text. Glide loads the badge
 * image with a cross-fade and a fallback colour, and it also loads the frame image.
 */
package com.teltevia.newstracker.ui.dialog.achievements

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.github.penfeizhou.animation.glide.AnimationDecoderOption
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.ItemAchievementsBinding
import com.teltevia.newstracker.entity.api_achievements.Achievement

class AchievementsViewHolder(private val binding: ItemAchievementsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    internal fun bind(item: Achievement) {
        with(binding) {
            tvResourceTitle.text = item.title

            // The athens_gray colour fills the image while loading and if the load fails.
            Glide.with(binding.ivAchievement)
                    .load(item.picture)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.color.athens_gray)
                    .error(R.color.athens_gray)
                    .into(binding.ivAchievement)

            Glide.with(binding.ivResourcePicture)
                    .load(item.frame)
                    .set(AnimationDecoderOption.DISABLE_ANIMATION_GIF_DECODER, false)
                    .into(binding.ivResourcePicture)

            tvResourceContent.text = item.description
            // earned is parsed with Kotlin toBoolean, which is true only for "true" in any letter
            // case. So "True" shows the timestamp, while "1" or "yes" hides it.
            tvTimestamp.visibility = if (!item.earned.toBoolean()) View.GONE else View.VISIBLE
            // The text is set even when the view is hidden, so a recycled row always carries this
            // item's time.
            tvTimestamp.text = "Unlocked ${item.exactlyTime}"
        }
    }
}
