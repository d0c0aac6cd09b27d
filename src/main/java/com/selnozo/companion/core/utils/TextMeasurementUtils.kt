/*
 * Counts the lines a TextView's current text wraps into by building a StaticLayout that copies the
 * view's paint, alignment, spacing, padding, break, hyphenation and direction settings. countLines
 * calls buildLayout, which reads textView.layout, so the view must already be laid out for that
 * property to be non-null.
 */
package com.selnozo.companion.core.utils

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.widget.TextView
import androidx.annotation.RequiresApi

object TextMeasurementUtils {


    private fun buildLayout(textView: TextView): StaticLayout {
        val sdk = Build.VERSION.SDK_INT
        // The wrap width is the view width minus total horizontal padding, kept at zero or more:
        // width 300 with 16 padding on each side gives 268.
        return StaticLayout.Builder
            .obtain(textView.text, 0, textView.text.length, textView.layout.paint, (textView.width - textView.totalPaddingLeft - textView.totalPaddingRight).coerceAtLeast(0))
            .setAlignment(textView.layout.alignment)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .setBreakStrategy(textView.breakStrategy)
            .setHyphenationFrequency(textView.hyphenationFrequency)
            .apply {
                setJustificationMode(textView.justificationMode)
                // The fallback line spacing setter exists only from API 28, so older devices skip
                // it.
                if (sdk >= 28) {
                    setUseLineSpacingFromFallbacks(textView.isFallbackLineSpacing)
                }
                // The text direction heuristic getter needs API 29, so on older devices the
                // builder keeps its default direction.
                if (sdk >= 29) {
                    setTextDirection(textView.textDirectionHeuristic)
                }
            }
            .build()
    }
    /**
     * An empty text still yields one line.
     */
    fun countLines(textView: TextView): Int {
        val tvLayout = buildLayout(textView)

        return tvLayout.lineCount
    }
    /**
     * Holds the same settings that buildLayout reads from a TextView; each RequiresApi mark gives
     * the lowest API level for its matching setter.
     */
    data class TextViewParams(
        private val textPaint: TextPaint,
        private val alignment: Layout.Alignment,
        private val lineSpacingExtra: Float,
        private val lineSpacingMultiplier: Float,
        private val includeFontPadding: Boolean,
        private val breakStrategy: Int,
        private val hyphenationFrequency: Int,
        @RequiresApi(26)
        private val justificationMode: Int,
        @RequiresApi(28)
        private val useFallbackLineSpacing: Boolean,
        @RequiresApi(29)
        private val textDirectionHeuristic: TextDirectionHeuristic?,
        private val width: Int
    )

}
