package com.selnozo.companion.core.utils.viewPagerTransformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager.PageTransformer {

    companion object {
        private const val MIN_SCALE = 0.236f
        private const val MIN_ALPHA = 0.236f

        // 1 - MIN_SCALE
        private const val SCALE_RANGE = 0.764f

        // 1 - MIN_ALPHA
        private const val ALPHA_RANGE = 0.764f
    }

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height
        when {
            // Both off-screen branches leave the view as is, so a page keeps the scale and alpha
            // it was last given inside [-1,1].
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
            }
            position <= 1 -> { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = 1 - abs(position) * SCALE_RANGE
                // Scale runs from 1 at position 0 to MIN_SCALE at |position| 1; position 0.5 gives
                // 1 - 0.5 * 0.764 = 0.618.
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // Pulls a shrunk page toward the centre: the left page moves right and the right
                // page left by horzMargin - vertMargin / 2.
                page.translationX = if (position < 0) {
                    horzMargin - vertMargin / 2
                } else {
                    -horzMargin + vertMargin / 2
                }

                // Scale the page down (between MIN_SCALE and 1)
                page.run {
                    // The minimums and ranges are equal, so alpha works out equal to scaleFactor:
                    // 1 at the centre, 0.236 at the edges.
                    scaleX = scaleFactor
                    scaleY = scaleFactor

                    // Fade the page relative to its size.
                    alpha = (scaleFactor - MIN_SCALE) / SCALE_RANGE * ALPHA_RANGE + MIN_ALPHA
                }
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
            }
        }
    }
}
