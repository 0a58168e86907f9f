/*
 * Fills one news row from a News item and carries two springs that settle the row back to zero
 * rotation and zero vertical offset. bind sets colours, text, visibility and the picture, then
 * routes a tap to the callback with the item's link.
 */
package com.teltevia.newstracker.ui.fragment.news

import android.view.View
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.ItemNewsBinding
import com.teltevia.newstracker.entity.api_feed.News
import com.teltevia.newstracker.utils.decodeHtml

class NewsViewHolder(
    private val binding: ItemNewsBinding
) : RecyclerView.ViewHolder(binding.root) {

    var currentVelocity: Float = 0f

    /**
     * Highly bouncy, low-stiffness spring; each animation frame copies its velocity into
     * currentVelocity.
     */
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

    internal fun bind(item: News, itemClickedCallback: NewsItemClickedCallback){
        // Items not from dev get the red background, the rest get the dark primary colour.
        binding.view.background = if (!item.fromDev) ContextCompat.getDrawable(binding.root.context, R.color.marinara_red)
        else ContextCompat.getDrawable(binding.root.context, R.color.primaryDarkColor)
        binding.ivReadState.visibility = if (item.viewed) View.VISIBLE else View.GONE
        binding.newsTitleTextView.text = item.title
        // Empty content hides the text view; the decoded text is still assigned below.
        binding.newsContentTextView.visibility = if (item.content.isNotEmpty()) View.VISIBLE else View.GONE
        binding.newsContentTextView.text = item.content.decodeHtml()
        binding.newsDateTextView.text = item.date

        // Placeholder and error use the same gray, so a missing or failed picture looks like one
        // still loading.
        Glide.with(binding.imageView)
            .load(item.picture)
            .transition(withCrossFade())
            .placeholder(R.color.athens_gray)
            .error(R.color.athens_gray)
            .into(binding.imageView)

        // Replaces any listener from a previous bind, so a recycled row opens only its current
        // item's link.
        binding.root.setOnClickListener {
            itemClickedCallback.onItemClickListener(item.link)
        }
    }
}
