/*
 * Shows one time-fencing row: a label, a description and a divider, on a background chosen by the
 * row's position in its group. initView inflates the layout and installs one debounced click
 * listener. bindItem stores the item, which that listener reads at click time, then sets the text,
 * background and enabled look. Until bindItem has been called, a click passes null to onClickItem.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.ItemTimeFencing
import com.selnozo.companion.core.databinding.ViewTimeFencingBinding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show

class CustomItemTimeFencingView : LinearLayout {
    lateinit var viewBinding: ViewTimeFencingBinding
    var onClickItem: ((ItemTimeFencing?) -> Unit)? = null
    var itemTimeFencing: ItemTimeFencing? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        //inflate view
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewTimeFencingBinding.inflate(inflater, this)
        //init click listener for item
        viewBinding.apply {
            rootView.setDebouncedClickListener {
                // The check is != false, so a click goes through when no item is bound or the
                // bound item is enabled; a disabled item's click is dropped.
                if (itemTimeFencing?.isEnable != false) {
                    onClickItem?.invoke(itemTimeFencing)
                }
            }
        }
    }

    // auto set layout item
    fun bindItem(itemData: ItemTimeFencing) {
        itemTimeFencing = itemData
        val itemBinding: ViewTimeFencingBinding = viewBinding
        //set text
        itemData.titleResId?.apply {
            itemBinding.label.setText(this)
        }
        itemData.descValue?.apply {
            itemBinding.desc.text = this
        }
        // The divider is reset to visible before the position check, since only position 103 hides
        // it.
        itemBinding.divider.show()
        // background (with or without ripple) by item position: 101 top, 102 middle, 103 bottom
        var bg: Int? = null
        // Positions other than 101 to 103 leave bg null and the background unchanged.
        when (itemData.itemPosition) {
            101 -> bg = if (itemData.enableRipple) {
                R.attr.defaultCustomItemTopBackground
            } else {
                R.attr.defaultCustomItemTopBackgroundWithoutRipple
            }

            102 -> bg = if (itemData.enableRipple) {
                R.attr.defaultCustomItemMiddleBackground
            } else {
                R.attr.defaultCustomItemMiddleBackgroundWithoutRipple
            }

            103 -> {
                bg = if (itemData.enableRipple) {
                    R.attr.defaultCustomItemBottomBackground
                } else {
                    R.attr.defaultCustomItemBottomBackgroundWithoutRipple
                }
                itemBinding.divider.gone()
            }
        }
        bg?.let { backgroundResId ->
            try {
                // A theme attribute id is not a drawable resource; on NotFoundException it is
                // resolved through the theme, as in CustomItemRoleVehicle.
                itemBinding.rootLayout.setBackgroundResource(backgroundResId)
            } catch (exception: Resources.NotFoundException) {
                val typedValue = TypedValue()
                context.theme.resolveAttribute(backgroundResId, typedValue, true)
                itemBinding.rootLayout.background = AppCompatResources.getDrawable(context, typedValue.resourceId)
            }
        }

        // Disabled items are drawn at 30% opacity with rootLayout disabled; the click filter in
        // initView checks isEnable separately.
        if (itemData.isEnable) {
            viewBinding.rootLayout.alpha = 1f
            viewBinding.rootLayout.isEnabled = true
        } else {
            viewBinding.rootLayout.alpha = 0.3f
            viewBinding.rootLayout.isEnabled = false
        }
    }
}
