/*
 * Renders one row of a battery leasing history list from an ItemBatteryLeasingHistory: three text
 * fields, their typefaces and colours, a divider and a background. The constructors inflate the
 * binding and attach a debounced row click. That click reads the stored item when it fires, so it
 * always reports the usage model from the latest bindItem call. bindItem chooses between two
 * looks. Rows with a usage model get white text and a background chosen by position. Rows without
 * one get extra vertical padding, a transparent background and no divider.
 */
package vn.selnozo.charginguikit.ui.views.battery

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import kotlin.math.roundToInt
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ViewBatteryLeasingHistoryBinding
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingHistory

/**
 * Callers must call bindItem after construction before the row shows any data.
 */
class CustomItemBatteryLeasingHistory : LinearLayout {
    lateinit var viewBinding: ViewBatteryLeasingHistoryBinding
    /**
     * Both fonts are resolved once per view instance and reused on every bind.
     */
    private val regularTypeface = ResourcesCompat.getFont(context, R.font.mulish_regular)
    private val semiBoldTypeface = ResourcesCompat.getFont(context, R.font.mulish_semi_bold)

    /**
     * Receives the bound item's usageModel, which may be null when no item has been bound or the
     * row has no model.
     */
    var onClickItem: ((BatteryLeasingUsageListModel?) -> Unit)? = null
    private var item: ItemBatteryLeasingHistory? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)

    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Passing this as the parent attaches the inflated layout's views directly under this
        // LinearLayout.
        viewBinding = ViewBatteryLeasingHistoryBinding.inflate(LayoutInflater.from(context), this)
        item?.let {
            bindItem(it)
        }
        with(viewBinding) {
            // The listener is installed once; item is looked up inside it, so later bindItem calls
            // change what a click reports.
            rootView.setDebouncedClickListener {
                val model = item?.usageModel

                onClickItem?.invoke(model)
            }
        }
    }

    /**
     * Each text takes the resource id first and the literal string second, so when both are set
     * the string wins. A null value leaves whatever text the field already had.
     */
    fun bindItem(item: ItemBatteryLeasingHistory) {
        this.item = item
        with(viewBinding) {
            item.titleResId?.let { yearText.setText(it) }
            item.title?.let { yearText.text = it }
            item.subtitleResId?.let { odoText.setText(it) }
            item.subtitle?.let { odoText.text = it }
            item.valueResId?.let { feeText.setText(it) }
            item.value?.let { feeText.text = it }

            // The usage model decides the look; it is not read here beyond the null check.
            if (item.usageModel != null) {
                yearText.typeface = semiBoldTypeface
                odoText.typeface = regularTypeface
                feeText.typeface = semiBoldTypeface
                val textColor = resources.getColor(R.color.white, context?.theme)
                yearText.setTextColor(textColor)
                odoText.setTextColor(textColor)
                feeText.setTextColor(textColor)

                // Position codes map to background attributes: 101 top and 102 middle show the
                // divider, while 103 bottom and 105 full hide it. Each has a ripple and a
                // no-ripple variant. Any other position yields null and leaves the current
                // background unchanged.
                val backgroundAttr = when (item.position) {
                    101 -> {
                        divider.visibility = View.VISIBLE
                        if (item.rippleEnabled) R.attr.defaultCustomItemTopBackground else R.attr.defaultCustomItemTopBackgroundWithoutRipple
                    }

                    102 -> {
                        divider.visibility = View.VISIBLE
                        if (item.rippleEnabled) R.attr.defaultCustomItemMiddleBackground else R.attr.defaultCustomItemMiddleBackgroundWithoutRipple
                    }

                    103 -> {
                        divider.gone()
                        if (item.rippleEnabled) R.attr.defaultCustomItemBottomBackground else R.attr.defaultCustomItemBottomBackgroundWithoutRipple
                    }

                    105 -> {
                        divider.gone()
                        if (item.rippleEnabled) R.attr.defaultCustomItemFullBackground else R.attr.defaultCustomItemFullBackgroundWithoutRipple
                    }

                    else -> null
                }
                // Try the value as a plain resource id first. The catch handles the case where it
                // is a theme attribute instead.
                backgroundAttr?.let { index ->
                    try {
                        rootView.setBackgroundResource(index)
                    } catch (e: Resources.NotFoundException) {
                        // The value is a theme attribute, resolve it to the drawable it points to
                        val typedValue = TypedValue()
                        context.theme.resolveAttribute(index, typedValue, true)
                        rootView.background = AppCompatResources.getDrawable(context, typedValue.resourceId)
                    }
                }
            } else {
                // Four dp, converted to pixels and rounded to a whole pixel, is applied as both
                // top and bottom padding; left and right padding are kept as they were.
                val padding4dp = DimensionUtils.dpToPx(4f).roundToInt()
                contentLayout.setPadding(
                    contentLayout.paddingLeft,
                    padding4dp,
                    contentLayout.paddingRight,
                    padding4dp
                )
                rootView.setBackgroundColor(Color.TRANSPARENT)
                divider.gone()
            }
        }
    }

}
