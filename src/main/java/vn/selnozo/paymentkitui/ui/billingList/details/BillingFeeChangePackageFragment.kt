/*
 * Shows the details of one package-change bill, loaded through BillingDetailsViewModel using the
 * billId and vehicleId navigation arguments. Once the view exists, observeViewModel starts a load
 * only if the view model holds no bill yet, then observes the bill and error LiveData. A bill
 * emission shows the card and passes each bill field to its own binder. An error emission hides
 * the card and shows the empty view instead.
 */
package vn.selnozo.paymentkitui.ui.billingList.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.PackageTypeName
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDate
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentBillingChangePackageFeeBinding
import vn.selnozo.paymentkitui.extension.PaymentExtension
import vn.selnozo.paymentkituisupport.IconBankSupport

/**
 * Inflates FragmentBillingChangePackageFeeBinding through the Hilt-generated base class, which
 * supplies viewBinding to every binder below.
 */
@AndroidEntryPoint
class BillingFeeChangePackageFragment :
    Hilt_BillingFeeChangePackageFragment<FragmentBillingChangePackageFeeBinding>(
        FragmentBillingChangePackageFeeBinding::inflate
    ) {
    private val navArgsLazy by navArgs<BillingFeeChangePackageFragmentArgs>()
    private val viewModelLazy by viewModels<BillingDetailsViewModel>()

    /**
     * These getters read the navigation arguments on each access, so they are only valid after the
     * fragment has its arguments.
     */
    private val firstArgument get() = navArgsLazy.billId
    private val secondArgument get() = navArgsLazy.vehicleId
    private val billingDetailsViewModel get() = viewModelLazy

    /**
     * The base fragment is given this fragment-scoped view model, the same instance that holds the
     * bill and error streams.
     */
    override fun getViewModel(): BaseViewModel = billingDetailsViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // The toolbar has a back button and no pull-to-refresh, so the only way to reload is to
        // re-enter the screen.
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.common_bill_detail)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
    }

    private fun observeViewModel() {
        // The view model outlives the fragment's view, so a recreated view reuses the bill it
        // already has instead of loading it again.
        if (billingDetailsViewModel.bill.value == null) {
            billingDetailsViewModel.loadBill(firstArgument, secondArgument)
        }
        // Observing with viewLifecycleOwner ties the observers to the current view, and LiveData
        // re-sends its latest bill to the new observer.
        billingDetailsViewModel.bill.observe(viewLifecycleOwner) { bill -> handleBindBill(bill) }
        billingDetailsViewModel.error.observe(viewLifecycleOwner) { error ->
            handleBindEmptyState(error)
        }
    }

    /**
     * Most binders return early on null fields, leaving those views in their layout state; the
     * package-type and card binders always write a value.
     */
    private fun handleBindBill(bill: BillModel) {
        viewBinding.cardView.show()
        viewBinding.emptyView.gone()
        handleBindVinCode(bill.vehicleId)
        handleBindIssuedDate(bill.issueDate)
        handleBindId(bill.id)
        handleBindToPackageType(bill.dataBillDetail?.toType)
        handleBindFromPackageType(bill.dataBillDetail?.fromType)
        handleBindAppliedDate(bill.dataBillDetail?.appliedDateTimestamp)
        handleBindTotalAmount(bill.finalAmount, bill.currencyCode)
        handleBindPaidTime(bill.paidDateTimestamp)
        handleBindCardInfo(bill.cardNumber, bill.binCode)
    }

    /**
     * Every error emission, whatever its value, swaps the card for the empty view.
     */
    private fun handleBindEmptyState(error: Boolean) {
        viewBinding.cardView.gone()
        viewBinding.emptyView.show()
    }

    private fun handleBindVinCode(vinCode: String?) {
        vinCode ?: return
        viewBinding.tvVinCode.show()
        viewBinding.tvVinCode.text = String.format(getString(R.string.common_vin_number_value), vinCode)
    }

    private fun handleBindIssuedDate(issuedTimestamp: Long?) {
        issuedTimestamp ?: return
        viewBinding.tvCreatedTime.show()
        // The issue time is formatted with the app's locale, while the applied date below uses
        // formatDate with no explicit locale.
        viewBinding.tvCreatedTime.text = CAppUnitConverter.formatLongDateTime(
            TimeUtils.toDate(issuedTimestamp),
            requireContext().getAppLocale()
        )
    }

    private fun handleBindId(id: String?) {
        id ?: return
        viewBinding.tvBillID.show()
        viewBinding.tvBillID.setValue(id)
    }

    /**
     * The branches compare the integer type with PackageTypeName.toIndex results; for example, a
     * toType equal to toIndex(FLEXIBLE) selects the flexible drawables and plan name.
     */
    private fun handleBindToPackageType(toType: Int?) {
        with(viewBinding) {
            when (toType) {
                PackageTypeName.toIndex(PackageTypeName.FIXED) -> {
                    cvPackage.show()
                    clPackage.setBackgroundResource(R.drawable.ic_battery_leasing_fixed)
                    ivPackage.setBackgroundResource(R.drawable.ic_battery_leasing_package_fixed)
                    tvNamePackage.text = getString(R.string.CA40401_fixed_plan)
                }

                PackageTypeName.toIndex(PackageTypeName.FLEXIBLE) -> {
                    cvPackage.show()
                    clPackage.setBackgroundResource(R.drawable.ic_battery_leasing_flexible)
                    ivPackage.setBackgroundResource(R.drawable.ic_battery_leasing_package_flexible)
                    tvNamePackage.text = getString(R.string.CA40401_flexible_plan)
                }

                else -> {
                    cvPackage.show()
                    clPackage.setBackgroundResource(R.drawable.ic_battery_leasing_fixed)
                    ivPackage.setBackgroundResource(R.drawable.ic_battery_leasing_package_fixed)
                    tvNamePackage.text = getString(R.string.common_dot_default)
                }
            }
        }
    }

    private fun handleBindFromPackageType(fromType: Int?) {
        // Uses the same type mapping as the target package but sets only the label, with the
        // default dot text for null or unknown values.
        val stringRes = when (fromType) {
            PackageTypeName.toIndex(PackageTypeName.FIXED) -> R.string.CA40401_fixed_plan
            PackageTypeName.toIndex(PackageTypeName.FLEXIBLE) -> R.string.CA40401_flexible_plan
            else -> R.string.common_dot_default
        }
        viewBinding.tvFromPackage.setValue(getString(stringRes))
    }

    private fun handleBindAppliedDate(appliedDateTimestamp: Long?) {
        // When the applied timestamp is null, the row keeps whatever value the layout gave it.
        appliedDateTimestamp?.let { timestamp ->
            viewBinding.tvApplyDate.setValue(TimeUtils.toDate(timestamp).formatDate())
        }
    }

    private fun handleBindTotalAmount(totalAmount: Double?, currencyCode: String?) {
        // The currency code may be null here and is passed to formatCurrencyOf unchanged.
        totalAmount ?: return
        viewBinding.tvTotalAmount.text =
            totalAmount.formatCurrencyOf(requireContext(), currencyCode = currencyCode)
    }

    private fun handleBindPaidTime(paidTime: Long?) {
        paidTime?.let {
            viewBinding.tvPaymentTime.setValue(CAppUnitConverter.formatDateTime(TimeUtils.toDate(it)))
        }
    }

    private fun handleBindCardInfo(cardNumber: String?, binCode: String?) {
        // The bank icon is looked up only when a BIN code exists, so cardImageRes is null without
        // one and is still passed to setCompoundDrawable.
        val cardImageRes = binCode?.let { IconBankSupport.getBankIconId(it, requireContext()) }
        viewBinding.tvPaymentMethod.setValue(PaymentExtension.getCardSuffix(cardNumber, requireContext()))
        viewBinding.tvPaymentMethod.setCompoundDrawable(cardImageRes)
    }
}
