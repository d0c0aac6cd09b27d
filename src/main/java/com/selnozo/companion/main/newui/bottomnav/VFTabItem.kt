/*
 * Draws one bottom-bar tab as an icon plus label read from XML attributes, with a badge that can
 * be shown or hidden. Setting tabSelected restyles the item: full icon opacity, visible label and
 * the width chosen by setupParams, versus faded icon, hidden label and an equal weighted share.
 */
package com.selnozo.companion.main.newui.bottomnav

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.showOrHide
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ItemTabBinding

class VFTabItem(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var tabSelected: Boolean = false
        set(value) {
            field = value
            updateAppearance()
        }

    var badgeEnabled: Boolean = false
        set(value) {
            field = value
            binding.badge.showOrHide(value)
        }

    private val binding = customViewInflate(ItemTabBinding::inflate)
    /**
     * Zero width with weight 1 makes unselected items split the leftover row width evenly.
     */
    private val defaultParams = LayoutParams( 0, LayoutParams.MATCH_PARENT, 1f)
    private var currentParams = defaultParams

    /**
     * Declared after binding and both params because applyAttributes sets tabSelected, whose
     * setter reads them.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VFTabItem)

        typedArray.getDrawable(R.styleable.VFTabItem_vf_icon)?.let {
            binding.icon.setImageDrawable(it)
        }

        // A missing label attribute gives resource id 0, which is still passed on.
        typedArray.getResourceId(R.styleable.VFTabItem_vf_label, 0).let {
            binding.label.setLocalize(it)
        }

        tabSelected = typedArray.getBoolean(R.styleable.VFTabItem_vf_selected, false)

        typedArray.recycle()
    }

    /**
     * With three tabs, the selected one wraps its content while the other two each take half of
     * the remaining width.
     */
    private fun updateAppearance() {
        val (alpha, weight) = if (tabSelected) {
            1f to currentParams
        } else  {
            0.2f to defaultParams
        }
        binding.icon.alpha = alpha
        layoutParams = weight

        isActivated = tabSelected

        binding.label.visibility = if (tabSelected) VISIBLE else GONE
    }

    /**
     * Stores params only. For 3 or 4 tabs the selected width wraps its content; for 2 or fewer the
     * earlier value is kept.
     */
    fun setupParams(maxTab: Int) {
        currentParams = if(maxTab > 2) { LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT) } else { currentParams }
    }
}
