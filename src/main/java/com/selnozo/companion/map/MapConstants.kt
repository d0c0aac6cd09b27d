/*
 * Shared RGBA colors for map drawing, each channel a 0–1 float at full opacity; MapUtils draws
 * route polylines with the two grays.
 */
package com.selnozo.companion.map

import com.here.sdk.core.Color

object MapConstants {
    val blue = Color.valueOf(0f, 0.4f, 1f, 1f)
    val darkBlue = Color.valueOf(0.102f, 0.368f, 0.768f, 1f)
    val lightRed = Color.valueOf(1f, 0.56f, 0.56f, 1f)
    val red = Color.valueOf(1f, 0.2f, 0.2f, 1f)
    val lightGray = Color.valueOf(0.768f, 0.768f, 0.768f, 1f)
    val gray = Color.valueOf(0.576f, 0.576f, 0.576f, 1f)
}
