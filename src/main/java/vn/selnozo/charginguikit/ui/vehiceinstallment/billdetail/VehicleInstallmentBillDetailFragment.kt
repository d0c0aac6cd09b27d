/*
 * Shows one vehicle installment bill and lets the user start paying it. initViews sets up the list
 * adapter and asks the view model to load the bill whose id comes from the fragment arguments.
 * observeData sends each emitted bill to onBillDetailChanged. A non-null bill fills the VIN
 * line, the date, the list rows and the pay button, and a null bill shows the empty view instead.
 * Payment is launched through resultLauncher, and the result codes it returns are handled in
 * onActivityResult, which can close the host activity.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.binCardNumberToString
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.onSafeClick
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.billdetail.BillDetailModel
import com.selnozo.companion.core.utils.billdetail.BillProtoType
import com.selnozo.companion.core.utils.currency.formatPrice
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.vehicleinstallment.PaymentStatus
import vn.selnozo.chargingkitapi.models.vehicleinstallment.VehicleInstallBillDetail
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.BaseChargingFragment
import vn.selnozo.charginguikit.databinding.FragmentVehicleInstallmentBillDetailBinding
import vn.selnozo.charginguikit.ui.batteryleasing.adapter.BatteryLeasingAdapter
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkituisupport.IconBankSupport

@AndroidEntryPoint
class VehicleInstallmentBillDetailFragment :
    Hilt_VehicleInstallmentBillDetailFragment<VehicleInstallmentBillDetailViewModel, FragmentVehicleInstallmentBillDetailBinding>
        (FragmentVehicleInstallmentBillDetailBinding::inflate) {

    /**
     * This launcher is created as a property initializer because AndroidX requires activity-result
     * launchers to be registered before the fragment is started, and every result it receives goes
     * to onActivityResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    /**
     * The back arrow is hidden, so leaving the screen goes through onBackPressed, which finishes
     * the whole activity.
     */
    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(false)
        .setTitleRes(R.string.common_bill_detail).build()

    override fun observeData() {
        super.observeData()
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so updates stop
        // once the view is destroyed.
        viewModel.billDetail()
            .observe(viewLifecycleOwner) {
                onBillDetailChanged(bill = it)
            }
    }

    override fun initViews() {
        // The adapter must be set before any bill arrives, because getBatteryLeasingAdapter casts
        // rvList.adapter and fails if the adapter is absent or of another type.
        binding.rvList.adapter = BatteryLeasingAdapter(onPromotionClickListener = this::onItemClicked)
        // A null or empty id makes loadBillDetail do nothing, so no bill is ever emitted and the
        // layout stays in its initial state.
        viewModel.loadBillDetail(billId = getBillIdArgument())
    }

    override fun onBackPressed(navigateUp: Boolean) {
        super.onBackPressed(navigateUp)
        // The hosting activity is finished after the base handling, so back closes the whole
        // screen rather than only this fragment.
        activity?.finish()
    }

    private fun getBillIdArgument(): String? {
        // This returns null when there are no arguments or the key is missing.
        return arguments?.getString("KEY_BATTERY_LEASING_BILL_ID")
    }

    private fun getBatteryLeasingAdapter(): BatteryLeasingAdapter {
        return binding.rvList.adapter as BatteryLeasingAdapter
    }

    private fun onActivityResult(result: ActivityResult) {
        // Forward the payment result codes to the host activity and close it
        when (result.resultCode) {
            // Any other result code is ignored, and the screen stays open.
            170, 173 -> {
                activity?.setResult(result.resultCode)
                activity?.finish()
            }
        }
    }

    /**
     * This is passed as the adapter's click callback, so tapping a row has no effect.
     */
    private fun onItemClicked(position: String?) {
        // Ignoring
    }

    private fun onBillDetailChanged(bill: VehicleInstallBillDetail?) {
        // The view model emits null only after a failed load, so the empty view also serves as the
        // error state.
        if (bill != null) {
            bindVinNumber(bill)
            bindDate(bill)
            bindBillItems(bill)
            bindPayButton(bill = bill)
            binding.scrollView.visible()
            binding.emptyView.gone()
        } else {
            binding.scrollView.gone()
            binding.emptyView.visible()
        }
    }

    private fun bindVinNumber(bill: VehicleInstallBillDetail) {
        binding.tvVincodeBill.text = context?.getString(R.string.common_vin_number_value, bill.vinCode)
    }

    private fun bindDate(bill: VehicleInstallBillDetail) {
        // The server date string is parsed first and then formatted with the locale taken from the
        // context.
        val date = TimeUtils.convertDateStringFromServer(dateStr = bill.billDate)
        binding.tvTimeBill.text = CAppUnitConverter.formatDateWithLocale(
            date = date, locale = requireContext().getLocale()
        )
    }

    private fun bindBillItems(bill: VehicleInstallBillDetail) {
        // The row order is bill number, amount, due date, total, and a VAT note, followed by
        // payment rows only when isPaid is exactly true. A null isPaid counts as unpaid, so an
        // unpaid bill gets five rows.
        val viewItems = buildList {
            add(element = buildBillNoItem(bill = bill))
            add(element = buildAmountItem(bill = bill))
            add(element = buildDueDateItem(bill = bill))
            addAll(buildTotalAmountItems(bill = bill))

            if (bill.isPaid()) {
                addAll(buildPaymentMethodItems(bill = bill))
            }
        }
        getBatteryLeasingAdapter().setItems(items = viewItems)
    }

    private fun navigateToPayment(billDetail: VehicleInstallBillDetail) {
        // The bill is sent as a one-element list together with resultLauncher, so any result from
        // this launch reaches onActivityResult.
        appNavigator.navigateToBillList(
            context = requireContext(),
            billParams = listOf(billDetail),
            requestApplicationSettings = resultLauncher
        )
    }

    private fun buildBillNoItem(bill: VehicleInstallBillDetail): BillDetailModel {
        // The bill id is used as the bill number shown in the formatted title.
        val billNo = bill.id
        return BillDetailModel(
            billProtoType = BillProtoType.BillDetailPaid,
            label = context?.getString(R.string.CA21602_bill_no, billNo)
        )
    }

    private fun buildAmountItem(bill: VehicleInstallBillDetail): BillDetailModel {
        return BillDetailModel(
            label = context?.getString(R.string.feature_service_installment_amount),
            billProtoType = BillProtoType.NormalHasDivider,
            des = bill.amount.formatPrice(
                context = requireContext(),
                unitCurrency = bill.currencyUnit
            )
        )
    }

    private fun buildDueDateItem(bill: VehicleInstallBillDetail): BillDetailModel {
        return BillDetailModel(
            billProtoType = BillProtoType.Normal,
            label = context?.getString(R.string.CA21602_due_date),
            des = CAppUnitConverter.formatDateWithDefaultTimezone(
                date = TimeUtils.convertDateStringFromServer(bill.dueDate)
            )
        )
    }

    /**
     * The total row formats the same bill.amount with the same currency as the amount row, so both
     * rows show the same figure.
     */
    private fun buildTotalAmountItems(bill: VehicleInstallBillDetail): List<BillDetailModel> {
        return listOf(
            BillDetailModel(
                label = context?.getString(R.string.common_total_amount_colon),
                billProtoType = BillProtoType.TotalAmount,
                des = bill.amount.formatPrice(
                    context = requireContext(),
                    unitCurrency = bill.currencyUnit
                )
            ),
            BillDetailModel(
                label = context?.getString(R.string.CA21602_vat_included),
            )
        )
    }

    /**
     * The paid-time row always comes first. After it comes either one row per history entry that
     * is not INVALID, or a single fallback row when the history is null or empty.
     */
    private fun buildPaymentMethodItems(bill: VehicleInstallBillDetail): ArrayList<BillDetailModel> {
        val displayList = arrayListOf<BillDetailModel>()
        displayList.add(
            BillDetailModel(
                label = context?.getString(R.string.CA21602_paid_time),
                billProtoType = BillProtoType.VoucherDiscount,
                des = CAppUnitConverter.formatDateWithDefaultTimezone(
                    date = TimeUtils.convertDateStringFromServer(bill.paidDate)
                )
            )
        )
        val methods = bill.paymentMethodHistory
        if (!methods.isNullOrEmpty()) {
            // INVALID entries are dropped before indexing, so only the first shown method gets the
            // label. For example, [INVALID, PAYMENT_ONLINE, VIRTUAL_ACCOUNT] gives online at index
            // 0 with the label, then virtual account at index 1 with an empty label, followed by
            // its bank-name row.
            methods.filter {
                it != PaymentMethodModel.PaymentMethod.INVALID
            }.forEachIndexed { index, method ->
                val key = if (index == 0) getString(R.string.CA20301_payment_method) else ""
                val value: String?
                val icon: Int?
                when (method) {
                    // The text for an online payment is built from binCode and cardNumber, and a
                    // bank icon is looked up only when binCode is non-null.
                    PaymentMethodModel.PaymentMethod.CARD_PAYMENT -> {
                        value = requireContext().binCardNumberToString(
                            binCode = bill.binCode,
                            cardNumber = bill.cardNumber
                        )
                        icon = bill.binCode?.let { IconBankSupport.getBankIconId(it, requireContext()) }
                    }

                    else -> {
                        // For other methods, the title's string form is parsed as an Int and
                        // resolved as a string resource id. A null title gives a null value.
                        value = method.title?.toString()?.let {
                            getString(it.toInt())
                        }
                        icon = method.icon
                    }
                }
                displayList.add(
                    BillDetailModel(
                        id = index,
                        label = key,
                        billProtoType = BillProtoType.PaymentMethodHistory,
                        bankIcon = icon,
                        des = value,
                    )
                )
                // A virtual-account method adds a row carrying bill.bankName directly after its
                // own row.
                if (method == PaymentMethodModel.PaymentMethod.BANK_TRANSFER) {
                    displayList.add(
                        BillDetailModel(
                            billProtoType = BillProtoType.PaymentMethodHistoryBankName,
                            des = bill.bankName
                        )
                    )
                }
            }
        } else {
            // With no history, a single row is built from the bill's card data, using the same
            // text and icon logic as the online case.
            val title = context?.getString(R.string.CA20301_payment_method)
            val value = requireContext().binCardNumberToString(
                binCode = bill.binCode, cardNumber = bill.cardNumber
            )
            val iconId = bill.binCode?.let { IconBankSupport.getBankIconId(it, requireContext()) }
            displayList.add(
                BillDetailModel(
                    label = title,
                    billProtoType = BillProtoType.PaymentMethod,
                    des = value,
                    bankIcon = iconId
                )
            )
        }
        return displayList
    }

    private fun bindPayButton(bill: VehicleInstallBillDetail) {
        with(binding.btnPayNow) {
            // An unpaid bill gets an enabled, clickable button. A pending bill shows the button
            // but disables it. Any other status, including null, hides the button.
            when (bill.paymentStatus) {
                PaymentStatus.Unpaid -> {
                    visible()
                    isEnabled = true
                    onSafeClick {
                        showPaymentOptions(bill = bill, view = it)
                    }
                }
                PaymentStatus.Pending -> {
                    visible()
                    isEnabled = false
                }
                else -> {
                    gone()
                }
            }
        }
    }

    private fun showPaymentOptions(bill: VehicleInstallBillDetail, view: View) {
        // The PayNow event is logged when the dialog opens, and only the positive button goes on
        // to navigateToPayment.
        fLog.logEvent(FLogKey.PayNow)
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleStringResId = R.string.CA20101_notice,
            contentStringResId = R.string.feature_installment_collection_method,
            btnNegativeStringResId = R.string.common_btn_cancel,
            btnPositiveStringResId = R.string.feature_installment_continue_payment,
            onPositiveClick = { navigateToPayment(billDetail = bill) }
        )
    }
}
