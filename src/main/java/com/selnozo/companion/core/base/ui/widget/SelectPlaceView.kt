/*
 * Shows a tappable card label for a place and falls back to the XML default_title when no place is
 * set. Clicks on the card pass the current place to onClickItem. After inflation from XML, that
 * place starts out as the default title itself.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.LayoutSelectPlaceViewBinding

class SelectPlaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // <editor-fold desc="Declarations">
    private var defaultTitle: String? = null
    // </editor-fold>

    // <editor-fold desc="Inline view">
    private lateinit var binding: LayoutSelectPlaceViewBinding
    // </editor-fold>

    // <editor-fold desc="Public Properties">
    var onClickItem: ((String?) -> Unit)? = null

    /**
     * Assigning null shows defaultTitle in the label, but place itself stays null, so a later
     * click passes null.
     */
    var place: String? = null
        set(value) {
            field = value
            binding.tvLabel.text = field ?: defaultTitle
        }
    // </editor-fold>

    // <editor-fold desc="Functions">
    init {
        // Inflated without attaching, then added by hand as this FrameLayout's child.
        binding = LayoutSelectPlaceViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // Attributes are read only after the binding exists, because setting place inside
        // applyAttributes writes to the label.
        attrs?.let { applyAttributes(it) }
        setupClickListener()
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SelectPlaceView,
            0,
            0
        )
        defaultTitle = attributes.getString(R.styleable.SelectPlaceView_default_title)
        attributes.recycle()
        place = defaultTitle
    }

    private fun setupClickListener() {
        binding.cvLabel.setOnClickListener(::onPlaceClicked)
    }

    private fun onPlaceClicked(view: View) {
        onClickItem?.invoke(place)
    }
    // </editor-fold>
}
