/*
 * Renders one row of a grouped list: an avatar image or a vehicle image, two lines of text,
 * optional blue and white action buttons and an end icon. initView inflates the layout, turns the
 * XML flags into an ItemRoleVehicle, binds it, and then wires the click listeners. bindItem can be
 * called again later with new data; each call redoes the text styles, images, buttons, divider and
 * background. Clicks reach onClickItem as a numeric code plus the item from the latest bind.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import com.selnozo.companion.core.databinding.ViewRoleVehicleBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils

class CustomItemRoleVehicle : LinearLayout {
    lateinit var viewBinding: ViewRoleVehicleBinding
    /**
     * Receives a click code and the itemRoleVehicle property as it stands at click time, which is
     * the item passed to the most recent bindItem call.
     */
    var onClickItem: ((Int, ItemRoleVehicle?) -> Unit)? = null
    var itemRoleVehicle: ItemRoleVehicle? = null
    /**
     * Both fonts are loaded when the object is constructed, before initView runs; a null result is
     * replaced with a sans-serif-thin typeface near the end of initView.
     */
    var typefaceRegular: Typeface? = ResourcesCompat.getFont(context, R.font.mulish_regular)
    var typefaceSemi: Typeface? = ResourcesCompat.getFont(context, R.font.mulish_semi_bold)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        //inflate view
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewRoleVehicleBinding.inflate(inflater, this)
        //get attributes
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CustomItemRoleVehicle, 0, 0
        )
        try {
            val showVehicle = a.getBoolean(R.styleable.CustomItemRoleVehicle_isShowVehicle, false)
            val showButtonWhite = a.getBoolean(R.styleable.CustomItemRoleVehicle_isShowButtonWhite, false)
            val showButtonBlue = a.getBoolean(R.styleable.CustomItemRoleVehicle_isShowButtonBlue, false)
            val showIconEnd = a.getBoolean(R.styleable.CustomItemRoleVehicle_isShowIconEnd, false)
            // 102: middle item
            val itemPosition = a.getInteger(R.styleable.CustomItemRoleVehicle_itemPosition, 102)
            // Builds a starting item from the XML flags and binds it at once, so the row is filled
            // in before any caller supplies real data.
            val itemRoleVehicle = ItemRoleVehicle()
            itemRoleVehicle.isShowVehicle = showVehicle
            itemRoleVehicle.isShowIconEnd = showIconEnd
            itemRoleVehicle.isShowVehicle = showVehicle
            itemRoleVehicle.itemPosition = itemPosition
            // An empty string is still non-null, so bindItem shows the button even though it has
            // no text.
            if (showButtonBlue) itemRoleVehicle.actionBlueValue = ""
            if (showButtonWhite) itemRoleVehicle.actionWhiteValue = ""
            bindItem(itemRoleVehicle)
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute or
            // binding throws.
            a.recycle()
        }
        //fallback fonts
        if (typefaceRegular == null) {
            typefaceRegular = Typeface.create("sans-serif-thin", Typeface.NORMAL)
        }
        if (typefaceSemi == null) {
            typefaceSemi = Typeface.create("sans-serif-thin", Typeface.NORMAL)
        }
        //init listener for action buttons and item; 250: action button click, 251: item click
        viewBinding.apply {
            // Both action buttons send the same code, 250. Every lambda reads the itemRoleVehicle
            // property when the click happens, not the local item built above.
            actionBlueButton.expandTouchArea()
            actionBlueButton.setDebouncedClickListener {
                onClickItem?.invoke(250, itemRoleVehicle)
            }
            actionWhiteButton.expandTouchArea()
            actionWhiteButton.setDebouncedClickListener {
                onClickItem?.invoke(250, itemRoleVehicle)
            }
            rootView.setDebouncedClickListener {
                onClickItem?.invoke(251, itemRoleVehicle)
            }
        }
    }

    // auto set layout item
    fun bindItem(itemData: ItemRoleVehicle) {
        itemRoleVehicle = itemData
        // Clearing enableRipple on the passed object itself means that, for positions 101 to 104,
        // a disabled item always gets a WithoutRipple background below.
        if (!itemData.isEnable) {
            itemRoleVehicle?.enableRipple = false
        }
        viewBinding.root.isEnabled = itemData.isEnable
        val itemBinding: ViewRoleVehicleBinding = viewBinding
        // Any isHighlightTitle value the caller set is overwritten from isShowVehicle. In vehicle
        // mode the top text is 16, white and semi-bold over a 12 bottom line in white_op_60.
        // Otherwise the top is 12 in white_op_60 over a 14 white bottom line, both regular.
        itemData.isHighlightTitle = itemData.isShowVehicle
        // set color and size text dynamic
        if (itemData.isHighlightTitle) {
            itemBinding.topText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_16)
            )
            itemBinding.topText.setTextColor(resources.getColor(R.color.white, context?.theme))
            itemBinding.bottomText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_12)
            )
            itemBinding.bottomText.setTextColor(resources.getColor(R.color.white_op_60, context?.theme))
            itemBinding.topText.typeface = typefaceSemi
            itemBinding.bottomText.typeface = typefaceRegular
        } else {
            itemBinding.topText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_12)
            )
            itemBinding.topText.setTextColor(resources.getColor(R.color.white_op_60, context?.theme))
            itemBinding.bottomText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_14)
            )
            itemBinding.bottomText.setTextColor(resources.getColor(R.color.white, context?.theme))
            itemBinding.topText.typeface = typefaceRegular
            itemBinding.bottomText.typeface = typefaceRegular
        }
        //set text
        itemData.titleValue?.apply {
            itemBinding.topText.text = this
        }
        itemData.titleResId?.apply {
            itemBinding.topText.setText(this)
        }
        itemData.descValue?.apply {
            itemBinding.bottomText.text = this
        }
        itemData.descResId?.apply {
            itemBinding.bottomText.setText(this)
        }
        itemData.descSpannableString?.apply {
            itemBinding.bottomText.text = this
            itemBinding.bottomText.maxLines = 3
        }
        // This is the only place bindItem changes detailText's visibility.
        itemData.detailContentResId?.apply {
            itemBinding.detailText.show()
            itemBinding.detailText.setText(this)
        }
        //set image
        itemBinding.avatarImage.setVisibility(if (!itemData.isShowVehicle) View.VISIBLE else View.GONE)
        itemBinding.vehicleImage.setVisibility(if (itemData.isShowVehicle) View.VISIBLE else View.GONE)
        val isShowEnd = itemData.isShowVehicle && itemData.isShowIconEnd
        itemBinding.endIcon.setVisibility(if (isShowEnd) View.VISIBLE else View.GONE)
        //check url image
        itemData.urlImage?.apply {
            if (itemData.isShowVehicle) {
                ImageUtils.loadImageWithPlaceholder(
                    itemBinding.vehicleImage,
                    this,
                    R.drawable.bg_car_not_button_add
                )
            } else {
                ImageUtils.loadImageCircle(itemBinding.avatarImage, this, R.drawable.circle_background_avatar)
            }
        }
            ?: run {
                //if image is drawable
                if (itemData.isShowVehicle) {
                    itemBinding.vehicleImage.setImageResource(R.drawable.bg_car_not_button_add)
                    itemBinding.avatarImage.setImageResource(R.color.transparent)
                } else {
                    itemBinding.avatarImage.setImageResource(R.drawable.circle_background_avatar)
                    itemBinding.vehicleImage.setImageResource(R.color.transparent)
                }
            }

        //set button blue/white
        itemBinding.actionBlueButton.gone()
        itemBinding.actionWhiteButton.gone()
        itemData.actionBlueValue?.apply {
            itemBinding.actionBlueButton.show()
            itemBinding.actionBlueButton.text = this
        }
        itemData.actionBlueResID?.apply {
            itemBinding.actionBlueButton.show()
            itemBinding.actionBlueButton.setText(this)
        }
        itemData.actionWhiteValue?.apply {
            itemBinding.actionWhiteButton.show()
            itemBinding.actionWhiteButton.text = this
        }
        itemData.actionWhiteResID?.apply {
            itemBinding.actionWhiteButton.show()
            itemBinding.actionWhiteButton.setText(this)
        }
        // The divider is shown before the position check because positions 103 and 104 hide it,
        // and a rebound view must get it back for 101 and 102.
        itemBinding.dividerView.show()
        // background (with or without ripple) by item position: 101 top, 102 middle, 103 bottom, 104 full
        var bg: Int? = null
        // Any other position leaves bg null, so the background stays as it was and the divider
        // stays visible.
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
                itemBinding.dividerView.gone()
            }

            104 -> {
                bg = if (itemData.enableRipple) {
                    R.attr.defaultCustomItemFullBackground
                } else {
                    R.attr.defaultCustomItemFullBackgroundWithoutRipple
                }
                itemBinding.dividerView.gone()
            }
        }
        bg?.let { backgroundResId ->
            try {
                itemBinding.root.setBackgroundResource(backgroundResId)
            } catch (exception: Resources.NotFoundException) {
                val typedValue = TypedValue()
                context.theme.resolveAttribute(backgroundResId, typedValue, true)
                itemBinding.root.background = AppCompatResources.getDrawable(context, typedValue.resourceId)
            }
        }
    }

    companion object
}
