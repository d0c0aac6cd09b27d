package com.selnozo.companion.core.base.ui.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A span that changes typeface of a piece of text.
 */
class CustomTypefaceSpan(family: String?, newType: Typeface) : TypefaceSpan(family) {

    private val typeface = newType

    /**
     * Drawing and measuring apply the same style, so the measured width matches the drawn text.
     */
    override fun updateDrawState(ds: TextPaint) {
        applyTypefaceStyle(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypefaceStyle(paint, typeface)
    }

    companion object {

        /**
         * Apply typeface style, faking bold or italic where the new typeface lacks them.
         */
        private fun applyTypefaceStyle(paint: Paint, tf: Typeface) {
            // Keeps only the style bits the current paint asks for that tf lacks. A null current
            // typeface counts as normal. For example, BOLD_ITALIC (3) over a plain tf (0) leaves
            // 3, so both are faked.
            val style: Int = (paint.typeface?.style ?: 0) and tf.style.inv()
            if (style and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (style and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
