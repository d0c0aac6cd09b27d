/*
 * An image view for a terrain tile that clips its picture to a rounded rectangle and can draw a
 * rounded border over it. Appearance values come from the TerrainView styleable attributes in the
 * constructor and can be changed later through the properties, each of which redraws only when its
 * value actually changes. onSizeChanged builds the border rectangle and an inverse clip path from
 * the current size, padding, border width and radius. onDraw then uses both: it erases everything
 * outside the path and strokes the border on top.
 */
package com.selnozo.companion.feature.navigation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selnozo.companion.feature.navigation.R

class TerrainView : AppCompatImageView {

    /**
     * Stroke paint for the border. Its color and width are kept in step by the borderColor and
     * borderWidth setters.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderRect = RectF()

    /**
     * Paints with CLEAR, so filling a shape with it makes those pixels fully transparent inside
     * the saved layer.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()

    /**
     * Controls only the stroke. The rounded clipping in onDraw applies either way.
     */
    var drawBorder = false
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var borderColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                borderPaint.color = value
                invalidate()
            }
        }

    var borderWidth = 0f
        set(value) {
            if (field != value) {
                field = value
                borderPaint.strokeWidth = value
                invalidate()
            }
        }

    var radius: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes are read first, passing through the setters, and setupPaints then fixes the
        // stroke style and configures the clear paint. The property initializers have already
        // created both paints by this point.
        readAttributes(context, attrs, defStyleAttr)
        setupPaints()
    }

    private fun drawBorderStroke(canvas: Canvas?) {
        if (!drawBorder) return
        canvas?.drawRoundRect(borderRect, radius, radius, borderPaint)
    }

    private fun setupPaints() {
        borderPaint.apply {
            color = this@TerrainView.borderColor
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }

        clearPaint.apply {
            style = Paint.Style.FILL
            color = Color.TRANSPARENT
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    private fun updateBorderRect() {
        // Each edge is inset by half the stroke width because a stroke is centred on its path. For
        // example, width 100, no padding and borderWidth 4 give left 2 and right 98, so the 4px
        // line covers 0 to 100.
        borderRect.left = paddingStart + borderWidth / 2f
        borderRect.top = paddingTop + borderWidth / 2f
        borderRect.right = width - paddingEnd - borderWidth / 2f
        borderRect.bottom = height - paddingBottom - borderWidth / 2f
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TerrainView,
            defStyleAttr,
            0
        )
        drawBorder = a.getBoolean(R.styleable.TerrainView_TV_drawBorder, drawBorder)
        borderColor = a.getColor(R.styleable.TerrainView_TV_borderColor, borderColor)
        borderWidth = a.getDimension(R.styleable.TerrainView_TV_borderWidth, borderWidth)
        radius = a.getDimension(R.styleable.TerrainView_TV_radius, radius)
        a.recycle()
    }

    private fun updateClipPath() {
        clipPath.reset()
        clipPath.addRoundRect(
            paddingStart + borderWidth / 2f,
            paddingTop + borderWidth / 2f,
            width - paddingEnd - borderWidth / 2f,
            height - paddingBottom - borderWidth / 2f,
            radius,
            radius,
            Path.Direction.CW
        )
        // INVERSE_EVEN_ODD makes the path cover everything outside the rounded rectangle, so
        // filling it with clearPaint erases only the area beyond the tile's shape.
        clipPath.fillType = Path.FillType.INVERSE_EVEN_ODD
    }

    override fun onDraw(canvas: Canvas) {
        // In edit mode the plain image is drawn, without the layer, clipping or border.
        if (isInEditMode) {
            super.onDraw(canvas)
        } else {
            // An offscreen layer is needed so that CLEAR erases only the image just drawn, not
            // whatever lies beneath this view.
            val s = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            super.onDraw(canvas)
            canvas.drawPath(clipPath, clearPaint)
            canvas.restoreToCount(s)

            // The border is drawn after the restore so the clear pass cannot erase it.
            drawBorderStroke(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With no area the insets would cross, so both shapes are built only once the view has
        // positive dimensions.
        if (w > 0 && h > 0) {
            updateBorderRect()
            updateClipPath()
        }
    }

}
