/*
 * Shows the plans available for a leased battery as a list and routes a tap on one plan through a
 * chain of checks. Each tap ends in a change request, an authenticated change, or a dialog that
 * explains why no change is possible. The view model drives the screen: fetchData fills
 * packageList, and its observer turns each package into a styled row whose state depends on any
 * package already scheduled to apply. Confirming a change leads to account authentication and then
 * changePackage, whose outcome arrives through refreshEventData and triggers a refetch. Returning
 * from the billing screen with a matching result code also refetches.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import android.text.SpannableString
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.styleAmount
import com.selnozo.companion.core.extensions.styleSuffix
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.PackageTypeName
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import vn.selnozo.chargingkitapi.models.batteryleasing.PackageState
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBatteryLeasingChangePackageBinding
import vn.selnozo.charginguikit.ui.batteryleasing.adapter.ItemBatteryLeasingPackageAdapter
import vn.selnozo.charginguikit.ui.batteryleasing.dialog.BatteryLeasingPolicyDialog
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingPackage

@AndroidEntryPoint
class BatteryLeasingChangePackageFragment :
    Hilt_BatteryLeasingChangePackageFragment<BatteryLeasingChangePackageViewModel, FragmentBatteryLeasingChangePackageBinding>(
        FragmentBatteryLeasingChangePackageBinding::inflate
    ) {

    /**
     * Injected by field; only authenticateAndChangePackage uses it, after the user confirms a
     * change.
     */
    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; openBillScreen hands it to the billing navigation so the
     * returned result reaches onActivityResult.
     */
    private val changePackageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(this, it) }


    /**
     * Turning on the refresh layout here is what lets a pull gesture reach onRefreshRequested.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.CA80201_change_plan)
            .setEnabled(true)
            .setHasRefreshLayout(true)
            .build()
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * never write into a binding that no longer exists.
     */
    override fun observeData() {
        viewModelInstance.packageList.observe(viewLifecycleOwner) { onPackagesLoaded(this, it) }
        viewModelInstance.infoDataLiveData.observe(viewLifecycleOwner) { onChangeSuccess(this, it) }
        // refreshEventData carries a nullable Boolean; onChangeResult handles true, false and null
        // differently.
        viewModelInstance.refreshEventData.observe(viewLifecycleOwner) { onChangeResult(this, it) }
    }

    override fun initBinding() {
        viewModelInstance.fetchData()
        with(viewBinding.rvPackageList) {
            // packageAdapter later casts the RecyclerView's adapter back to this type, so the
            // adapter set here must stay an ItemBatteryLeasingPackageAdapter.
            adapter = ItemBatteryLeasingPackageAdapter(
                onPolicyClickItem = { showPolicyDialog(this@BatteryLeasingChangePackageFragment, it) },
                onChangePackageClick = { onPackageItemClicked(this@BatteryLeasingChangePackageFragment, it) }
            )
            // With no item animator, rows change without animation when a refetch submits a new
            // list.
            itemAnimator = null
        }
    }

    override fun onRefreshRequested() {
        // A pull-to-refresh calls fetchData with true, unlike the plain call made in initBinding.
        viewModelInstance.fetchData(true)
    }


    /**
     * These handlers take the fragment as an explicit parameter instead of capturing it, and reach
     * its members only through that argument.
     */
    private companion object {
        // Private methods

        private fun showHotlines(fragment: BatteryLeasingChangePackageFragment) {
            // remoteConfigManager is inherited from the base fragment; both market branches below
            // read its general config.
            val remoteConfigManager = fragment.remoteConfigManager
            val market = CAppShared.buildConfig.market
            Hotlines(
                market = market,
                hotlines = when (market) {
                    // These three markets get exactly one hotline, built from the single hotline
                    // string and tagged with the market's default country; a missing number
                    // becomes an empty string rather than dropping the entry.
                    MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> listOf(
                        Hotline(
                            countryCode = market.defaultCountryTag,
                            hotline = remoteConfigManager.getGeneralConfig().hotline.orEmpty()
                        )
                    )

                    // These markets read a map from country key to number; an entry with a null
                    // number is skipped, and a missing map yields an empty list.
                    MarketEnum.selnoZoAS, MarketEnum.selnoZoEU ->
                        remoteConfigManager.getGeneralConfig().hotlines
                            ?.mapNotNull { entry ->
                                Hotline(entry.key, entry.value ?: return@mapNotNull null)
                            }.orEmpty()
                },
            ).openHotlines(
                fragment.childFragmentManager,
                fragment.requireContext()
            )
        }

        /**
         * Runs from the confirm dialog's OK button; the change request is only sent later, if
         * authentication succeeds.
         */
        private fun onConfirmChange(fragment: BatteryLeasingChangePackageFragment, id: String) {
            fragment.authenticateAndChangePackage(id)
        }

        /**
         * Runs from the request dialog's OK button; it navigates to the fee screen with the
         * package id and skips authentication.
         */
        private fun onRequestChange(fragment: BatteryLeasingChangePackageFragment, id: String) {
            fragment.navigateToSwitchPackage(id)
        }

        private fun openBillScreen(fragment: BatteryLeasingChangePackageFragment) {
            // Passing the launcher means that a return from billing is delivered to
            // onActivityResult, which can refetch the plans.
            fragment.appNavigator.navigateToBillingList(
                fragment.requireContext(),
                taskResult = fragment.changePackageLauncher
            )
        }

        private fun onPackagesLoaded(fragment: BatteryLeasingChangePackageFragment, list: List<BatteryLeasingCurrentPackage>) {
            val items = mutableListOf<ItemBatteryLeasingPackage>()
            // The first package whose apply timestamp is non-zero counts as pending, and a null
            // timestamp counts as zero; with timestamps [null, 0, 5], only the third package is
            // pending.
            val pendingPackage = list.find { (it.applyDateTimestamp ?: 0L) != 0L }
            val pendingPackageId = pendingPackage?.id

            // Builds one row per package, in the order the packages arrive; types other than FIXED
            // and FLEXIBLE get placeholder dot text for both description and price.
            list.forEach { item ->
                items.add(
                    when (item.packageTypeName) {
                        // The price sentence embeds the formatted minCost, and styleAmount (with
                        // text_size_16) and styleSuffix receive that same formatted string.
                        PackageTypeName.FIXED -> {
                            ItemBatteryLeasingPackage(
                                packageType = item.packageTypeName,
                                packageName = item.name,
                                description = SpannableString(fragment.requireContext().getString(R.string.CA40401_unlimited_kilometrage_in)),
                                price = SpannableString(
                                    fragment.requireContext().getString(
                                        R.string.CA40401_fixed_package_price,
                                        item.minCost.formatCurrencyOf(
                                            context = fragment.requireContext(),
                                            currencyCode = item.currencyCode
                                        )
                                    )
                                ).styleAmount(
                                    fragment.requireContext(),
                                    item.minCost.formatCurrencyOf(
                                        context = fragment.requireContext(),
                                        currencyCode = item.currencyCode
                                    ),
                                    R.dimen.text_size_16
                                ).styleSuffix(
                                    suffixString = item.minCost.formatCurrencyOf(
                                        context = fragment.requireContext(),
                                        currencyCode = item.currencyCode
                                    )
                                ),
                                packageState = fragment.resolvePackageState(item, pendingPackageId),
                                packageData = item)
                        }
                        PackageTypeName.FLEXIBLE -> {
                            // The unit price string is the formatted price plus "/km"; when price
                            // is null it becomes the dot placeholder plus "/km".
                            val packUnitPriceStr = (item.price?.formatCurrencyOf(
                                context = fragment.requireContext(),
                                currencyCode = item.currencyCode
                            ) ?: fragment.getString(R.string.common_dot_default)) + "/km"
                            // The formatted km limit is built once and used in both description
                            // lines, the minimum-price line and the unit-price line.
                            val packKmStr = String.format(
                                fragment.requireContext().getString(R.string.common_value_km),
                                item.limitKm.formatDoubleFraction()
                            )
                            // The description joins its two sentences with a newline, and only the
                            // unit price string gets suffix styling; the price line is styled the
                            // same way as for FIXED.
                            ItemBatteryLeasingPackage(
                                packageType = item.packageTypeName,
                                packageName = item.name,
                                description = SpannableString(
                                    fragment.requireContext().getString(
                                        R.string.CA40401_minimum_price_for,
                                        packKmStr
                                    ) +
                                            "\n" +
                                            fragment.requireContext().getString(
                                                R.string.CA40401_unit_price_when,
                                                packKmStr,
                                                packUnitPriceStr
                                            )
                                ).styleSuffix(
                                    suffixString = packUnitPriceStr
                                ),
                                price = SpannableString(
                                    fragment.requireContext().getString(
                                        R.string.CA40401_from_month,
                                        item.minCost.formatCurrencyOf(
                                            context = fragment.requireContext(),
                                            currencyCode = item.currencyCode
                                        )
                                    )
                                ).styleAmount(
                                    fragment.requireContext(),
                                    item.minCost.formatCurrencyOf(
                                        context = fragment.requireContext(),
                                        currencyCode = item.currencyCode
                                    ),
                                    R.dimen.text_size_16
                                ).styleSuffix(
                                    suffixString = item.minCost.formatCurrencyOf(
                                        context = fragment.requireContext(),
                                        currencyCode = item.currencyCode
                                    )
                                ),
                                packageState = fragment.resolvePackageState(item, pendingPackageId),
                                packageData = item)
                        }
                        else -> ItemBatteryLeasingPackage(
                            packageType = item.packageTypeName,
                            packageName = item.name,
                            description = SpannableString(fragment.getString(R.string.common_dot_default)),
                            price = SpannableString(fragment.getString(R.string.common_dot_default)),
                            packageState = fragment.resolvePackageState(item, pendingPackageId),
                            packageData = item)
                    }
                )
            }
            with(fragment.viewBinding) {
                // A non-empty list shows the content and submits the rows; an empty list shows
                // only the empty view.
                if (items.size > 0) {
                    contentView.show()
                    emptyView.gone()
                    fragment.packageAdapter.submitList(items)
                } else {
                    emptyView.show()
                    contentView.gone()
                }
            }
        }

        /**
         * The status payload is not read; this observer only shows a success toast.
         */
        private fun onChangeSuccess(fragment: BatteryLeasingChangePackageFragment, data: BatteryLeasingStatusModel?) {
            fragment.requireContext().showStyledToastRes(
                R.string.CA40401_plan_changed_successfully,
                ToastType.BottomSuccess
            )
        }

        private fun onChangeResult(fragment: BatteryLeasingChangePackageFragment, isChangeSuccess: Boolean?) {
            // true refetches so every row's state reflects the change, false shows a failure
            // toast, and null shows nothing.
            when (isChangeSuccess) {
                true -> fragment.viewModelInstance.fetchData()
                false -> fragment.requireContext()
                    .showStyledToastRes(R.string.common_msg_failed, ToastType.BottomFailed)

                null -> {
                    // do not show any message
                }
            }
        }

        private fun onActivityResult(fragment: BatteryLeasingChangePackageFragment, it: ActivityResult) {
            // A refetch happens only when the billing screen returns result code 170; any other
            // code, including a cancel, leaves the list as it is.
            if (it.resultCode == 170) {
                fragment.viewModelInstance.fetchData()
            }
        }

        private fun onAuthenticationResult(id: String?, fragment: BatteryLeasingChangePackageFragment, state: Any?) {
            // state is typed Any?, so it is type-checked; anything other than AuthSuccess, or a
            // null id, ends the flow without sending a change.
            if (state is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess) {
                id?.let { fragment.viewModelInstance.changePackage(it) }
            }
        }

        /**
         * Every value is nullable and passed through unchanged, so a null package still opens the
         * dialog, with null name, comments and type.
         */
        private fun showPolicyDialog(fragment: BatteryLeasingChangePackageFragment, packageType: BatteryLeasingCurrentPackage?) {
            BatteryLeasingPolicyDialog.newInstance(
                fm = fragment.childFragmentManager,
                packageName = packageType?.name,
                comments = packageType?.comments,
                packageTypeName = packageType?.packageTypeName
            )
        }

        private fun onPackageItemClicked(fragment: BatteryLeasingChangePackageFragment, packageType: BatteryLeasingCurrentPackage?) {
            // A package with no id returns silently, with no toast or dialog.
            val id = packageType?.id ?: return
            with(fragment.viewModelInstance) {
                // The checks run in a fixed order: hasVehicleInfo blocks everything first, then
                // debt, then isFreeChange, then isFirstChange. For example, with hasDebt and
                // isFreeChange both true, the pay-bill dialog appears, because debt is checked
                // first.
                if (hasVehicleInfo) {
                    fragment.requireContext().showStyledToastRes(
                        R.string.CA40401_you_cant_change,
                        ToastType.BottomFailed
                    )
                } else {
                    if (hasDebt) {
                        fragment.showPayBillDialog()
                    } else {
                        if (isFreeChange) {
                            if (isFirstChange) {
                                fragment.showConfirmChangePackage(id)
                            } else {
                                fragment.showRequestChangeDialog(id)
                            }
                        } else {
                            fragment.showCantChangePackage()
                        }
                    }
                }
            }
        }
    }

    /**
     * The first match wins: isPending, then currentPackage, then a non-zero apply timestamp, and
     * otherwise CHANGE only if no package is pending. Example: A is current, B has apply timestamp
     * 5, C is plain, so A is CURRENT, B is APPLY_PLAN and C is UNDEFINE. If B's timestamp were 0,
     * C would be CHANGE.
     */
    private fun resolvePackageState(
        item: BatteryLeasingCurrentPackage,
        pendingPackageId: String?
    ): PackageState {
        return when {
            item.isPending == true -> PackageState.PROCESSING
            item.currentPackage == true -> PackageState.CURRENT
            // pendingPackageId comes only from apply timestamps; a package flagged isPending does
            // not by itself turn the other rows into UNDEFINE.
            item.applyDateTimestamp != null && item.applyDateTimestamp != 0L -> PackageState.APPLY_PLAN
            else -> if (pendingPackageId == null) PackageState.CHANGE else PackageState.UNDEFINE
        }
    }

    /**
     * Shown when the change is not free; OK opens the hotline picker for the current market.
     */
    private fun showCantChangePackage() {
        OptionsDialogFragment.showOptionsDialog(
            childFragmentManager = childFragmentManager,
            canceledOnOutside = true,
            title = getString(R.string.CA40401_cant_change_plan),
            bodyMessage = getString(R.string.CA40401_you_currently_cant),
            btnCancelText = R.string.common_btn_cancel,
            btnOkText = R.string.common_call_selnozo,
            onOkClick = { showHotlines(this) }
        )
    }

    /**
     * Shown for a free change that is also the first change; OK starts authentication before
     * changePackage is called.
     */
    private fun showConfirmChangePackage(id: String) {
        OptionsDialogFragment.showOptionsDialog(
            childFragmentManager = childFragmentManager,
            canceledOnOutside = true,
            title = getString(R.string.CA40701_confirm_to_change_1),
            bodyMessage = getString(R.string.CA40401_you_get_one),
            btnCancelText = R.string.common_btn_cancel,
            btnOkText = R.string.common_continute,
            onOkClick = { onConfirmChange(this, id) }
        )
    }

    /**
     * Shown for a free change that is not the first change; OK navigates to the fee screen instead
     * of changing directly.
     */
    private fun showRequestChangeDialog(id: String) {
        OptionsDialogFragment.showOptionsDialog(
            childFragmentManager = childFragmentManager,
            canceledOnOutside = true,
            title = getString(R.string.CA40401_please_note_that),
            bodyMessage = getString(R.string.CA40401_to_request_to),
            btnCancelText = R.string.common_btn_cancel,
            btnOkText = R.string.common_continute,
            onOkClick = { onRequestChange(this, id) }
        )
    }

    /**
     * Shown whenever hasDebt is true; OK opens the billing list with changePackageLauncher
     * attached.
     */
    private fun showPayBillDialog() {
        OptionsDialogFragment.showOptionsDialog(
            childFragmentManager = childFragmentManager,
            canceledOnOutside = true,
            title = getString(R.string.CA40401_pay_the_bill),
            bodyMessage = getString(R.string.CA40401_you_need_to),
            btnCancelText = R.string.common_btn_cancel,
            btnOkText = R.string.CA10001_view_bill,
            onOkClick = { openBillScreen(this) }
        )
    }


    private fun navigateToSwitchPackage(id: String) {
        findNavController().navigate(BatteryLeasingChangePackageFragmentDirections.actionToChangePackageFee(id))
    }

    /**
     * The id is captured in the callback, so the authentication result is applied to the package
     * the user confirmed.
     */
    private fun authenticateAndChangePackage(id: String) {
        accountAuthenticator.authenticate(
            fragment = this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { state ->
                onAuthenticationResult(id, this, state)
            }
        )
    }

    /**
     * The adapter is read from the RecyclerView each time instead of being kept in a field, so it
     * always belongs to the current view binding.
     */
    private val packageAdapter: ItemBatteryLeasingPackageAdapter
        get() = viewBinding.rvPackageList.adapter as ItemBatteryLeasingPackageAdapter

}
