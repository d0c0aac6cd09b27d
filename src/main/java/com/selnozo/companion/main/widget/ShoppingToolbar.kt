/*
 * Provides a blurred toolbar for the shopping screen that inflates its own layout into this
 * BlurView. setupToolbar must be called with the host activity first. It inflates the binding,
 * styles the header, sets the overlay color and blurs the activity background with automatic
 * updates off, which setScrolled later switches on or off.
 */
package com.selnozo.companion.main.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.blurBackground
import com.selnozo.companion.main.databinding.LayoutShoppingToolbarBinding
import eightbitlab.com.blurview.BlurView

class ShoppingToolbar : BlurView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Null until setupToolbar inflates the layout.
     */
    private var binding: LayoutShoppingToolbarBinding? = null

    fun setupToolbar(activity: Activity) {
        binding = LayoutShoppingToolbarBinding.inflate(LayoutInflater.from(context), this)
        binding?.tvHeaderShopping?.setTextAppearance(R.style.FontExtraBold_Title)
        setOverlayColor(ContextCompat.getColor(context, com.selnozo.companion.main.R.color.blur_color))
        binding?.root?.let {
            this.blurBackground(activity)
            setBlurAutoUpdate(false)
        }
    }

    /** While the list is scrolled under the toolbar, the blur follows the content beneath it. */
    fun setScrolled(isScrolled: Boolean) {
        setBlurAutoUpdate(isScrolled)
    }
}
