package com.selnozo.companion.core.utils.viewPagerTransformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Pages left of centre slide normally; a page right of centre is held in place, fading and
 * shrinking as the next page slides over it.
 */
class DepthPageTransformer : ViewPager.PageTransformer {

    private val minScale = 0.75f

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> // [-Infinity,-1)

                // This page is way off-screen to the left.
                view.alpha = 0f
            // Resets translation and scale here, since the (0,1] branch changes them on the same
            // view.
            position <= 0 -> { // [-1,0]

                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> { // (0,1]

                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Scale the page down (between minScale and 1)
                val scaleFactor = minScale + (1 - minScale) * (1 - abs(position))
                // At position 0.5, alpha is 0.5 and scale is 0.75 + 0.25 * 0.5 = 0.875.
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
}
