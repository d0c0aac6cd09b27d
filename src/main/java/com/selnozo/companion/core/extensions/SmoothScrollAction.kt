package com.selnozo.companion.core.extensions

import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

/** A smooth scroller with a fixed speed per pixel that snaps to the start. */
internal class SmoothScrollAction : LinearSmoothScroller(null) {
  /**
   * Aligns the target item's top with the list's top.
   */
  override fun getVerticalSnapPreference() = SNAP_TO_START
  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = speedPerPixel

  /**
   * Milliseconds per pixel; for example, 0.5 scrolls 1000 px in about 500 ms.
   */
  var speedPerPixel = 0f
}
