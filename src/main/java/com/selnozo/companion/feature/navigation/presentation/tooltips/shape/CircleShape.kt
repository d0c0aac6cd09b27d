/*
 * Draws a circle at a given point, its radius fixed at construction from a target's bounds.
 */
package com.selnozo.companion.feature.navigation.presentation.tooltips.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.selnozo.companion.feature.navigation.presentation.tooltips.target.Target

class CircleShape(target: Target) : Shape {
  private var radius = radiusFor(target.bounds)
  private var padding = 0
  override fun draw(canvas: Canvas, paint: Paint, x: Int, y: Int) {
    if (radius > 0) {
      canvas.drawCircle(x.toFloat(), y.toFloat(), (radius + padding).toFloat(), paint)
    }
  }

  companion object {
    private fun radiusFor(rect: Rect): Int {
      // Half the shorter side, rounded down: 80x50 gives 25; an empty rect gives 0, which draw
      // skips.
      return rect.width().coerceAtMost(rect.height()) / 2
    }
  }
}
