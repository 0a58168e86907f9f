/*
 * Row for one feed entry in the updates list. bind colors the side strip by whether the entry
 * comes from a developer, shows a read mark for viewed entries, hides empty content, and reports
 * the link on tap. Two spring animations on the row view, one for rotation and one for vertical
 * offset, both settle at 0. They are public so other code can start them.
 */
package com.teltevia.newstracker.ui.fragment.updates

import android.view.View
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.ItemUpdatesBinding
import com.teltevia.newstracker.entity.api_feed.News
import com.teltevia.newstracker.utils.decodeHtml

class UpdatesViewHolder(
    private val binding: ItemUpdatesBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The rotation spring's update listener writes this on every frame; after the spring stops, it
     * keeps the last value.
     */
    var currentVelocity: Float = 0f

    val rotation = SpringAnimation(itemView, SpringAnimation.ROTATION)
        .setSpring(
            SpringForce().setFinalPosition(0f)
                .setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW)
        )
        .addUpdateListener { _, _, velocity ->
            currentVelocity = velocity
        }

    val translationY = SpringAnimation(itemView, SpringAnimation.TRANSLATION_Y)
        .setSpring(
            SpringForce().setFinalPosition(0f)
                .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW)
        )

    internal fun bind(item: News, itemClickedCallback: UpdatesItemClickedCallback) {
        val color = if (item.fromDev) R.color.primaryDarkColor else R.color.marinara_red
        binding.view.background = ContextCompat.getDrawable(binding.root.context, color)
        binding.ivReadState.visibility = if (item.viewed) View.VISIBLE else View.GONE
        binding.updatesTitleTextView.text = item.title
        binding.updatesContentTextView.visibility = if (item.content.isNotEmpty()) View.VISIBLE else View.GONE
        binding.updatesContentTextView.text = item.content.decodeHtml()
        binding.updatesDateTextView.text = item.date

        // The listener is replaced on every bind, so a recycled row reports the link of its
        // current item.
        binding.root.setOnClickListener {
            itemClickedCallback.onItemClickListener(item.link)
        }
    }
}
