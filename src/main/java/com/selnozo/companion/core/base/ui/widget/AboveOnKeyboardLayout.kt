package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A vertical layout whose anchor view (the screen's main button) is lifted above the soft keyboard
 * while the keyboard is shown.
 */
open class AboveOnKeyboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var anchor: View? = null

    init {
        orientation = VERTICAL
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            anchor?.translationY = -(ime - bars).coerceAtLeast(0).toFloat()
            insets
        }
    }

    fun setAnchor(view: View) {
        anchor = view
    }
}
