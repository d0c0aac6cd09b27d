/*
 * Fills one battery-leasing detail card from a BatteryLeasingStatusModel: package header, an ODO
 * conditions list, a flexible or fixed usage body, the temporary total, a debt section, and the
 * visibility of the payment-verification and change-package actions. The companion create inflates
 * and binds the layout. The caller supplies the market and every click callback. bind runs the
 * section binders in a fixed order and always starts by recreating the two RecyclerView adapters,
 * because the condition and debt binders cast those adapters back to their concrete types. Click
 * listeners are attached last, so they capture the item just bound. The package type decides which
 * body and header drawables appear.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.viewholder

import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.adapter.lineTextView.ItemLine
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineAdapter
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.extensions.setSingleClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showIf
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.PackageTypeName
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.CurrencyFormatter
import com.selnozo.companion.core.utils.currency.convertCurrency
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.toDistanceText
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryLeasingCommonDetailBinding
import vn.selnozo.charginguikit.ui.batteryleasing.adapter.ItemBatteryLeasingDebtAdapter
import vn.selnozo.charginguikit.ui.batteryleasing.dashbard.customview.ExcessModel
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingDebt

/**
 * The constructor's currentMarket only decides whether payment verification may appear. Each
 * callback is invoked from a click listener set in setupClickListeners, and only ivPolicyOnClick
 * receives the bound model.
 */
