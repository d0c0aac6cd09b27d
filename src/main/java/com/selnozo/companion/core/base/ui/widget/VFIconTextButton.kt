/*
 * Builds a button from an inflated layout that holds an icon and a text, configured once from XML
 * attributes at construction. The attributes are read into fields and applied to the text,
 * description and icon. A ConstraintSet cloned from the layout then places the icon before or
 * after the text, either right next to it or pinned to the parent edge with the text centered. The
 * public setters later change the text, icon and color without rerunning the constraints, and
 * disabling dims both children.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewVfIconTextButtonBinding
import com.selnozo.companion.core.utils.DimensionUtils

class VFIconTextButton : ConstraintLayout {

    /**
     * Marks an attribute that was not given in XML. The apply step skips fields still at this
     * value, so the layout's own size, color and icon stay.
     */
    private val unsetValue = -1
    private var content: String? = ""
    private var contentSize: Int = unsetValue
    /**
     * Holds a color resource ID, not a color. A raw color literal in XML is not a reference, so
     * getResourceId returns -1 for it and no color is applied.
     */
    private var contentColor: Int = unsetValue
    private var contentDesc: String? = null
    private var iconRes: Int? = unsetValue
    private var iconInStart: Boolean = true
    private var iconNearbyText: Boolean = true
    private var enabled: Boolean = true
    /**
     * The icon and text sit inside the binding root, which is the ConstraintLayout that
     * applyConstraints edits, not this view itself.
     */
    lateinit var viewBinding: ViewVfIconTextButtonBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        viewBinding = ViewVfIconTextButtonBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.root.tag = "VFIconTextButton"
        // Attributes are read only after inflation, because applying them writes into the bound
        // views.
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val tArray = context.theme.obtainStyledAttributes(attrs, R.styleable.VFIconTextButton, 0, 0)
        try {
            with(tArray) {
                content = getString(R.styleable.VFIconTextButton_ITBTN_content)
                // The size comes back already converted to pixels, e.g. an sp value scaled for the
                // display, which is why applyAttributes sets it in PX units.
                contentSize = getDimensionPixelSize(R.styleable.VFIconTextButton_ITBTN_contentSize, unsetValue)
                contentColor = getResourceId(R.styleable.VFIconTextButton_ITBTN_contentColor, unsetValue)
                contentDesc = getString(R.styleable.VFIconTextButton_ITBTN_desc)
                iconRes = getResourceId(R.styleable.VFIconTextButton_ITBTN_icon, unsetValue)
                iconInStart = getBoolean(R.styleable.VFIconTextButton_ITBTN_iconInStart, true)
                iconNearbyText = getBoolean(R.styleable.VFIconTextButton_ITBTN_iconNearbyText, true)
                enabled = getBoolean(R.styleable.VFIconTextButton_ITBTN_isEnable, true)
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading throws. The
            // values are applied afterwards, from the fields.
            tArray.recycle()
        }
        applyAttributes()
    }

    private fun applyAttributes() {
        // This goes through the overridden setEnabled, so a button disabled in XML starts dimmed.
        isEnabled = enabled

        viewBinding.content.text = content
        if (contentSize != unsetValue) {
            viewBinding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize.toFloat())
        }
        if (contentColor != unsetValue) {
            viewBinding.content.setTextColor(context.getColor(contentColor))
        }

        viewBinding.root.contentDescription = contentDesc

        iconRes?.let {
            if (it != unsetValue) {
                viewBinding.icon.setImageResource(it)
            }
        }

        applyConstraints()
    }

    private fun applyConstraints() {
        // The 16 dp gap is used only in the nearby-text layouts, as the margin between icon and
        // text, truncated to whole pixels.
        val iconSpacing = DimensionUtils.dpToPx(16f)
        ConstraintSet().apply {
            // Cloning keeps every constraint from the layout file. The branches below only add or
            // replace the ones listed, so other sides keep their XML constraints.
            clone(viewBinding.root)
            if (iconInStart) {
                if (iconNearbyText) {
                    // [icon][text] ...
                    connect(R.id.imgIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.imgIcon, ConstraintSet.END, R.id.tvContent, ConstraintSet.START, iconSpacing.toInt())
                    // A width of 0 means match constraints, so the text fills the space between
                    // the icon's end and the parent's end.
                    constrainWidth(R.id.tvContent, 0)
                    connect(R.id.tvContent, ConstraintSet.START, R.id.imgIcon, ConstraintSet.END)
                    connect(R.id.tvContent, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                } else {
                    // [icon] ... [centered text] ...
                    connect(R.id.tvContent, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    // Tying the text to both parent edges centers it across the full width. The
                    // icon only gets its start edge pinned, so it sits at the start independently
                    // of the text.
                    connect(R.id.tvContent, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.imgIcon, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                }
            } else {
                if (iconNearbyText) {
                    // ... [text][icon]
                    connect(R.id.imgIcon, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(
                        R.id.imgIcon,
                        ConstraintSet.START,
                        R.id.tvContent,
                        ConstraintSet.END,
                        iconSpacing.toInt()
                    )
                    // Here the text fills the space from the parent's start up to the icon's
                    // start.
                    constrainWidth(R.id.tvContent, 0)
                    connect(R.id.tvContent, ConstraintSet.END, R.id.imgIcon, ConstraintSet.START)
                    connect(R.id.tvContent, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                } else {
                    // ... [centered text] ... [icon]
                    connect(R.id.tvContent, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(R.id.tvContent, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.imgIcon, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
            }

            applyTo(viewBinding.root)
        }
    }

    /**
     * Updates the text only; the constraints and other attributes are not reapplied.
     */
    fun setContentValue(content: String) {
        this.content = content
        viewBinding.content.text = content
    }

    /**
     * Dims the text and icon to 0.36 alpha while disabled and restores 1 when enabled. The alpha
     * of the view itself is not touched.
     */
    override fun setEnabled(enabled: Boolean) {
        val alpha = if (!enabled){
            0.36f
        }else{
            1f
        }

        viewBinding.content.alpha = alpha
        viewBinding.icon.alpha = alpha
        super.setEnabled(enabled)
    }

    fun setIcon(@DrawableRes iconResID: Int) {
        iconRes = iconResID
        viewBinding.icon.setImageResource(iconResID)
    }

    /**
     * Takes a color resource and resolves it through context.getColor, the same way as the XML
     * path.
     */
    fun setTextColor(@ColorRes colorResID: Int) {
        contentColor = colorResID
        viewBinding.content.setTextColor(context.getColor(contentColor))
    }
}
