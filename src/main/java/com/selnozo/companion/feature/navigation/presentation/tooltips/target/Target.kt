/*
 * Describes something on screen to highlight, by its rectangle and center point.
 */
package com.selnozo.companion.feature.navigation.presentation.tooltips.target

import android.graphics.Point
import android.graphics.Rect

interface Target {
  val bounds: Rect
  val center: Point
}
