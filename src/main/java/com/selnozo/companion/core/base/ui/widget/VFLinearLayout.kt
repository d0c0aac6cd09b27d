package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The frame around an input field; its outline takes the colour of the field's state (default,
 * focused, error) unless a custom background is in use.
 */
open class VFLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var canUpdateBackground = true
    private var isError = false
    private var isFocus = false

    fun setCanUpdateBackground(canUpdate: Boolean) {
        canUpdateBackground = canUpdate
    }

    fun setError(error: Boolean) {
        isError = error
        refreshDrawableState()
    }

    fun setFocus(focus: Boolean) {
        isFocus = focus
        refreshDrawableState()
    }

    fun updateBackgroundTint(@ColorRes color: Int) {
        if (!canUpdateBackground) return
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }
}
