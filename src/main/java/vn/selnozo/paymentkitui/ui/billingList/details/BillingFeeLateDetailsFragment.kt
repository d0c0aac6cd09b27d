/*
 * Shows the details of one bill. It takes a bill id and a vehicle id from the navigation
 * arguments, asks the fragment-scoped view model to load the bill, and renders each emitted bill
 * into the card and a list of payment-method rows. setupRecyclerView has to run before
 * observeData, because binding reads the RecyclerView adapter back as a LineAdapter. An error
 * emission hides the card and shows llAmountPaid, and a successful bind reverses that.
 */
package vn.selnozo.paymentkitui.ui.billingList.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.lineTextView.ItemLine
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineAdapter
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.PaymentMethodModel.PaymentMethod
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentBillingFeeLateDetailsBinding
import vn.selnozo.paymentkitui.extension.PaymentExtension
import vn.selnozo.paymentkituisupport.IconBankSupport

class BillingFeeLateDetailsFragment :
    BaseFragment<FragmentBillingFeeLateDetailsBinding>(
        FragmentBillingFeeLateDetailsBinding::inflate
    ) {
    private val navArgsLazy by navArgs<BillingFeeLateDetailsFragmentArgs>()

    /**
     * These getters read the navigation arguments only when first used, so they are not touched
     * before the fragment has its arguments.
     */
    private val args get() = navArgsLazy
    private val billId get() = args.billId
    private val vehicleId get() = args.vehicleId

    /**
     * The view model is scoped to this fragment, so a loaded bill survives view recreation and the
     * null check in observeData can skip reloading.
     */
    private val viewModelLazy by viewModels<BillingDetailsViewModel>()
    private val billingViewModel get() = viewModelLazy

    /**
     * The adapter is cast on every access, so the cast fails if called before setupRecyclerView
     * has installed a LineAdapter.
     */
    private val lineAdapter
        get() = viewBinding.rvListFession.adapter as LineAdapter

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeData()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.common_bill_detail)
            .setHasRefreshLayout(false)
            .build()

    /**
     * Gives the base fragment this same view model instance.
     */
    override fun getViewModel(): BaseViewModel = billingViewModel

    private fun setupRecyclerView() {
        with(viewBinding.rvListFession) {
            addItemDecoration(
                MarginItemDecoration(
                    marginTop = resources.getDimensionPixelSize(R.dimen.dimen8dp)
                )
            )
            adapter = LineAdapter()
        }
    }

    private fun observeData() {
        // Load the bill only once; later view recreations reuse the cached value
        if (billingViewModel.bill.value == null) {
            billingViewModel.loadBill(billId, vehicleId)
        }
        // LiveData replays its current value to a new observer, so a recreated view is rebound
        // from the cached bill without a new load.
        billingViewModel.bill.observe(viewLifecycleOwner) { bindBillDetails(it) }
        billingViewModel.error.observe(viewLifecycleOwner) { updateEmptyState() }
    }

    private fun bindBillDetails(it: BillModel) {
        viewBinding.run {
            cardView.show()
            llAmountPaid.gone()
            // The vehicle title row is shown only when vehicleId is neither null nor empty, and is
            // hidden otherwise.
            if (!it.vehicleId.isNullOrEmpty()) {
                tvTotalTitle.show()
                tvTotalTitle.text =
                    String.format(getString(R.string.common_vin_number_value), it.vehicleId)
            } else {
                tvTotalTitle.gone()
            }
            tvAmountVat.setTextDescription(it.id)
            tvReduce.setTextDescription(it.dataBillDetail?.id)
            val amount = it.dataBillDetail?.amount
            tvDiscount.setTextDescription(
                amount.formatCurrencyOf(requireContext(), currencyCode = it.currencyCode)
            )
            tvAmount.setTextDescription(
                it.dataBillDetail?.dueDateTimestamp?.let { timestamp ->
                    CAppUnitConverter.formatDateTime(TimeUtils.toDate(timestamp))
                }
            )
            // A missing overdue count is treated as 0, which hides the late-day row. For example,
            // 1 uses the singular string, while 3 fills common_day_many with 3.
            val overDueDate = it.dataBillDetail?.overDueDate ?: 0
            if (overDueDate > 0) {
                tvLateDay.show()
                if (overDueDate == 1) {
                    tvLateDay.setTextDescription(getString(R.string.common_day_one))
                } else {
                    tvLateDay.setTextDescription(
                        String.format(
                            getString(
                                R.string.common_day_many
                            ), overDueDate
                        )
                    )
                }
            } else {
                tvLateDay.gone()
            }
            tvLateDayRate.setTextDescription(it.interestRateText)
            tvReduceVAT.setTextDescription(
                it.finalAmount.formatCurrencyOf(
                    requireContext(),
                    currencyCode = it.currencyCode
                )
            )
            // A null, zero or negative finalDiscount hides llInfo. A discount of 50000.0 is
            // multiplied by -1 and shown as a formatted -50000.0.
            if ((it.finalDiscount ?: 0.0) > 0.0) {
                llInfo.show()
                tvWillPay.setTextDescription(
                    it.finalDiscount?.times(-1).formatCurrencyOf(
                        requireContext(), currencyCode = it.currencyCode
                    )
                )
            } else {
                llInfo.gone()
            }
            tvTotalAmount.setTextDescription(
                it.totalBillAmount.formatCurrencyOf(
                    requireContext(),
                    currencyCode = it.currencyCode
                )
            )
            // When paidDateTimestamp is null, null is passed through instead of a formatted date.
            tvAmount2.setTextDescription(
                it.paidDateTimestamp?.let { timestamp ->
                    CAppUnitConverter.formatDateTime(TimeUtils.toDate(timestamp))
                }
            )
            val lines = mutableListOf<ItemLine>()
            // Each history entry becomes one row, except INVALID entries. If every entry is
            // INVALID, the submitted list is empty.
            if (!it.paymentMethodHistory.isNullOrEmpty()) {
                for (paymentMethod: PaymentMethod in it.paymentMethodHistory!!) {
                    if (paymentMethod == PaymentMethod.INVALID) continue
                    // For ONE_PAY the row text is the suffix of the bill's card number; other
                    // methods use their title resource, or null when they have none.
                    val label =
                        if (paymentMethod == PaymentMethod.ONE_PAY) {
                            PaymentExtension.getCardSuffix(it.cardNumber, requireContext())
                        } else {
                            paymentMethod.title?.let { title -> getString(title) }
                        }
                    val labelIcon =
                        if (paymentMethod == PaymentMethod.ONE_PAY) {
                            // A ONE_PAY row gets a bank icon only when the bill has a binCode;
                            // other methods use their own icon field.
                            it.binCode?.let { binCode ->
                                IconBankSupport.getBankIconId(binCode, requireContext())
                            }
                        } else {
                            paymentMethod.icon
                        }

                    // The first kept row is the first non-INVALID method, because INVALID entries
                    // never reach this add.
                    lines.add(
                        ItemLine().apply {
                            // Only the first line carries the section label
                            this.label =
                                if (lines.isEmpty()) getString(R.string.CA20301_payment_method) else null
                            this.labelColor = R.color.dark_text_secondary
                            this.description = label
                            this.endIcon = labelIcon
                        }
                    )
                }
            } else {
                // With no history, a single labelled row is built from the card number suffix,
                // with a bank icon when binCode is present.
                val labelIcon = it.binCode?.let { binCode ->
                    IconBankSupport.getBankIconId(binCode, requireContext())
                }
                lines.add(
                    ItemLine().apply {
                        label = getString(R.string.CA20301_payment_method)
                        labelColor = R.color.dark_text_secondary
                        description = PaymentExtension.getCardSuffix(it.cardNumber, requireContext())
                        this.endIcon = labelIcon
                    }
                )
            }
            // A new list is submitted on every bind, replacing rows from any earlier emission.
            lineAdapter.submitList(lines)
        }
    }

    /**
     * Runs on every error emission. Only these two views change, so the card's earlier contents
     * stay set while hidden.
     */
    private fun updateEmptyState() {
        viewBinding.run {
            cardView.gone()
            llAmountPaid.show()
        }
    }
}
