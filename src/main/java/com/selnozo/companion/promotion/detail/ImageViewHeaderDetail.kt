/*
 * Image view that first measures normally, then replaces its height with one derived from the
 * measured width. This keeps a fixed aspect ratio whatever height the parent allows.
 */
package com.selnozo.companion.promotion.detail

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ImageViewHeaderDetail : androidx.appcompat.widget.AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Height follows the measured width at a fixed ratio
        val width = measuredWidth
        // For example, a 1000 px width gives 465.1163, and toInt truncates that to 465 px.
        val height = width * RATIO_HEIGHT

        setMeasuredDimension(width, height.toInt())
    }

    companion object {
        const val RATIO_HEIGHT: Float = 0.4651163f
    }
}
