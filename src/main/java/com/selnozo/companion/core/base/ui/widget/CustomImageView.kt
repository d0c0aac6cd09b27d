/*
 * Extends LottieAnimationViewWithLoading to clip everything it draws to a rounded rectangle and,
 * optionally, to make the height follow the width by a fixed aspect ratio. Both settings are read
 * once from XML attributes during construction. draw and dispatchDraw each clip the canvas with a
 * path rebuilt from the current size. onMeasure lets the superclass measure first, then replaces
 * only the height.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.selnozo.companion.core.R
import kotlin.math.roundToInt

class CustomImageView : LottieAnimationViewWithLoading {
    private var cornerRadius = 0f
    var ratio = RATIO.RATIO_DEFAULT
    private val roundRectPath = Path()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        readAttributes(attrs)
        initDefaults()
    }

    private fun initDefaults() {
    }

    /**
     * Resets and refills the one shared Path on every call, so the clip always matches the view's
     * current width and height.
     */
    private fun getRoundRectPath(): Path {
        roundRectPath.reset()

        val width = width
        val height = height

        roundRectPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CCW
        )
        return roundRectPath
    }


    private fun readAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView)
        // The XML enum value is used as an index into RATIO's declaration order, with
        // RATIO_DEFAULT's ordinal as the default.
        ratio = RATIO.values()[a.getInt(R.styleable.CustomImageView_ratio, RATIO.RATIO_DEFAULT.ordinal)]
        cornerRadius = a.getDimensionPixelSize(R.styleable.CustomImageView_roundedCornerRadius, resources.getDimensionPixelSize(R.dimen.dimen0dp)).toFloat()
        a.recycle()


    }

    enum class RATIO(val ratio: Float) {
        RATIO_DEFAULT(0f),
        RATIO_16_9(16f/9f),
        RATIO_4_3(4f/3f),
        RATIO_SQUARE(1f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(getRoundRectPath())
        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        canvas.clipPath(getRoundRectPath())
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // width = size, adjust height according to image ratio
        val widthSize = measuredWidth
        // RATIO_DEFAULT has ratio 0, so it keeps the superclass height instead of dividing by
        // zero; otherwise height = width / ratio, e.g. width 1600 with RATIO_16_9 gives 1600 /
        // 1.777… = 900.
        setMeasuredDimension(
            widthSize,
            if (ratio == RATIO.RATIO_DEFAULT) measuredHeight else (widthSize / ratio.ratio).roundToInt()
        )
    }

    companion object
}
