/*
 * Text view with font padding turned off that measures itself as a square. The side equals the
 * larger of the measured width and height.
 */
package com.selnozo.companion.core.base.ui.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max

class SquareTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        this.includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.includeFontPadding = false
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measurement of 120 by 40 becomes 120 by 120.
        val max = max(measuredWidth, measuredHeight)
        setMeasuredDimension(max, max)
        text = text
    }
}
