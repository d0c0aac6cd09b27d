package com.selnozo.companion.feature.navigation.presentation.tooltips.shape

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Implementations decide how x and y are used; CircleShape uses them as the circle's centre.
 */
interface Shape {
  /**
   * Draw the shape.
   *
   * @param canvas The [Canvas] to draw on.
   * @param paint The [Paint] to draw with.
   * @param x The x coordinate of the shape.
   * @param y The y coordinate of the shape.
   */
  fun draw(canvas: Canvas, paint: Paint, x: Int, y: Int)
}
