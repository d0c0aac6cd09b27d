/*
 * Adapts a View into a Target, reading its position in the window afresh on each access so the
 * values follow layout changes.
 */
package com.selnozo.companion.feature.navigation.presentation.tooltips.target

import android.graphics.Point
import android.graphics.Rect
import android.view.View

class ViewTarget(target: View) : Target {
  private val view: View = target

  override val center: Point
    get() {
      val location = IntArray(2)
      view.getLocationInWindow(location)
      // A view at window position (100, 40) that is 60 wide gives x = 130.
      val x = location[0] + view.width / 2
      val y = location[1] + view.height / 2
      return Point(x, y)
    }

  override val bounds: Rect
    get() {
      val location = IntArray(2)
      view.getLocationInWindow(location)
      return Rect(
        location[0],
        location[1],
        location[0] + view.measuredWidth,
        location[1] + view.measuredHeight
      )
    }
}
