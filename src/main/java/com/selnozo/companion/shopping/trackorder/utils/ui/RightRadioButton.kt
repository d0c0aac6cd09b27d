/*
 * Custom LinearLayout row with a title, an optional content line and a radio button, set inside a
 * card whose stroke can reflect the checked state. Construction inflates the layout, reads the
 * RightRadioButton attributes into fields and applies them in bindViews. bindViews also attaches
 * the row-click and checked-change listeners. Setting isChecked updates the field and the radio
 * button, and when showSelectedColor is on it also updates the card stroke colour. Changes on the
 * radio button are forwarded to an optional host lambda.
 */
package com.selnozo.companion.shopping.trackorder.utils.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ViewRightRadioButtonBinding
import kotlin.math.roundToInt

class RightRadioButton : LinearLayout {
    lateinit var viewBinding: ViewRightRadioButtonBinding
    /**
     * -1 means unset for this field, backgroundRes and cornerRadius, and bindViews compares each
     * against unsetValue.
     */
    private var parentPadding: Int = -1
    private var title: String = ""
    private var content: String? = null
    private var checked: Boolean = false
    private var backgroundRes = -1
    private var cornerRadius = -1
    private var showSelectedColor = false
    private val unsetValue = -1
    private var onCheckedChangeListener: ((CompoundButton, Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context, attrs)
    }

    private fun setup(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewRightRadioButtonBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)
        setTag("RightRadioButtonView")
        // readAttributes assigns isChecked, whose setter writes to the radio button, so the
        // binding has to be inflated first.
        readAttributes(attrs)
        bindViews()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val array: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RightRadioButton, 0, 0)
        try {
            parentPadding = array.getDimensionPixelSize(
                R.styleable.RightRadioButton_RRB_parentPadding,
                DimensionUtils.dpToPx(16f).roundToInt()
            )
            title = array.getString(R.styleable.RightRadioButton_RRB_title) ?: title
            content = array.getString(R.styleable.RightRadioButton_RRB_content) ?: content
            // Goes through the property setter. The radio button listener isn't attached yet, so
            // this initial value isn't dispatched to the host.
            isChecked = array.getBoolean(R.styleable.RightRadioButton_RRB_isChecked, checked)
            backgroundRes = array.getResourceId(
                R.styleable.RightRadioButton_RRB_backgroundColor, backgroundRes
            )
            // Holds a dimension resource ID rather than a size; bindViews resolves it with
            // getDimension.
            cornerRadius = array.getResourceId(R.styleable.RightRadioButton_RRB_radius, cornerRadius)
            showSelectedColor = array.getBoolean(
                R.styleable.RightRadioButton_RRB_showSelectedColor, showSelectedColor
            )
        } finally {
            array.recycle()
        }
    }

    private fun bindViews() {
        updateTitle()
        updateContent()
        viewBinding.viewRoot.let {
            if (parentPadding != unsetValue)
                // The same padding is applied to all four sides.
                it.setPadding(parentPadding, parentPadding, parentPadding, parentPadding)
            if (backgroundRes != unsetValue) it.setBackgroundResource(backgroundRes)
            it.setDebouncedClickListener { v -> handleRootClick(v) }
        }
        if (cornerRadius != unsetValue) {
            viewBinding.cardView.radius = resources.getDimension(cornerRadius)
        }
        // Attached after the initial state is set, so only later changes reach
        // dispatchCheckedChange.
        viewBinding.radioButton.setOnCheckedChangeListener { v, isChecked ->
            dispatchCheckedChange(v, isChecked)
        }
    }

    private fun handleRootClick(view: View) {
        // A row click can only check the button, never uncheck it. Setting true again leaves the
        // radio button's state unchanged, so nothing is dispatched.
        isChecked = true
    }

    private fun dispatchCheckedChange(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Does nothing until a host listener has been set.
        onCheckedChangeListener?.invoke(compoundButton!!, isChecked)
    }

    fun setOnCheckedChangeListener(onCheckedChange: ((CompoundButton, Boolean) -> Unit)?) {
        onCheckedChangeListener = onCheckedChange
    }

    fun setContent(value: String?) {
        content = value
        updateContent()
    }

    private fun updateContent() {
        viewBinding.tvContent.let {
            it.text = content
            // Hidden for both null and empty content, e.g. setContent("") hides the line.
            it.isVisible = !content.isNullOrEmpty()
        }
    }

    fun setTitle(value: String) {
        title = value
        updateTitle()
    }

    private fun updateTitle() {
        viewBinding.tvTitle.text = title
    }

    var isChecked: Boolean
        /**
         * Is the toggle currently checked.
         *
         * @return The current checked state of the toggle.
         */
        get() = checked
        /**
         * Set the state of the toggle to on or off.
         *
         * @param checked true as on false as off.
         */
        set(checked) {
            this.checked = checked
            viewBinding.radioButton.isChecked = checked
            // The stroke turns blue when checked and transparent otherwise; with showSelectedColor
            // off it's left as it is.
            if (showSelectedColor) {
                context?.let {
                    val color = if (checked) it.getColor(R.color.blue_stroke_card_view)
                    else it.getColor(R.color.transparent)
                    viewBinding.cardView.strokeColor = color
                }
            }
        }

    companion object
}
