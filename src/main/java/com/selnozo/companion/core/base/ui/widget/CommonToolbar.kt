/*
 * A Toolbar that inflates its own layout and drives it through setters: each setter fills or shows
 * one part (the title, the end icon or the end text) or attaches its click handler. The start
 * icon, subtitle and switch-car button are hidden at construction, and nothing here shows them
 * again. The end text's enabled flag also gates its click handler, so disabling it changes its
 * look and stops onClick. reset hides both end controls and drops their listeners, while the title
 * and the font settings stay.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewToolbarBinding

/**
 * The screens' header bar: a back arrow, a title, and an end icon or end text with their click
 * callbacks.
 */
open class CommonToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this toolbar's child at
     * construction.
     */
    private val viewBinding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /** Whether the end text takes clicks. */
    @set:JvmName("setTextIconEndEnabledValue")
    var isTextIconEndEnabled: Boolean
        get() = viewBinding.endText.isEnabled
        set(value) {
            // The state lives only in the view's enabled flag, which the getter reads back.
            viewBinding.endText.isEnabled = value
        }

    val texIconEndEnabled: Boolean get() = isTextIconEndEnabled

    init {
        // Zero content insets, so the inflated layout spans the full width without the default
        // Toolbar start inset.
        setContentInsetsRelative(0, 0)
        // Each optional part starts hidden and appears only through its own setter.
        viewBinding.startIconButton.visibility = View.GONE
        viewBinding.endIconButton.visibility = View.GONE
        viewBinding.endText.visibility = View.GONE
        viewBinding.subtitleText.visibility = View.GONE
        viewBinding.switchCarButton.visibility = View.GONE
    }

    fun setTitleText(@StringRes titleRes: Int) = viewBinding.titleText.setText(titleRes)

    fun setTitleText(title: CharSequence?) {
        viewBinding.titleText.text = title
    }

    /**
     * A fixed 24sp, which still scales with the user's font-size setting.
     */
    fun setBigTitle() = viewBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)

    fun setEllipsizeTitle(maxLines: Int, where: TextUtils.TruncateAt) {
        viewBinding.titleText.maxLines = maxLines
        viewBinding.titleText.ellipsize = where
    }

    /**
     * The listener is set on the whole title layout, not only on the text.
     */
    fun setOnClickTitle(onClick: () -> Unit) = viewBinding.titleLayout.setOnClickListener { onClick() }

    fun setIconEnd(@DrawableRes icon: Int) {
        // Setting an icon also makes it visible. setVisibilityIconEnd can hide it again without
        // removing the image.
        viewBinding.endIconButton.setImageResource(icon)
        viewBinding.endIconButton.visibility = View.VISIBLE
    }

    fun setVisibilityIconEnd(visibility: Int) {
        viewBinding.endIconButton.visibility = visibility
    }

    fun setActivatedIconEnd(activated: Boolean) {
        // The activated flag selects the activated state of the icon's drawable selector.
        viewBinding.endIconButton.isActivated = activated
    }

    fun setOnClickIconEnd(onClick: () -> Unit) = viewBinding.endIconButton.setOnClickListener { onClick() }

    fun setTextIconEnd(@StringRes text: Int) = setTextIconEnd(context.getString(text))

    fun setTextIconEnd(text: CharSequence?) {
        viewBinding.endText.text = text
        // Setting text also shows the end text, even when the text is null.
        viewBinding.endText.visibility = View.VISIBLE
    }

    fun setVisibilityTextIconEnd(visibility: Int) {
        viewBinding.endText.visibility = visibility
    }

    /**
     * The colour resource is resolved against this view's context.
     */
    fun setTextIconEndColor(@ColorRes color: Int) = viewBinding.endText.setTextColor(ContextCompat.getColor(context, color))

    fun setTextIconEndEnabled(enabled: Boolean) {
        isTextIconEndEnabled = enabled
    }

    fun setTextIconEndFontSize(@FontRes font: Int, sizeSp: Float) {
        // When the font cannot be loaded, the typeface stays as it was, but the size is still
        // applied.
        ResourcesCompat.getFont(context, font)?.let { viewBinding.endText.typeface = it }
        viewBinding.endText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /**
     * The enabled flag is checked at click time, so enabling the text later works without setting
     * the handler again.
     */
    fun setOnClickTextEnd(onClick: () -> Unit) = viewBinding.endText.setOnClickListener { if (isTextIconEndEnabled) onClick() }

    /** Back to a bare title bar: no end icon or end text. */
    fun reset() {
        viewBinding.endIconButton.visibility = View.GONE
        viewBinding.endText.visibility = View.GONE
        // Listeners are cleared as well as hidden, so a handler from an earlier screen setup
        // cannot fire.
        viewBinding.endIconButton.setOnClickListener(null)
        viewBinding.endText.setOnClickListener(null)
    }
}
