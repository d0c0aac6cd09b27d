/*
 * Shows the bill for changing a battery leasing package and lets the user pay it. observeData()
 * starts a fetch only when the view model has no bill yet. Each non-null bill is then bound into
 * the card, the package views and the Pay Now button. Pay Now opens a confirmation dialog. A
 * Success result makes the view model lock the same bills. Its successEvent then shows a toast and
 * navigates back.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee

import vn.selnozo.charginguikit.extension.observeNonNull
import android.view.View
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.PackageTypeName
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDate
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingChangePackagePaidModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBatteryLeasingChangePackageFeeBinding
import vn.selnozo.paymentkitui.extension.setVisible
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionConfirmDialog
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionStatusResult

@AndroidEntryPoint
class BatteryLeasingChangePackageFeeFragment :
    Hilt_BatteryLeasingChangePackageFeeFragment<BatteryLeasingChangePackageFeeViewModel, FragmentBatteryLeasingChangePackageFeeBinding>(
        FragmentBatteryLeasingChangePackageFeeBinding::inflate
    ) {

    /**
     * packageId is a required navigation argument, read through fromBundle, and is only used to
     * fetch the bill.
     */
    private val args: BatteryLeasingChangePackageFeeFragmentArgs by navArgs()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.common_bill_detail)
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun initBinding() {

    }

    override fun initViews() {
        viewBinding.btnPayNow.setDebouncedClickListener(::onPayNowClick)
    }

    override fun observeData() {
        // A bill already held by the view model is reused, so a new view over the same view model
        // does not fetch again.
        val model = viewModel.billData.value
        if (model == null) {
            viewModel.fetchChangePackageBillData(args.packageId)
        }
        viewModel.billData.observeNonNull(viewLifecycleOwner) { it?.let(::bindPaidModel) }
        viewModel.successEvent.observe(viewLifecycleOwner, ::onPaymentSuccess)
    }

    /**
     * Binds a bill into the views. The VIN, issued date, bill id, applied date and total only
     * change their views when the value is non-null, so a null keeps whatever the view already
     * showed. Both package types always get a value, with a placeholder as the fallback.
     */
    private fun bindPaidModel(model: BatteryLeasingChangePackagePaidModel) {
        viewBinding.cardView.setVisible()
        setVinCode(model.vinCode)
        setIssuedDate(model.issuedDate)
        setBillId(model.billId)
        setToPackageType(model.billChangePackage?.toType)
        setFromPackageType(model.billChangePackage?.fromType)
        setAppliedDate(model.billChangePackage?.appliedDateTimestamp)
        setTotalAmount(model.totalAmount, model.currencyCode)
        updatePayNowButton(model.totalAmount)
    }

    private fun setVinCode(vinCode: String?) {
        vinCode?.let {
            viewBinding.tvVinCode.apply {
                show()
                text = context?.getString(R.string.common_vin_number_value, it)
            }
        }
    }

    private fun setIssuedDate(issuedTimestamp: Long?) {
        issuedTimestamp?.let {
            viewBinding.tvCreatedTime.apply {
                show()
                text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(it))
            }
        }
    }

    private fun setBillId(id: String?) {
        id?.let {
            viewBinding.tvBillId.apply {
                show()
                setValue(it)
            }
        }
    }

    private fun setFromPackageType(fromType: Int?) {
        // Any value other than the fixed or flexible index, including null, shows the
        // common_dot_default placeholder.
        val typeNameRes = when (fromType) {
            PackageTypeName.toIndex(PackageTypeName.FIXED) -> R.string.CA40401_fixed_plan
            PackageTypeName.toIndex(PackageTypeName.FLEXIBLE) -> R.string.CA40401_flexible_plan
            else -> R.string.common_dot_default
        }
        viewBinding.tvFromPackage.setValue(this.getString(typeNameRes))
    }

    private fun setToPackageType(toType: Int?) {
        // Every branch shows the package card. An unknown or null type reuses the fixed-plan
        // artwork but shows the placeholder text instead of a plan name.
        when (toType) {
            PackageTypeName.toIndex(PackageTypeName.FIXED) -> {
                viewBinding.cvPackage.show()
                viewBinding.clPackage.setBackgroundResource(R.drawable.ic_battery_leasing_fixed)
                viewBinding.ivPackage.setBackgroundResource(R.drawable.ic_battery_leasing_package_fixed)
                viewBinding.tvNamePackage.text = getString(R.string.CA40401_fixed_plan)
            }

            PackageTypeName.toIndex(PackageTypeName.FLEXIBLE) -> {
                viewBinding.cvPackage.show()
                viewBinding.clPackage.setBackgroundResource(R.drawable.ic_battery_leasing_flexible)
                viewBinding.ivPackage.setBackgroundResource(R.drawable.ic_battery_leasing_package_flexible)
                viewBinding.tvNamePackage.text = getString(R.string.CA40401_flexible_plan)
            }

            else -> {
                viewBinding.cvPackage.show()
                viewBinding.clPackage.setBackgroundResource(R.drawable.ic_battery_leasing_fixed)
                viewBinding.ivPackage.setBackgroundResource(R.drawable.ic_battery_leasing_package_fixed)
                viewBinding.tvNamePackage.text = getString(R.string.common_dot_default)
            }
        }
    }

    private fun setAppliedDate(appliedDateTimestamp: Long?) {
        appliedDateTimestamp?.let {
            viewBinding.tvApplyDate.setValue(TimeUtils.toDate(it).formatDate())
        }
    }

    /**
     * The amount is formatted with the currency code from the same bill, which may be null.
     */
    private fun setTotalAmount(totalBillAmount: Double?, currencyCode: String?) {
        totalBillAmount?.let {
            viewBinding.tvTotalAmount.text =
                it.formatCurrencyOf(requireContext(), currencyCode = currencyCode)
        }
    }

    private fun updatePayNowButton(finalAmount: Double?) {
        // Only a positive total shows the button. For example, 0.0 or null hides it as gone.
        viewBinding.btnPayNow.showOrGone(finalAmount != null && finalAmount > 0.0)
    }

    /**
     * The view parameter is used only in the debug log for non-success results.
     */
    private fun onPayNowClick(view: View) {
        // Repeats the button's visibility checks against billData as it is at click time, not
        // against the model bound earlier.
        val model = viewModel.billData.value ?: return
        val totalAmount = model.totalAmount ?: return
        // Returns without logging or opening the dialog for a zero or negative total, matching the
        // button's visibility rule.
        if (totalAmount <= 0.0) return

        fLog.logEvent(FLogKey.PayNow)
        // The same list goes to the dialog and to lockBills, so the bills paid are the ones the
        // user confirmed.
        val bills = viewModel.buildBillTriples()
        // cost and totalFinalAmount both receive the same bill total.
        TransactionConfirmDialog.showPayAll(
            childFragmentManager,
            bills,
            cost = totalAmount,
            totalFinalAmount = totalAmount
        ) { result ->
            when (result.status) {
                // Only Success locks the bills. Every other status only writes a debug log, and
                // the bills stay unlocked.
                TransactionStatusResult.Success -> viewModel.lockBills(bills)
                else -> {
                    Timber.d("Transaction Confirm - onResult: $view")
                }
            }
        }
    }

    /**
     * A null event value is ignored. A non-null one shows the success toast before
     * handleBack(true) leaves the screen.
     */
    private fun onPaymentSuccess(unit: Unit?) {
        unit?.let {
            requireContext().showStyledToastRes(
                R.string.CA40401_payment_successful_please,
                ToastType.BottomSuccess
            )
            handleBack(true)
        }
    }
}
