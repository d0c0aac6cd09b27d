/*
 * Text view that keeps string resource ids for its text and hint, rather than fixed strings, and
 * resolves them through context.localized(). The ids come from android:text and android:hint in
 * XML or from setLocalize. Each onDraw resolves them again and applies them only if they differ,
 * so a change in what localized() returns shows up on the next draw. setUnlocalize clears the text
 * id so that plain text is not overwritten on draw.
 */
package com.selnozo.companion.core.base.ui.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.text.SpannableString
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.selnozo.companion.core.managers.localized

class LocalizeTextView(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    private var textResId = 0
    private var hintResId = 0
    private var formatArgs: Array<out Any> = emptyArray()

    fun setUnlocalize(text: String?) {
        textResId = 0
        setText(text)
    }

    fun setUnlocalize(text: SpannableString?) {
        textResId = 0
        setText(text)
    }

    private fun getLocalizedText(context: Context): String {
        // Format arguments are only used when setLocalize supplied some.
        return if (formatArgs.isEmpty()) context.getString(textResId) else context.getString(
            textResId,
            *formatArgs
        )
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // Indices 0 and 1 follow the order of this array. getResourceId returns 0 for literal
        // strings, so literal XML text is never re-resolved.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint))

        textResId = typedArray.getResourceId(0, 0)
        hintResId = typedArray.getResourceId(1, 0)

        typedArray.recycle()
    }

    private fun applyLocalizedHint() {
        if (hintResId == 0) {
            return
        }

        val localeContext = context.localized()
        val hint = localeContext.getString(hintResId)
        if (hint != this.hint) {
            this.hint = hint
        }
    }

    private fun applyLocalizedText() {
        if (textResId == 0) {
            return
        }

        val localeContext = context.localized()
        val text = getLocalizedText(localeContext)
        // The comparison avoids calling setText, which invalidates the view, on every draw.
        if (text != this.text) {
            setText(text)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        applyLocalizedText()
        applyLocalizedHint()
    }

    fun setLocalize(@StringRes textResId: Int, vararg formatArg: Any) {
        // A zero id is ignored, so the current text and stored id stay as they are.
        if (textResId == 0) {
            return
        }

        this.textResId = textResId
        this.formatArgs = formatArg

        val localeContext = context.localized()
        setText(getLocalizedText(localeContext))
    }

    init {
        readAttributes(context, attrs)
        formatArgs = emptyArray()
    }
}
