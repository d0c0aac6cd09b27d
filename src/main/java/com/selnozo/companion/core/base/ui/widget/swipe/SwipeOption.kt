/*
 * An image view used as a swipe action button, with a translucent white background, a ripple
 * foreground taken from the theme and centered icon scaling. It reads normal and dim tints from
 * XML, where -1 means unset. createOption builds one in code from an icon, a background tint and
 * an optional left stroke background.
 */
package com.selnozo.companion.core.base.ui.widget.swipe

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.R

class SwipeOption @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var normalBackgroundTint: Int? = null
    private var dimBackgroundTint: Int? = null

    /**
     * This falls back to color_icon_dim when no dim tint was given, because the starting null and
     * the -1 attribute default both count as unset.
     */
    private val dimColor: Int
        get() = if ((dimBackgroundTint == null) || (dimBackgroundTint == -1)) {
            context.getColor(R.color.color_icon_dim)
        } else dimBackgroundTint!!

    init {
        background = ColorDrawable(ContextCompat.getColor(this.context, R.color.white_op_72))

        val outValue = TypedValue()
        // Passing true resolves references, so resourceId points at the ripple drawable of the
        // current theme.
        this.context.theme.resolveAttribute(R.attr.defaultRectRippleBackground, outValue, true)
        foreground = AppCompatResources.getDrawable(this.context, outValue.resourceId)

        scaleType = ImageView.ScaleType.CENTER_INSIDE

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SwipeOption, 0, 0)
        try {
            normalBackgroundTint = typedArray.getColor(R.styleable.SwipeOption_normalBackgroundTint, -1)
            dimBackgroundTint = typedArray.getColor(R.styleable.SwipeOption_dimBackgroundTint, -1)
        } finally {
            typedArray.recycle()
        }
    }

    companion object {
        fun createOption(
            context: Context,
            @DrawableRes icon: Int,
            @ColorRes backgroundTint: Int = R.color.white_op_16,
            hasLeftDivider: Boolean = false
        ): SwipeOption {
            val item = SwipeOption(context)
            item.setImageResource(icon)
            // The tint list belongs to the view, so it also applies to the divider drawable that
            // may replace the background below.
            item.backgroundTintList = ColorStateList.valueOf(context.getColor(backgroundTint))
            if (hasLeftDivider) {
                item.background = AppCompatResources.getDrawable(context, R.drawable.bg_white_op_72_only_left_stroke)
            }
            return item
        }
    }
}
