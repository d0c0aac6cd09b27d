/*
 * Geometry helpers for building and sizing RoundedPolygon shapes: angle conversion, points on a
 * circle, and bounds as a Compose Rect.
 */
package com.selnozo.companion.corecompose.extensions

import android.graphics.PointF
import androidx.compose.ui.geometry.Rect
import androidx.graphics.shapes.RoundedPolygon
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

private val Origin = PointF(0f, 0f)

fun unitVector(angleRadians: Float): PointF = PointF(cos(angleRadians), sin(angleRadians))

/**
 * calculateBounds returns left, top, right, bottom in that order.
 */
fun RoundedPolygon.boundsOf(): Rect {
    val bounds = calculateBounds()
    return Rect(bounds[0], bounds[1], bounds[2], bounds[3])
}

/**
 * The receiver is the radius, so 2f.pointOnCircle(PI/2) gives about (0, 2) around the origin.
 */
internal fun Float.pointOnCircle(angleRadians: Float, center: PointF = Origin): PointF {
    val dp = unitVector(angleRadians).run {
        PointF(x * this@pointOnCircle, y * this@pointOnCircle)
    }

    return PointF(dp.x, dp.y).also {
        it.offset(center.x, center.y)
    }
}

/**
 * Converts degrees to radians: 180f gives PI.
 */
internal fun Float.toRadians(): Float = this * PI.toFloat() / 180f
