/*
 * Draws a rounded rectangle filled with one diagonal gradient and outlined by a second, with the
 * outline kept inside the drawable's bounds. onBoundsChange precomputes the fill rectangle, the
 * inset border path and both shaders from the new size. draw only replays them through one shared
 * Paint, switching its style and shader for each pass. Until bounds are first set, both shaders
 * are null and the path is empty.
 */
package com.selnozo.companion.main.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class GradientDrawable(private val solidStartColor: Int,
                       private val solidEndColor: Int,
                       private val borderStartColor: Int,
                       private val borderEndColor: Int,
                       borderWidth: Int,
                       private val borderRadius: Int) : Drawable() {
    /**
     * Shared by both passes; the stroke width only takes effect while the style is STROKE.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = borderWidth.toFloat() }
    private val rect = RectF()
    private val path = Path()
    /**
     * Half the border width, rounded down by the shift: a width of 4 gives 2, so a 4-pixel stroke
     * centred 2 pixels inside the edge ends exactly at the bounds.
     */
    private val borderInset = borderWidth shr 1
    private var fillShader: Shader? = null
    private var strokeShader: Shader? = null

    /**
     * The fill is drawn first so the border stroke paints over its edge.
     */
    override fun draw(canvas: Canvas) {

        paint.style = Paint.Style.FILL
        paint.shader = fillShader
        canvas.drawRoundRect(rect, borderRadius.toFloat(), borderRadius.toFloat(), paint)

        paint.style = Paint.Style.STROKE
        paint.shader = strokeShader
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }

    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // addRoundRect appends to the path, so without this reset every bounds change would add
        // another outline.
        path.reset()
        rect.set(bounds)
        // The border path runs along the middle of the border, half its width inside the bounds
        rect.inset(borderInset.toFloat(), borderInset.toFloat())
        path.addRoundRect(rect, borderRadius.toFloat(), borderRadius.toFloat(), Path.Direction.CW)
        // Undoes the inset so the fill covers the full bounds again.
        rect.inset(-borderInset.toFloat(), -borderInset.toFloat())
        // Both gradients run from bottom-left (0, height) to top-right (width, 0) in absolute
        // pixels, which is why they are rebuilt whenever the size changes.
        fillShader = LinearGradient(0f, bounds.height().toFloat(), bounds.width().toFloat(),
                                    0f, solidStartColor, solidEndColor, Shader.TileMode.CLAMP)
        strokeShader = LinearGradient(0f, bounds.height().toFloat(), bounds.width().toFloat(),
                                      0f, borderStartColor, borderEndColor, Shader.TileMode.CLAMP)
    }
}
