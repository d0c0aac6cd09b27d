/*
 * Converts between dp, sp and pixels and reports the screen width. Every value comes from
 * Resources.getSystem() display metrics, so no Context is needed.
 */
package com.selnozo.companion.core.utils

import android.content.res.Resources
import android.util.DisplayMetrics

object DimensionUtils {
    fun dpToPx(dp: Float): Float {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // At a density of 2.75, 16dp gives 44px, and the result stays an unrounded Float.
        return (dp * displayMetrics.density)
    }

    fun dp(dp: Float) = dpToPx(dp)

    fun spToPx(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity

    fun pxToSp(px: Float): Float = px / Resources.getSystem().displayMetrics.scaledDensity

    /**
     * Renames the JVM getter so it does not clash with the getScreenWidth() function declared
     * below.
     */
    @get:JvmName("screenWidthPx")
    val screenWidth get() = getScreenWidth()

    fun getScreenWidth(): Int {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return displayMetrics.widthPixels
    }
}
