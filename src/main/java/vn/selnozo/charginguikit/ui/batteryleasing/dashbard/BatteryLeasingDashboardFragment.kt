/*
 * Shows the battery leasing dashboard for the current package and switches between three screen
 * states: the dashboard, an empty state with hotline numbers, and a purchase prompt. initBinding
 * attaches the debt and condition adapters, initViews wires the click listeners, and observeData
 * starts a fetch and subscribes to the view model's LiveData. Each status model goes through
 * bindStatusModel, which fills the header, conditions, usage, balance and debt sections in a fixed
 * order. A swipe refresh or a billing screen that returns result code 170 fetches the status
 * again, and the new data arrives through the same observer.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.lineTextView.ItemLine
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineAdapter
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.*
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.PackageTypeName
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.CurrencyFormatter
import com.selnozo.companion.core.utils.currency.formatAsCurrency
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBatteryLeasingDashboardBinding
import vn.selnozo.charginguikit.ui.batteryleasing.adapter.ItemBatteryLeasingDebtAdapter
import vn.selnozo.charginguikit.ui.batteryleasing.dashbard.bottomsheet.OdoInitBottomSheetDialog
import vn.selnozo.charginguikit.ui.batteryleasing.dashbard.customview.ExcessModel
import vn.selnozo.charginguikit.ui.batteryleasing.dialog.BatteryLeasingPolicyDialog
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingDebt

@AndroidEntryPoint
class BatteryLeasingDashboardFragment : Hilt_BatteryLeasingDashboardFragment<BatteryLeasingDashboardViewModel, FragmentBatteryLeasingDashboardBinding>(
    FragmentBatteryLeasingDashboardBinding::inflate
) {

    companion object


    private var needsReload = true

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts;
     * onGotoBillClicked hands it to the billing navigation, and the result comes back to
     * onChangeResult.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onChangeResult(result)
        }

    /**
     * The cast depends on initBinding having set a LineAdapter on rvCondition first; reading it
     * earlier makes the cast fail.
     */
    private val conditionAdapter get() = viewBinding.rvCondition.adapter as LineAdapter

    /**
     * Same rule as conditionAdapter: this only works after initBinding has installed an
     * ItemBatteryLeasingDebtAdapter.
     */
    private val debtAdapter get() = viewBinding.rvDebitList.adapter as ItemBatteryLeasingDebtAdapter

    private fun onInitOdoLineClicked(item: ItemLine) {
        // Only the line that bindConditions tags with this key opens the bottom sheet, so the two
        // strings must stay identical; the start date may be null when no status has loaded yet.
        if (item.key == "TAG_INIT_ODO") {
            OdoInitBottomSheetDialog.show(childFragmentManager, viewModelInstance.status.value?.startDate)
        }
    }

    private fun showHotlines() {
        val manager = remoteConfigManager
        val market = CAppShared.buildConfig.market
        // The when is an expression with no else branch, so it must cover every MarketEnum entry,
        // and adding a market will not compile until it gets a branch here.
        val config = when (market) {
            // These markets use a single remote hotline number under the market's default country
            // tag; a missing number becomes an empty string rather than dropping the entry.
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> Hotlines(
                market,
                listOf(Hotline(market.defaultCountryTag, manager.remoteConfig.hotlineNumber ?: ""))
            )

            // These markets read a list of country and number pairs, and pairs with a null number
            // are dropped; for example, (a, "1") and (b, null) give one Hotline, and a null list
            // gives none.
            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU -> Hotlines(
                market,
                manager.remoteConfig.hotlineNumbers?.mapNotNull { (countryTag, number) ->
                    number?.let { Hotline(countryTag, it) }
                } ?: emptyList()
            )
        }

        config.bindHotlineText(
            childFragmentManager,
            requireContext(),
            viewBinding.tvEmptyMessage,
            R.string.CA40401_please_contact_selnozo
        )
    }

    private fun updateChangePackageVisibility(canRequestPackage: Boolean?) {
        // A null flag counts as false and hides the link, which overrides the show() done earlier
        // in bindStatusModel.
        val isVisible = canRequestPackage ?: false
        viewBinding.tvChangePackage.showOrGone(isVisible)
    }

    /**
     * The refresh layout enabled here pairs with onRefreshRequested at the end of the class.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.feature_name_battery_leasing)
            .setEnabled(true)
            .setHasRefreshLayout(true)
            .build()
    }

    private fun bindConditions(
        batteryLeasingStatusModel: BatteryLeasingStatusModel
    ) {
        // Only ODO packages show conditions; for other types the list is hidden and keeps whatever
        // lines it held before.
        if (batteryLeasingStatusModel.currentPackage?.packageTypeName == PackageTypeName.ODO) {
            viewBinding.rvCondition.show()
            val lines = mutableListOf<ItemLine>()
            // Adds one line per cost policy, followed by the initial ODO line, so two policies
            // give three lines; when listCostPolicy is null, only the ODO line remains.
            batteryLeasingStatusModel.currentPackage?.listCostPolicy?.forEach { costPolicyItem ->
                lines.add(
                    ItemLine().apply {
                        label = costPolicyItem.label
                        description = costPolicyItem.price.formatAsCurrency(
                            requireContext(),
                            currencyCode = batteryLeasingStatusModel.currencyCode
                        )
                        labelTextSize = R.dimen.text_size_12
                        descriptionTextSize = R.dimen.text_size_12
                    }
                )
            }
            lines.add(
                ItemLine().apply {
                    key = "TAG_INIT_ODO"
                    label = getString(R.string.CA40401_initial_odo)
                    description = getString(R.string.common_value_km).format(
                        batteryLeasingStatusModel.initialOdo.formatDoubleFraction()
                    )
                    infoVisible = true
                    labelTextSize = R.dimen.text_size_12
                    descriptionTextSize = R.dimen.text_size_12
                }
            )
            conditionAdapter.submitList(lines)
        } else {
            viewBinding.rvCondition.gone()
        }
    }

    private fun bindApplyDateAndDebt(data: BatteryLeasingStatusModel) {
        viewBinding.apply {
            // The apply-from text shows only when the new package has non-empty content; a missing
            // new package hides it.
            if (!data.newPackage?.content.isNullOrEmpty()) {
                tvApplyFrom.text = data.newPackage?.content
                tvApplyFrom.show()
            } else {
                tvApplyFrom.gone()
            }

            // The debt card depends on hasDebt, so a debt record with a zero total stays hidden.
            if (hasDebt(data)) {
                cvDebtLayout.show()

                tvDebtTotalValue.text = data.debtInfo?.totalAmount.formatAsCurrency(
                    requireContext(),
                    currencyCode = data.currencyCode
                )

                // Blank or missing policy text leaves tvDebtDetail in its current state.
                data.debtInfo?.policy?.takeIf { it.isNotBlank() }?.let { policy ->
                    tvDebtDetail.show()
                    tvDebtDetail.text = data.debtInfo?.policy
                }

            } else {
                cvDebtLayout.gone()
            }
        }
    }

    private fun bindPackageHeader(data: BatteryLeasingStatusModel) {
        viewBinding.apply {
            val batteryLeasingPackage = data.currentPackage
            // A missing package name falls back to the common default string.
            tvPackageName.text = batteryLeasingPackage?.name ?: getString(R.string.common_dot_default)

            // FLEXIBLE and ODO share the flexible artwork; a null or other type leaves the
            // previous image and background unchanged.
            when (batteryLeasingPackage?.packageTypeName) {
                PackageTypeName.FLEXIBLE,
                PackageTypeName.ODO -> {
                    ivPackage.setImageResource(R.drawable.ic_battery_leasing_package_flexible)
                    headerView.setBackgroundResource(R.drawable.battery_leasing_package_header_flexible)
                }

                PackageTypeName.FIXED -> {
                    ivPackage.setImageResource(R.drawable.ic_battery_leasing_package_fixed)
                    headerView.setBackgroundResource(R.drawable.battery_leasing_package_header_fixed)
                }

                else -> {
                }
            }

            // The listener is set again on every bind, so the policy dialog always reads the
            // latest status model.
            ivPolicy.setDebouncedClickListener { showPolicyDialog(data, it) }
        }
    }

    private fun showPolicyDialog(data: BatteryLeasingStatusModel, view: View) {
        BatteryLeasingPolicyDialog.newInstance(
            childFragmentManager,
            data.currentPackage?.name,
            data.currentPackage?.packageTypeName,
            data.currentPackage?.comments
        )
    }

    private fun bindUsageDetails(data: BatteryLeasingStatusModel) {
        viewBinding.apply {
            when (data.currentPackage?.packageTypeName) {
                // Flexible packages show distance and a per-kilometre unit price, with the unit
                // built from the currency symbol, or "-" when the currency is unknown.
                PackageTypeName.FLEXIBLE -> {
                    bodyFlexible.show()
                    bodyFixed.gone()

                    titleFlexible.text = getString(
                        R.string.CA40401_battery_usage_in,
                        TimeUtils.fromYearMonthInt(data.year, data.month)
                    )
                    flexDistance.bind(
                        ExcessModel(
                            label = resources.getString(R.string.CA40401_travelled_kilometers),
                            value = TextUtils.formatDistanceKmPlain(data.travelledKm),
                            unit = "km"
                        )
                    )
                    val currencySymbol = CurrencyFormatter.getCurrencyData(data.currencyCode)?.symbol ?: "-"
                    val unitPrice = data.currentPackage?.price?.let {
                        // The BigDecimal is built from the number's string form rather than from
                        // the number itself; a null formatted result or a null price leaves the
                        // value empty.
                        CAppUnitConverter.formatNumber(BigDecimal(it.toString())) ?: ""
                    } ?: ""
                    flexPrice.bind(
                        ExcessModel(
                            label = getString(R.string.CA40401_unit_price),
                            value = unitPrice,
                            unit = "$currencySymbol/km"
                        )
                    )

                    bindLastUpdate(data)
                }

                // ODO packages reuse the flexible body but show a monthly price, with only the
                // currency symbol as the unit, or an empty unit when the currency is unknown.
                PackageTypeName.ODO -> {
                    bodyFlexible.show()
                    bodyFixed.gone()

                    titleFlexible.text = getString(
                        R.string.CA40401_battery_usage_in,
                        TimeUtils.fromYearMonthInt(data.year, data.month)
                    )

                    flexDistance.bind(
                        ExcessModel(
                            label = resources.getString(R.string.CA40401_travelled_kilometers),
                            value = TextUtils.formatDistanceKmPlain(data.travelledKm),
                            unit = "km"
                        )
                    )

                    val packagePrice = data.currentPackage?.price
                    // A null package price shows the default dot string instead of a formatted
                    // number.
                    val price = (if (packagePrice == null) {
                        getString(R.string.common_dot_default)
                    } else {
                        CAppUnitConverter.formatNumber(BigDecimal(packagePrice.toString()), 2)
                    })!!

                    flexPrice.bind(
                        ExcessModel(
                            label = getString(R.string.CA40401_monthly_price),
                            value = price,
                            unit = CurrencyFormatter.getCurrencyData(data.currencyCode)?.symbol ?: ""
                        )
                    )

                    bindLastUpdate(data)
                }

                // Fixed packages show only the month title; tvLastUpdate is not rewritten in this
                // branch.
                PackageTypeName.FIXED -> {
                    bodyFlexible.gone()
                    bodyFixed.show()

                    titleFixed.text = TimeUtils.fromYearMonthInt(data.year, data.month)
                }

                else -> {
                }
            }
        }
    }

    private fun bindLastUpdate(data: BatteryLeasingStatusModel) {
        // The update time is shown relative to now and formatted in the context's current locale.
        viewBinding.tvLastUpdate.text = getString(
            R.string.CA30201_data_updated,
            TimeUtils.formatRelativeTime(requireContext(), data.lastUpdatedTime, requireContext().currentLocale())
        )
    }

    private fun bindBalance(batteryLeasingStatusModel: BatteryLeasingStatusModel) {
        viewBinding.tvTempTotalValue.text =
            batteryLeasingStatusModel.temporaryTotal.formatAsCurrency(
                context = requireContext(),
                currencyCode = batteryLeasingStatusModel.currencyCode
            )
    }

    /**
     * The Unit parameter lets this method serve directly as the errorEvent observer. The dashboard
     * is hidden, the usage history button stays reachable, and the hotlines are bound into the
     * empty message.
     */
    private fun showEmptyState(unit: Unit) {
        viewBinding.apply {
            emptyView.show()
            showHotlines()
            svDashboard.gone()
            tvChangePackage.gone()
            btnUsageHistory.show()
        }
    }

    /**
     * Used for paymentRequiredEvent; it hides the dashboard, the empty view and both navigation
     * buttons, leaving only the purchase view.
     */
    private fun showPurchaseState(unit: Unit) {
        viewBinding.apply {
            purchaseView.show()
            emptyView.gone()
            svDashboard.gone()
            tvChangePackage.gone()
            btnUsageHistory.gone()
        }
    }

    private fun submitDebtItems(list: List<ItemBatteryLeasingDebt>) {
        debtAdapter.submitList(list)
    }

    override fun observeData() {
        // A fetch starts only when no status is cached, so a recreated view reuses the view
        // model's data instead of reloading.
        if (viewModelInstance.status.value == null) {
            viewModelInstance.fetchStatus()
        }

        // Every emitted status is assumed non-null and re-renders the whole dashboard.
        viewModelInstance.status.observe(viewLifecycleOwner) { model ->
            bindStatusModel(model!!)
        }
        viewModelInstance.errorEvent.observe(viewLifecycleOwner,  { showEmptyState(it) })
        viewModelInstance.paymentRequiredEvent.observe(viewLifecycleOwner, { showPurchaseState(it) })
        viewModelInstance.debtList.observe(viewLifecycleOwner,  { submitDebtItems(it) })
    }

    override fun initViews() {
        viewBinding.apply {
            tvChangePackage.setDebouncedClickListener { navigateToChangePackage(it) }
            btnUsageHistory.setDebouncedClickListener { onUsageHistoryClicked(it) }
            tvGotoBill.setDebouncedClickListener { onGotoBillClicked(it) }
            tvPaymentVerification.setDebouncedClickListener { navigateToPaymentVerification(it) }
        }
    }

    override fun initBinding() {
        viewBinding.apply {
            rvDebitList.adapter = ItemBatteryLeasingDebtAdapter()
            // Clearing the animator means that resubmitted debt items change in place without item
            // animations.
            rvDebitList.itemAnimator = null
            // The click callback forwards every tapped line, and onInitOdoLineClicked filters by
            // key.
            rvCondition.adapter = LineAdapter { onInitOdoLineClicked(it) }
        }
    }

    private fun bindStatusModel(data: BatteryLeasingStatusModel) {
        viewBinding.apply {
            // The views are shown first so that the later visibility updates can hide
            // tvChangePackage or tvPaymentVerification again; swapping the order would undo those
            // checks.
            emptyView.gone()
            svDashboard.show()
            tvChangePackage.show()
            btnUsageHistory.show()

            bindPackageHeader(data)
            bindConditions(data)
            bindUsageDetails(data)
            bindBalance(data)
            bindApplyDateAndDebt(data)
            updatePaymentVerification(data.showPaymentVerification)
            updateChangePackageVisibility(data.canRequestPackage)
        }
    }

    private fun updatePaymentVerification(showPaymentVerification: Boolean?) {
        viewBinding.apply {
            // Only the AS and VN markets can show payment verification, and only when the flag is
            // exactly true; null or false hides it, and so does any other market.
            when (viewModelInstance.market) {

                MarketEnum.selnoZoAS,
                MarketEnum.selnoZoVN -> {
                    tvPaymentVerification.showOrGone(showPaymentVerification == true)
                }

                else -> {
                    tvPaymentVerification.gone()
                }
            }
        }

    }

    private fun hasDebt(data: BatteryLeasingStatusModel): Boolean {
        // No debt record, a null total or a total of 0.0 or less all give false; for example, a
        // total of 12.5 gives true.
        return data.debtInfo != null && (data.debtInfo?.totalAmount ?: 0.0) > 0.0
    }

    /**
     * Receives the billing screen's result; any code other than 170, including a cancelled launch,
     * leaves the shown data as it is.
     */
    private fun onChangeResult(result: ActivityResult) {
        // Reload the status when the launched screen returns result code 170
        if (result.resultCode == 170) {
            viewModelInstance.fetchStatus()
        }
    }

    private fun navigateToChangePackage(view: View) {
        // Navigates with the generated navigation directions.
        val action = BatteryLeasingDashboardFragmentDirections.actionToChangePackage()
        findNavController().navigate(action)
        needsReload = true
    }

    private fun onUsageHistoryClicked(view: View) {
        findNavController().navigate(BatteryLeasingDashboardFragmentDirections.actionToUsageHistory())
    }

    private fun onGotoBillClicked(view: View) {
        // Opens the billing list through the shared launcher, so its result code reaches
        // onChangeResult.
        appNavigator.navigateToBillingList(
            requireContext(),
            taskResult = activityLauncher
        )
        needsReload = true
    }

    private fun navigateToPaymentVerification(view: View) {
        val action = BatteryLeasingDashboardFragmentDirections.actionToPaymentVerification()

        findNavController().navigate(action)
    }

    override fun onRefreshRequested() {
        // The SwipeRefresh progress type is passed along with the refetch, and the refreshed
        // status comes back through the status observer in observeData.
        viewModelInstance.fetchStatus(ProgressType.SwipeRefresh)
    }
}
