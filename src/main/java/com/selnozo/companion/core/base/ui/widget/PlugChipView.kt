/*
 * A chip-like view with an icon and a title, set up from pcv_* XML attributes. Each property
 * setter stores the value and pushes it straight into the inflated binding, so changes at runtime
 * show at once. The init block feeds the styled attributes through those same setters.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewPlugChipBinding
import com.selnozo.companion.core.extensions.customViewInflate

class PlugChipView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Declared before the init block, so the binding exists when the setters run; the property
     * initializers below fill backing fields directly without calling the setters.
     */
    private val viewBinding: ViewPlugChipBinding =
        customViewInflate(ViewPlugChipBinding::inflate)

    var icon: Drawable? = null
        set(value) {
            field = value
            viewBinding.icon.setImageDrawable(value)
        }

    var iconSize: Int = 0
        set(value) {
            field = value
            // Swaps in square value×value LinearLayout params; the attribute's default of 0 yields
            // a 0×0 icon.
            viewBinding.icon.layoutParams = LinearLayout.LayoutParams(value, value)
        }

    var title: String? = null
        set(value) {
            field = value
            viewBinding.title.text = value
        }

    var showBG: Boolean = true
        set(value) {
            field = value
            // Resource 0 clears the background.
            viewBinding.container.setBackgroundResource(if (value) R.drawable.bg_plug_chip else 0)
        }

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PlugChipView)
        icon = attributes.getDrawable(R.styleable.PlugChipView_pcv_icon)
        iconSize = attributes.getDimensionPixelSize(R.styleable.PlugChipView_pcv_icon_size, 0)
        title = attributes.getString(R.styleable.PlugChipView_pcv_title)
        showBG = attributes.getBoolean(R.styleable.PlugChipView_pcv_show_bg, true)
        attributes.recycle()
    }
}