class ItemBatteryLeasingCommonDetailViewHolder(
    private val currentMarket: MarketEnum,
    private val ivPolicyOnClick: (BatteryLeasingStatusModel) -> Unit,
    private val goToBillOnClick: () -> Unit,
    private val onClickTabInitOdo: () -> Unit,
    private val changePackageOnClick: () -> Unit,
    private val paymentVerificationOnClick: () -> Unit,
    private val viewBinding: ItemBatteryLeasingCommonDetailBinding
) : BaseViewHolder<BatteryLeasingStatusModel>(viewBinding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            currentMarket: MarketEnum,
            ivPolicyOnClick: (BatteryLeasingStatusModel) -> Unit,
            goToBillOnClick: () -> Unit,
            onClickTabInitOdo: () -> Unit,
            changePackageOnClick: () -> Unit,
            paymentVerificationOnClick: () -> Unit
        ): ItemBatteryLeasingCommonDetailViewHolder {
            val view = parent.inflateView(R.layout.item_battery_leasing_common_detail)
            val binding = ItemBatteryLeasingCommonDetailBinding.bind(view)
            return ItemBatteryLeasingCommonDetailViewHolder(
                currentMarket, ivPolicyOnClick, goToBillOnClick,
                onClickTabInitOdo, changePackageOnClick, paymentVerificationOnClick,
                binding
            )
        }
    }

    /**
     * setupAdapters must come first: bindPackageConditions and bindDebtList fetch the adapters
     * through casts that only hold once they are installed. The section binders read only the
     * model, so their relative order does not affect the result.
     */
    override fun bind(item: BatteryLeasingStatusModel) {
        setupAdapters()
        bindPackageHeader(item)
        bindPackageConditions(item)
        bindPackageDetails(item)
        bindAmount(item)
        bindDebtInfo(item)
        updatePaymentVerification(item.showPaymentVerification)
        updateChangePackageVisibility(item.canRequestPackage)
        setupClickListeners(item)
    }

    /**
     * A fresh adapter is installed on every bind, so rows from a previously bound item are dropped
     * before the new lists are set. The condition adapter reacts only to rows whose key is
     * TAG_INIT_ODO, which bindPackageConditions gives to the appended initial-odo row; every other
     * row click does nothing.
     */
    private fun setupAdapters() {
        viewBinding.rvDebitList.adapter = ItemBatteryLeasingDebtAdapter()
        viewBinding.rvDebitList.itemAnimator = null
        viewBinding.rvCondition.adapter = LineAdapter { item ->
            when (item.key) {
                "TAG_INIT_ODO" -> onClickTabInitOdo.invoke()
                else -> {}
            }
        }
    }

    /**
     * A null package or package name shows the default dot string. FLEXIBLE and ODO share the
     * flexible icon and header background. Any other type, or a null package, sets neither
     * drawable here.
     */
    private fun bindPackageHeader(data: BatteryLeasingStatusModel) {
        viewBinding.tvPackageName.text = data.currentPackage?.name
            ?: viewBinding.root.context.getString(R.string.common_dot_default)
        when (data.currentPackage?.packageTypeName) {
            PackageTypeName.FLEXIBLE, PackageTypeName.ODO -> {
                viewBinding.ivPackage.setImageResource(R.drawable.ic_battery_leasing_package_flexible)
                viewBinding.headerView.setBackgroundResource(R.drawable.battery_leasing_package_header_flexible)
            }
            PackageTypeName.FIXED -> {
                viewBinding.ivPackage.setImageResource(R.drawable.ic_battery_leasing_package_fixed)
                viewBinding.headerView.setBackgroundResource(R.drawable.battery_leasing_package_header_fixed)
            }
            else -> {}
        }
    }

    /**
     * Only ODO packages show the condition list. Every other type, including a null package, hides
     * it.
     */
    private fun bindPackageConditions(batteryLeasingStatusModel: BatteryLeasingStatusModel) = with(viewBinding) {
        when (batteryLeasingStatusModel.currentPackage?.packageTypeName) {
            PackageTypeName.ODO -> {
                rvCondition.show()
                val lineList = mutableListOf<ItemLine>()
                // Each condition's value goes through convertCurrency with the model's market. If
                // conditions is null, the list holds just the initial-odo row.
                batteryLeasingStatusModel.currentPackage?.listCostPolicy?.forEachIndexed { _, it ->
                    val line = ItemLine()
                    line.label = it.label
                    line.description = it.price.convertCurrency(
                        root.context,
                        market = batteryLeasingStatusModel.market
                    )
                    line.labelTextSize = R.dimen.text_size_12
                    line.descriptionTextSize = R.dimen.text_size_12
                    lineList.add(line)
                }
                // This row is always appended last and is the only clickable one. Its key must
                // match the string checked in setupAdapters for the tap to reach
                // onClickTabInitOdo.
                val line = ItemLine()
                line.key = "TAG_INIT_ODO"
                line.label = root.context.getString(R.string.CA40401_initial_odo)
                // initialOdo is rendered with toDistanceText and then placed into the
                // common_value_km format string.
                line.description = String.format(
                    root.context.getString(R.string.common_value_km),
                    batteryLeasingStatusModel.initialOdo.toDistanceText()
                )
                line.infoVisible = true
                line.labelTextSize = R.dimen.text_size_12
                line.descriptionTextSize = R.dimen.text_size_12
                lineList.add(line)
                getLineAdapter().submitList(lineList)
            }

            else -> {
                rvCondition.hide()
            }
        }
    }

    /**
     * FLEXIBLE and ODO both use bodyFlexible and differ only in the price row. FLEXIBLE shows the
     * unit price with a "symbol/km" unit, falling back to "-" when the market has no currency data
     * and to an empty value when there is no price. ODO shows the monthly price to two decimals,
     * with the default dot string when there is no price and an empty unit when the currency is
     * unknown. FIXED shows only the date range. Other types leave both bodies' visibility
     * unchanged.
     */
    private fun bindPackageDetails(data: BatteryLeasingStatusModel) = with(viewBinding) {
        when (data.currentPackage?.packageTypeName) {
            PackageTypeName.FLEXIBLE -> {
                // update UI
                bodyFlexible.show()
                bodyFixed.hide()

                // bind data
                titleFlexible.text = viewBinding.root.context.getString(
                    R.string.CA40401_battery_usage_in,
                    TimeUtils.formatDateRange(data.startDate, data.endDate)
                )
                flexDistance.bind(
                    ExcessModel(
                        label = viewBinding.root.context.resources.getString(R.string.CA40401_travelled_kilometers),
                        value = TextUtils.formatNumber(data.travelledKm ?: 0.0),
                        unit = "km"
                    )
                )
                flexPrice.bind(
                    ExcessModel(
                        label = viewBinding.root.context.getString(R.string.CA40401_unit_price),
                        value = data.currentPackage?.price?.toBigDecimal()
                            ?.let { CAppUnitConverter.formatDecimal(it) }
                            ?: "",
                        unit = "${CurrencyFormatter.getCurrencyData(data.market)?.symbol ?: "-"}/km"
                    )
                )
                // The last-update time is formatted in the context's current locale and then
                // inserted into the data_updated string.
                tvLastUpdate.text = viewBinding.root.context.getString(
                    R.string.CA30201_data_updated,
                    TimeUtils.formatUpdatedTime(
                        this.root.context,
                        data.lastUpdatedTime,
                        viewBinding.root.context.currentLocale()
                    )
                )
            }

            PackageTypeName.FIXED -> {
                bodyFlexible.hide()
                bodyFixed.show()

                // The fixed body shows only the start-to-end date range, with no distance or price
                // rows.
                titleFixed.text = TimeUtils.formatDateRange(data.startDate, data.endDate)
            }

            PackageTypeName.ODO -> {
                bodyFlexible.show()
                bodyFixed.hide()

                titleFlexible.text = viewBinding.root.context.getString(
                    R.string.CA40401_battery_usage_in,
                    TimeUtils.formatDateRange(data.startDate, data.endDate)
                )
                flexDistance.bind(
                    ExcessModel(
                        label = viewBinding.root.context.resources.getString(R.string.CA40401_travelled_kilometers),
                        value = TextUtils.formatNumber(data.travelledKm ?: 0.0),
                        unit = "km"
                    )
                )
                flexPrice.bind(
                    ExcessModel(
                        label = viewBinding.root.context.getString(R.string.CA40401_monthly_price),
                        value = data.currentPackage?.price
                            ?.let { CAppUnitConverter.formatDecimal(it.toBigDecimal(), 2) }
                            ?: viewBinding.root.context.getString(R.string.common_dot_default),
                        unit = CurrencyFormatter.getCurrencyData(data.market)?.symbol ?: ""
                    )
                )
                tvLastUpdate.text = viewBinding.root.context.getString(
                    R.string.CA30201_data_updated,
                    TimeUtils.formatUpdatedTime(
                        this.root.context,
                        data.lastUpdatedTime,
                        viewBinding.root.context.currentLocale()
                    )
                )

            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * temporaryTotal is formatted with the model's own market, not the constructor's
     * currentMarket.
     */
    private fun bindAmount(batteryLeasingStatusModel: BatteryLeasingStatusModel) {
        viewBinding.tvTempTotalValue.text = batteryLeasingStatusModel.temporaryTotal.convertCurrency(
            viewBinding.root.context,
            market = batteryLeasingStatusModel.market
        )
    }

    private fun bindDebtInfo(data: BatteryLeasingStatusModel) {
        // The apply-from label is shown only when newPackage and its applyFrom are both non-null
        // and non-empty. Otherwise it is hidden.
        if (data.newPackage?.content.isNullOrEmpty()) {
            viewBinding.tvApplyFrom.hide()
        } else {
            viewBinding.tvApplyFrom.text = data.newPackage?.content
            viewBinding.tvApplyFrom.show()
        }
        when {
            hasDebt(data).not() -> {
                viewBinding.cvDebtLayout.hide()
            }

            else -> {
                // The debt card and its list are filled only when hasDebt is true.
                viewBinding.cvDebtLayout.show()
                viewBinding.tvDebtTotalValue.text = data.debtInfo?.totalAmount.convertCurrency(
                    viewBinding.root.context,
                    market = data.market
                )
                // The description view is shown only for a non-blank description. When the
                // description is blank, it is hidden.
                if (data.debtInfo?.policy.isNullOrBlank().not()) {
                    viewBinding.tvDebtDetail.show()
                    viewBinding.tvDebtDetail.text = data.debtInfo?.policy
                } else {
                    viewBinding.tvDebtDetail.hide()
                }
                bindDebtList(data)
            }
        }
    }

    /**
     * Details are ordered by paymentDate in descending order before mapping, and each row carries
     * the model's market for formatting. A null debtInfo leaves the freshly created, empty adapter
     * untouched.
     */
    private fun bindDebtList(batteryLeasingStatusModel: BatteryLeasingStatusModel) {
        val debtInfoItemList = batteryLeasingStatusModel.debtInfo
        debtInfoItemList?.let { info ->
            val items = info.bills.sortedByDescending { it.issuedDateTimestamp }
                .map {
                    ItemBatteryLeasingDebt(
                        time = it.issuedDateTimestamp,
                        amount = it.amount,
                        unit = batteryLeasingStatusModel.market
                    )
                }
            getDebtAdapter().submitList(items)
        }
    }

    /**
     * This cast holds only after setupAdapters has installed a LineAdapter on rvCondition.
     */
    private fun getLineAdapter() = viewBinding.rvCondition.adapter as LineAdapter

    /**
     * This cast holds only after setupAdapters has installed an ItemBatteryLeasingDebtAdapter on
     * rvDebitList.
     */
    private fun getDebtAdapter() = viewBinding.rvDebitList.adapter as ItemBatteryLeasingDebtAdapter

    /**
     * A missing debtInfo, or a null totalDebt treated as 0.0, means no debt. For example, a
     * totalDebt of 0.0 hides the card and 12.5 shows it. Negative totals also count as no debt.
     */
    private fun hasDebt(data: BatteryLeasingStatusModel): Boolean {
        val debtInfoItem = data.debtInfo ?: return false
        return (debtInfoItem.totalAmount ?: 0.0) > 0.0
    }

    /**
     * The check uses the constructor's currentMarket, not the model's market. Only selnoZoAS and
     * selnoZoVN can show the action, and only when the flag is exactly true. A null or false flag
     * hides it.
     */
    private fun updatePaymentVerification(showPaymentVerification: Boolean?) {
        when (currentMarket) {
            MarketEnum.selnoZoAS, MarketEnum.selnoZoVN -> {
                this.viewBinding.tvPaymentVerification.showIf(showPaymentVerification == true)
            }

            else -> this.viewBinding.tvPaymentVerification.hide()
        }
    }

    private fun updateChangePackageVisibility(canRequestPackage: Boolean?) {
        // A null canRequestPackage hides the action, the same as false.
        viewBinding.tvChangePackage.showIf(canRequestPackage == true)
    }

    /**
     * Listeners are replaced on every bind. The policy listener therefore passes the model bound
     * last, not one left over from a recycled row.
     */
    private fun setupClickListeners(batteryLeasingStatus: BatteryLeasingStatusModel) = with(viewBinding) {
        ivPolicy.setSingleClickListener {
            ivPolicyOnClick.invoke(batteryLeasingStatus)
        }
        tvGotoBill.setSingleClickListener {
            goToBillOnClick.invoke()
        }
        tvChangePackage.setSingleClickListener {
            changePackageOnClick.invoke()
        }

        tvPaymentVerification.setSingleClickListener {
            paymentVerificationOnClick.invoke()
        }
    }
}
