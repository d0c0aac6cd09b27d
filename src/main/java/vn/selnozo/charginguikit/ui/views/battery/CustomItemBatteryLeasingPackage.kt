/*
 * Shows one battery leasing package card from an ItemBatteryLeasingPackage: name, description,
 * price, artwork chosen by package type, and indicators chosen by package state. bindItem stores
 * the item and sets up the policy and change-package clicks. Both clicks forward that item's
 * packageData to whichever callback is assigned when the click happens. Assigning
 * itemBatteryLeasingPackage only stores the item. The views change only through bindItem.
 */
package vn.selnozo.charginguikit.ui.views.battery

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.styleText
import com.selnozo.companion.core.utils.PackageTypeName
import com.selnozo.companion.core.utils.TimeUtils
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import vn.selnozo.chargingkitapi.models.batteryleasing.PackageState
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ViewBatteryLeasingPackageBinding
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingPackage

class CustomItemBatteryLeasingPackage : LinearLayout {
    lateinit var viewBinding: ViewBatteryLeasingPackageBinding
    private var item: ItemBatteryLeasingPackage? = null

    /**
     * Both callbacks are read at click time, so they can be assigned before or after bindItem.
     */
    var onPolicyClickItem: ((BatteryLeasingCurrentPackage?) -> Unit)? = null
    var onChangePackageClick: ((BatteryLeasingCurrentPackage?) -> Unit)? = null

    /**
     * The setter does not redraw; call bindItem to show a new item.
     */
    var itemBatteryLeasingPackage: ItemBatteryLeasingPackage?
        get() = item
        set(value) {
            item = value
        }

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
        viewBinding =
            ViewBatteryLeasingPackageBinding.inflate(LayoutInflater.from(context), this)
        item?.let {
            bindItem(it)
        }
    }

    /**
     * Null text fields keep the previous text, so a reused card can keep stale values for fields
     * the new item leaves null.
     */
    fun bindItem(item: ItemBatteryLeasingPackage) {
        this.item = item
        with(viewBinding) {
            item.packageName?.let { packageNameText.text = it }
            item.description?.let { packageDesText.text = it }
            item.price?.let { priceText.text = it }
            // Listeners are replaced on every bind, and each one captures the item passed to that
            // bind.
            policyIcon.setDebouncedClickListener {
                onPolicyClickItem?.invoke(item.packageData)
            }
            changePackageText.setDebouncedClickListener {
                onChangePackageClick?.invoke(item.packageData)
            }
            // FLEXIBLE and ODO share the flexible artwork; every other type value gets the fixed
            // artwork.
            when (item.packageType) {
                PackageTypeName.FLEXIBLE,
                PackageTypeName.ODO -> {
                    packageStatusLayout.setBackgroundResource(R.drawable.ic_battery_leasing_flexible)
                    packageIcon.setImageResource(R.drawable.ic_battery_leasing_package_flexible)
                }

                else -> {
                    packageStatusLayout.setBackgroundResource(R.drawable.ic_battery_leasing_fixed)
                    packageIcon.setImageResource(R.drawable.ic_battery_leasing_package_fixed)
                }
            }
            // Each state sets the visibility of all four indicators. CURRENT, APPLY_PLAN, CHANGE
            // and PROCESSING each show exactly one, and UNDEFINE shows none.
            when (item.packageState) {
                PackageState.CURRENT -> {
                    currentPackageLayout.show()
                    changePackageText.gone()
                    pendingText.gone()
                    applyFromText.gone()
                }

                PackageState.APPLY_PLAN -> {
                    currentPackageLayout.gone()
                    changePackageText.gone()
                    pendingText.gone()
                    applyFromText.show()
                    // The formatted apply date goes both into the string template and to
                    // styleText, so that same substring can be styled inside the full sentence.
                    applyFromText.text = SpannableString(
                        context.getString(
                            R.string.CA40401_valid_from_value,
                            TimeUtils.formatDateDayMonthYear(item.packageData?.applyDateTimestamp)
                        )
                    ).styleText(
                        TimeUtils.formatDateDayMonthYear(item.packageData?.applyDateTimestamp)
                    )
                }

                PackageState.CHANGE -> {
                    currentPackageLayout.gone()
                    changePackageText.show()
                    pendingText.gone()
                    applyFromText.gone()
                }

                PackageState.PROCESSING -> {
                    currentPackageLayout.gone()
                    changePackageText.gone()
                    pendingText.show()
                    applyFromText.gone()
                }

                PackageState.UNDEFINE -> {
                    currentPackageLayout.gone()
                    changePackageText.gone()
                    pendingText.gone()
                    applyFromText.gone()
                }
            }
        }
    }

}
