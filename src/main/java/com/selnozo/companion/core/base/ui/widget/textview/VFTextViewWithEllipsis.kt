package com.selnozo.companion.core.base.ui.widget.textview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

/**
 * A text view for search results: it shows the part of a long text around the searched words, cut
 * with ellipses, and colours the words.
 */
open class VFTextViewWithEllipsis @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    /**
     * Shows [originText] from [surroundLength] characters before the first [subText] to as many
     * after it, with "…" where text is cut, and [subText] in [colorRes].
     */
    fun setTextWithEllipsisSurroundSubText(
        originText: String?,
        subText: String?,
        matchedCase: Boolean = false,
        surroundLength: Int = 15,
        @ColorRes colorRes: Int? = null,
    ) {
        val origin = originText.orEmpty()
        val index = if (subText.isNullOrEmpty()) -1 else origin.indexOf(subText, ignoreCase = !matchedCase)
        if (index < 0) {
            text = origin
            return
        }
        val start = (index - surroundLength).coerceAtLeast(0)
        val end = (index + subText!!.length + surroundLength).coerceAtMost(origin.length)
        val prefix = if (start > 0) ELLIPSIS else ""
        val shown = prefix + origin.substring(start, end) + if (end < origin.length) ELLIPSIS else ""
        val spannable = SpannableString(shown)
        colorRes?.let {
            val from = prefix.length + index - start
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, it)), from, from + subText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannable
    }

    private companion object {
        const val ELLIPSIS = "…"
    }
}
