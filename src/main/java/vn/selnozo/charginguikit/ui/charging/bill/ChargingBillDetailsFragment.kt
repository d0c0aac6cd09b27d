/*
 * Loads and shows one charging bill. When the view is created, the fragment asks the view model
 * for the bill matching the transaction id and bill type from the navigation arguments. The
 * observer in observeData then passes each published bill to renderBill, which fills in the
 * header, the type-dependent info rows, discounts, totals, payment-method lines and item amounts.
 * Pay now hands the loaded bill to the navigator together with paymentResultLauncher, whose result
 * code decides whether the payment is verified and the host activity finished. The redirect icon
 * asks the view model for the bill's station, and the station observer then opens it through the
 * navigator.
 */
package vn.selnozo.charginguikit.ui.charging.bill

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.lineTextView.ItemLine
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineAdapter
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDate
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingBillDetailsBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.ui.booking.BookingSetupViewUtils
import vn.selnozo.charginguikit.utils.CostUtils
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitui.extension.PaymentExtension
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisibleOrGone
import vn.selnozo.paymentkituisupport.IconBankSupport
import vn.selnozo.paymentkitui.R as PaymentKitUiR

@AndroidEntryPoint
class ChargingBillDetailsFragment :
    Hilt_ChargingBillDetailsFragment<ChargingBillDetailsViewModel, FragmentChargingBillDetailsBinding>(
        FragmentChargingBillDetailsBinding::inflate,
    ) {
    /**
     * Arguments come from the navigation component; transactionId may be null, and every use
     * guards it with a safe call.
     */
    private val navArgs: ChargingBillDetailsFragmentArgs by navArgs()
    private val transactionId
        get() = navArgs.transactionId
    /**
     * A missing type becomes an empty string, which is both passed to the view model and compared
     * against the charging type in renderBill.
     */
    private val typeBill
        get() = navArgs.typeBill.orEmpty()

    // Result codes returned by the payment flow
    private val paymentResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            when (result.resultCode) {
                // Verification is requested only when a transaction id exists, but the code is
                // forwarded and the activity finished in either case.
                170 -> {
                    transactionId?.let { viewModel.verifyPayment(it, typeBill) }
                    activity?.setResult(170)
                    activity?.finish()
                }

                // This code closes the host activity without asking the view model to verify
                // anything; any other result code leaves the fragment open.
                173 -> {
                    activity?.setResult(173)
                    activity?.finish()
                }
            }
        }

    /**
     * The adapter is re-read and cast on every access, so it relies on initBinding having
     * installed a LineAdapter; any other adapter or none makes the cast throw.
     */
    private val lineAdapter
        get() = binding.rcvPaymentMethod.adapter as LineAdapter

    /**
     * The toolbar is enabled with the bill-detail title and a back button, and the refresh layout
     * is turned off.
     */
    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder().setEnabled(
            true,
        ).setTitleRes(R.string.common_bill_detail)
            .setHasRefreshLayout(
                false,
            ).setHasBackButton(true).build()

    override fun observeData() {
        super.observeData()
        observeNonNull(viewModel.bill, viewLifecycleOwner) { bill ->
            renderBill(bill)
            binding.run {
                // The vehicle block is hidden only when image, name and id are all empty; if any
                // one is present it is shown, and the missing fields render as empty text.
                if (bill.imgVehicle.isEmpty() && bill.vehicleName.isEmpty() && bill.vehicleId.isEmpty()) {
                    llVehicleInfo.gone()
                } else {
                    llVehicleInfo.show()
                    ImageUtils.loadImageWithPlaceholder(
                        imageView = ivVehicle,
                        imgUrl = bill.imgVehicle,
                        placeHolder = R.drawable.bg_car_not_button_add,
                    )
                    tvVehicleName.text = bill.vehicleName
                    tvVehicleCode.text =
                        getString(
                            R.string.common_vin_number_value,
                            bill.vehicleId,
                        )
                }
            }
        }
        // Each emitted station opens the map page; the view model emits it only after the redirect
        // icon requests loading.
        observeNonNull(viewModel.station, viewLifecycleOwner, ::openChargingStationOnMap)
    }

    /**
     * Builds the info rows for non-charging bill types. The date row is always added, even when
     * startChargingTime is 0, while the plug-in and charging ranges need a positive start time.
     * For example, startChargingTime = 0 yields just one row.
     */
    private fun addChargingTimeInfo(
        listInfo: MutableList<BillInfo>,
        bill: ChargingBill,
    ) {
        val date = TimeUtils.toDate(bill.startChargingTime)
        listInfo.add(
            BillInfo(
                desc = getString(R.string.common_date_colon),
                value = date.formatDate(),
            ),
        )
        if (bill.startChargingTime > 0) {
            listInfo.add(
                BillInfo(
                    desc = getString(R.string.CA10602_plugged_in_from),
                    value =
                        BookingSetupViewUtils.formatTimeRange(
                            bill.pluggedTime,
                            bill.unpluggedTime,
                        ),
                ),
            )
            listInfo.add(
                BillInfo(
                    desc = getString(R.string.CA21602_actual_charging_time),
                    value =
                        BookingSetupViewUtils.formatTimeRange(
                            bill.startChargingTime,
                            bill.endChargingTime,
                        ),
                ),
            )
        }
    }

    /**
     * Builds the rows for the charging type: date, actual charging time and total kWh, all added
     * unconditionally, so there are always three rows.
     */
    private fun addChargingServiceInfo(
        listInfo: MutableList<BillInfo>,
        bill: ChargingBill,
    ) {
        val date = TimeUtils.toDate(bill.startChargingTime)
        listInfo.add(
            BillInfo(
                desc = getString(R.string.common_date_colon),
                value = date.formatDate(),
            ),
        )
        listInfo.add(
            BillInfo(
                desc = getString(R.string.CA21602_actual_charging_time),
                value =
                    BookingSetupViewUtils.formatTimeRange(
                        bill.startChargingTime,
                        bill.endChargingTime,
                    ),
            ),
        )
        listInfo.add(
            BillInfo(
                desc = getString(R.string.CA21602_total_kw_charged),
                value = TextUtils.formatKwh(bill.totalKWCharged),
            ),
        )
    }

    private fun renderBill(bill: ChargingBill) {
        val context = requireContext()
        binding.apply {
            layoutContainer.show()
            tvTime.text =
                CAppUnitConverter.formatLongDateTime(TimeUtils.toDate(bill.issuedTimestamp), context.getAppLocale())
            // Empty parts are dropped before joining, so name "A" with an empty address gives "A",
            // and two empty parts give an empty location value.
            val location =
                mutableListOf(bill.locationName, bill.locationAddress)
                    .filter { it.isNotEmpty() }.joinToString(", ")
            tvLocation.text = getString(R.string.CA10601_location_value, location)
            val listInfo = mutableListOf<BillInfo>()
            // The default label is reset on every render because the non-charging branch may
            // overwrite it below.
            tvDescTotalAmount.text = getString(R.string.common_total_amount)
            // The bill type picks the title, which rows are added, and whether the charging-fee
            // block is hidden.
            if (typeBill == ChargingBillDetailsViewModel.TypeBill.TypeCharging.value) {
                tvTitle.text = getString(R.string.CA21601_charging_service)
                addChargingServiceInfo(listInfo, bill)
                llChargingFee.setGone()
            } else {
                tvTitle.text = getString(R.string.CA70103_incurred_charging_fee)
                addChargingTimeInfo(listInfo, bill)
                // For an unpaid bill with exactly one item, the total label becomes that item's
                // fee-type name instead of the generic total label.
                if (bill.items.size == 1 && !bill.paid) {
                    tvDescTotalAmount.text =
                        CostUtils.getBillSessionFeeName(context, bill.items.first().itemFeeType)
                }
            }
            // A fresh info adapter is attached on each render rather than reusing the previous
            // one.
            val chargingBillInfoAdapter = ChargingBillInfoAdapter()
            rcvBillInfo.adapter = chargingBillInfoAdapter
            chargingBillInfoAdapter.submitList(listInfo)
            if (bill.paid)btnPayNow.setGone() else btnPayNow.show()
            btnPayNow.showOrGone(!bill.paid)
            // A voucher counts only once the bill is paid. For example, discount 0 with
            // voucherDiscountAmount 5000 on an unpaid bill keeps the whole discount layout hidden.
            val hasPromotion = bill.discount > 0.0
            val hasVoucher = bill.paid && bill.voucherDiscountAmount > 0.0
            layoutDiscount.setVisibleOrGone(hasPromotion || hasVoucher)
            tvSubAmount.text =
                bill.subAmount.formatCurrencyOf(
                    context = context,
                    currencyCode = bill.currencyCode,
                )
            // Promotion rows are inflated by hand from the payment UI kit layout rather than
            // through an adapter.
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (hasPromotion) {
                viewPromotion.show()
                // Clearing the container first keeps a re-render from appending duplicate
                // promotion rows.
                viewPromotion.removeAllViews()
                for (promotion in bill.promotions) {
                    val promotionViewGroup =
                        inflater.inflate(PaymentKitUiR.layout.item_promotion_view, null)
                    val tvLabel =
                        promotionViewGroup.findViewById<AppCompatTextView>(PaymentKitUiR.id.tv_label_promotion)
                    val tvDes = promotionViewGroup.findViewById<AppCompatTextView>(PaymentKitUiR.id.tv_des_promotion)
                    tvLabel.text = promotion.name
                    // Discounts are stored as positive amounts and negated for display, so 10000
                    // is shown as the formatted value of -10000.
                    tvDes.text =
                        (promotion.discount * -1.0).formatCurrencyOf(
                            context = context,
                            currencyCode = bill.currencyCode,
                        )
                    viewPromotion.addView(promotionViewGroup)
                    // Tapping a promotion row opens a simple dialog with that promotion's name and
                    // description.
                    promotionViewGroup.setDebouncedClickListener {
                        OptionsDialogFragment.showOptionsDialog(
                            fragmentManager = childFragmentManager,
                            isShowSimple = true,
                            title = promotion.name,
                            positiveBtnTextRes = R.string.common_btn_close,
                            hintMessage = promotion.description,
                        )
                    }
                }
            } else {
                viewPromotion.gone()
            }
            if (hasVoucher) {
                llVoucher.show()
                tvVoucher.text =
                    (bill.voucherDiscountAmount * -1.0).formatCurrencyOf(
                        context = context,
                        currencyCode = bill.currencyCode,
                    )
            } else {
                llVoucher.gone()
            }
            // finalDiscount is shown negated whether the discount came from promotions, a voucher
            // or both.
            tvDiscount.text =
                (bill.finalDiscount * -1.0).formatCurrencyOf(
                    context = context,
                    currencyCode = bill.currencyCode,
                )
            tvTotalAmount.text =
                bill.totalBillAmount.formatCurrencyOf(context = context, currencyCode = bill.currencyCode)
            // The payment-method section is visible only for paid bills, although the transaction
            // time text is filled either way.
            layoutPaymentMethod.showOrGone(bill.paid)
            tvTransactionTimeValue.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(bill.paidDateTimestamp))
            val listLine = mutableListOf<ItemLine>()
            // A null or empty history falls through to the single card line below. A non-empty
            // history made only of INVALID entries produces no lines at all.
            bill.paymentMethodHistory?.takeIf { it.isNotEmpty() }?.let { payments ->
                for (payment in payments) {
                    // INVALID entries are skipped and add no line.
                    if (payment == PaymentMethodModel.PaymentMethod.INVALID) continue
                    val (methodName, methodIcon) =
                        if (payment == PaymentMethodModel.PaymentMethod.ONE_PAY) {
                            PaymentExtension.getCardSuffix(bill.cardNumber, context) to
                                IconBankSupport.getBankIconId(bill.binCode, context)
                        } else {
                            val methodName = payment.title?.let { getString(it) }
                            methodName to payment.icon
                        }
                    listLine.add(
                        ItemLine().apply {
                            // Only the first line actually added gets the "payment method" label,
                            // so skipped INVALID entries do not consume it. For example, [INVALID,
                            // ONE_PAY, X] puts the label on the ONE_PAY line.
                            label =
                                if (listLine.isEmpty()) {
                                    getString(
                                        R.string.CA20301_payment_method,
                                    )
                                } else {
                                    null
                                }
                            labelColor = R.color.dark_text_secondary
                            description = methodName
                            endIcon = methodIcon
                        },
                    )
                }
            } ?: run {
                // The fallback always shows one labelled card line, built from the bill's BIN and
                // card number.
                val cardIcon = IconBankSupport.getBankIconId(bill.binCode, context)
                listLine.add(
                    ItemLine().apply {
                        label = getString(R.string.CA20301_payment_method)
                        labelColor = R.color.dark_text_secondary
                        description = PaymentExtension.getCardSuffix(bill.cardNumber, context)
                        endIcon = cardIcon
                    },
                )
            }
            lineAdapter.submitList(listLine)
            // The per-item amounts list is rebuilt from the bill's items in the bill's currency.
            rcvChargingAmounts.adapter = ChargingBillItemAdapter(bill.items, bill.currencyCode)
        }
    }

    /**
     * Passes the station to the navigator in a bundle, together with a fixed page position under
     * the keys the navigator call reads.
     */
    private fun openChargingStationOnMap(chargingStation: ChargingStation) {
        val pageArgs =
            bundleOf(
                "open_page_position" to 21,
                "CHARGING_STATION_TO_MAP" to chargingStation,
            )
        iNavigator.navigateToNotificationSettings(requireContext(), pageArgs)
    }

    override fun initBinding() {
        super.initBinding()
        // The payment-method list gets its 8dp vertical margin decoration and LineAdapter here;
        // lineAdapter depends on this setup.
        binding.rcvPaymentMethod.run {
            val spaceDimension = resources.getDimensionPixelSize(R.dimen.dimen8dp)
            addItemDecoration(
                MarginItemDecoration(marginVertical = spaceDimension),
            )
            adapter = LineAdapter()
        }
        // The redirect icon's visibility is fixed once here from canNavigate and is not updated
        // when the bill arrives.
        binding.ivBookingRedirect.showOrGone(viewModel.canNavigate())
        // Does nothing until a bill with a non-null id is loaded. It then logs the event and
        // navigates with a one-element bill list, and the outcome returns through
        // paymentResultLauncher.
        binding.btnPayNow.setDebouncedClickListener {
            val listBill = viewModel.bill.value
            listBill?.id?.let {
                fLog.logEvent(
                    FLogKey.PayNow,
                )
                iNavigator.navigateToBillList(
                    context = requireContext(),
                    billParams = listOf(listBill),
                    requestApplicationSettings = paymentResultLauncher,
                )
            }
        }
        binding.ivBookingRedirect.setDebouncedClickListener {
            // With no location id a failure snackbar is shown; otherwise the station is loaded and
            // handled by the station observer in observeData.
            viewModel.bill.value?.locationId?.let { viewModel.loadChargingStation(it) } ?: run {
                showFragmentSnackBarRes(
                    R.string.CA40305_failed_to_access,
                    SnackbarType.Failed,
                )
            }
        }
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onContentViewCreated(view, savedInstanceState)
        // Without a transaction id no load is requested, so renderBill never runs for this
        // fragment.
        transactionId?.let { viewModel.loadBillDetail(it, typeBill) }
    }
}
