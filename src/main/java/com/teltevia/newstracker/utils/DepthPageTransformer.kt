package com.teltevia.newstracker.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.teltevia.newstracker.Constants.MIN_SCALE
import kotlin.math.abs

/**
 * The page leaving to the right fades and shrinks down to MIN_SCALE behind the one sliding in.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                position < -1 -> alpha = 0f
                position <= 0 -> {
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                position <= 1 -> {
                    alpha = 1 - position
                    // Cancels the default slide, so the page stays in place while it shrinks.
                    translationX = width * -position
                    translationZ = -1f
                    val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                }
                else -> alpha = 0f
            }
        }
    }
}
