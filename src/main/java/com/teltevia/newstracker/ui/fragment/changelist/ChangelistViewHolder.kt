/*
 * Binds one Changelist to an item row and sets the row's click listener to report the item's link.
 * It also holds two spring animations on the row's itemView, for rotation and vertical
 * translation, which both settle at 0. These animations are public and are not started here. The
 * rotation spring writes its velocity on every animation frame into currentVelocity.
 */
package com.teltevia.newstracker.ui.fragment.changelist

import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.databinding.ItemChangelistBinding
import com.teltevia.newstracker.entity.api_changelist.Changelist
import com.teltevia.newstracker.utils.decodeHtml

class ChangelistViewHolder(private val binding: ItemChangelistBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val rotation: SpringAnimation
    val translationY: SpringAnimation
    /**
     * Stays 0 until the rotation spring runs, then holds the velocity from its latest animation
     * frame.
     */
    var currentVelocity = 0f

    init {
        rotation = SpringAnimation(itemView, SpringAnimation.ROTATION)
        // High-bouncy damping with low stiffness makes the rotation swing past 0 several times
        // before it settles.
        rotation.setSpring(
            SpringForce()
                .setFinalPosition(0f)
                .setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW)
        )
        rotation.addUpdateListener { _, _, velocity: Float ->
            currentVelocity = velocity
        }
        translationY = SpringAnimation(itemView, SpringAnimation.TRANSLATION_Y)
        // Medium-bouncy damping settles the vertical offset with less overshoot than the rotation.
        translationY.setSpring(
            SpringForce()
                .setFinalPosition(0f)
                .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_LOW)
        )
    }

    internal fun bind(
        changelist: Changelist,
        itemClickedCallback: ChangelistItemClickedCallback
    ) {
        binding.changelistTitleTextView.text = changelist.title
        binding.changelistTimestampTextView.text = changelist.getTimeAgo()
        binding.changelistDateTextView.text = changelist.getExactlyTime()
        // The content HTML is decoded before the "Changes:" heading is put in front of it.
        binding.changelistContentTextView.text = ("Changes:\n" +
            changelist.content.decodeHtml())
        binding.changelistFilesTextView.text = changelist.files

        // The listener is replaced on every bind, so a recycled holder reports the link of the
        // item it now shows.
        binding.root.setOnClickListener {
            itemClickedCallback.onItemClickListener(
                changelist.link)
        }
    }
}
