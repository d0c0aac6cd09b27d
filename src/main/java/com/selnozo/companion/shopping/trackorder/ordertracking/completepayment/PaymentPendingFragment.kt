/*
 * Drives the screen for an order awaiting payment: the user picks cash or bank transfer, may apply
 * VF points, picks a payment date and confirms. Order detail from the shared
 * orderTrackingViewModel fills the vehicle, price and point views and is passed on to
 * CompletePaymentViewModel, which is scoped to the activity and holds the payment-method flag, the
 * item lists and the confirmation result. Two lazily built ItemCustomAdapter instances show those
 * lists, and their item taps open the map, open the date picker or copy text. Confirming shows a
 * progress dialog, which the result observer clears before it either updates the order and
 * refreshes orders or shows an error dialog.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.DrawableIndex
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openMap
import com.selnozo.companion.core.extensions.setOnDrawableClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyAmount
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.time.TimeSlotDatePickerValidator
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.promotionkit.ui.vfpoint.AboutVFPointBottomSheetFragment
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderPaymentPendingBinding
import com.selnozo.companion.shopping.trackorder.utils.ui.dialog.PaymentErrorDialogFragment
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PaymentPendingFragment : Hilt_PaymentPendingFragment<FragmentOrderPaymentPendingBinding>(
    FragmentOrderPaymentPendingBinding::inflate
) {
    override fun getStatusKeys() = arrayOf("PAYMENT_PENDING")

    override fun setupViews() {
        // A null flag means no method has been chosen yet in the activity-scoped view model, so
        // both radio buttons keep their layout state and nothing is scrolled.
        getCompletePaymentViewModel().getPaymentMethodFlag()?.also { isCash ->
            viewBinding.apply {
                radCash.isChecked = isCash
                radBankTransfer.isChecked = !isCash
                scrollToOption(isCash)
            }
        }
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) { detail ->
            detail?.also {
                viewBinding.apply {
                    // A null canUseVFPoint is handled the same as false, which hides both the
                    // point row and the discount row.
                    if (detail.canUseVFPoint == true) {
                        this.lnUseVfpoint.show()
                        this.lnDiscount.show()
                        this.tvPointToUsed.setOnDrawableClickListener(DrawableIndex.RIGHT) {
                            AboutVFPointBottomSheetFragment.show(childFragmentManager)
                        }
                        // The listener reads orderTrackingViewModel.detail.value each time it
                        // fires rather than the captured detail, so a toggle always uses the
                        // latest order data.
                        this.switchUsePoint.setOnCheckedChangeListener { _, isChecked ->
                            val orderDetail = orderTrackingViewModel.detail.value
                            if (orderDetail != null) {
                                // With the switch on, the total is needToPayUsePoint and the
                                // discount is exchangePrice, or 0.0 when that is null. With it
                                // off, the total is needToPay and the discount is 0. A missing
                                // amount shows the "unknown" text instead of a number.
                                var totalPrice =
                                    orderDetail.needToPay?.formatCurrencyAmount(requireContext())
                                        ?: getString(R.string.common_value_unknown)
                                var valueUsePoint = orderDetail.exchangePrice ?: 0.0
                                if (isChecked) {
                                    totalPrice =
                                        orderDetail.needToPayUsePoint?.formatCurrencyAmount(
                                            requireContext()
                                        )
                                            ?: getString(R.string.common_value_unknown)
                                } else {
                                    // When the switch is off, the discount shows zero, the
                                    // total goes back to needToPay and no points are sent.
                                    valueUsePoint = 0.0
                                }
                                this.tvTotalToPay.text = totalPrice
                                this.tvValueDiscount.text =
                                    "-${valueUsePoint.formatCurrencyAmount(requireContext())}"
                                // pointCanUse is sent only while the switch is on; turning it off
                                // clears the points to null.
                                getCompletePaymentViewModel().setPointsToUse(if (isChecked) orderDetail.pointCanUse else null)
                            }
                        }
                    } else {
                        this.lnUseVfpoint.gone()
                        this.lnDiscount.gone()
                    }
                    if (getStatusKeys().contains(detail.status.keyStatus)) {
                        // Tính số ngày còn lại (default: 5 ngày nếu không có paymentDueDate)
                        val daysToShow = detail.paymentDueDate?.let { paymentDueTimestamp ->
                            val dueCalendar = Calendar.getInstance().apply {
                                timeInMillis = paymentDueTimestamp
                                timeInMillis = TimeUtils.endOfDay(this).timeInMillis
                            }
                            val todayCalendar = Calendar.getInstance().let {
                                TimeUtils.endOfDay(it)
                            }
                            // Both calendars sit at end of day, so the gap is a whole number of
                            // days. TimeUnit.convert truncates, so a gap that is a little short of
                            // a day, as can happen across a clock change, counts as one day fewer.
                            val remainingDays = TimeUnit.DAYS.convert(
                                dueCalendar.timeInMillis - todayCalendar.timeInMillis,
                                TimeUnit.MILLISECONDS
                            ).toInt()

                            // Example: a due date 3 days ahead gives 3, shown as 4, which counts
                            // today. A due date of today gives 0, shown as 1. A past due date
                            // gives a negative value and falls back to defaultDays (5).
                            if (remainingDays < 0) {
                                defaultDays
                            } else {
                                remainingDays + 1
                            }
                        } ?: defaultDays

                        orderTrackingViewModel.loadDateRange(maxDays, daysToShow, true)
                    }
                    val unknownString = getString(R.string.common_value_unknown)
                    ImageUtils.loadImageWithPlaceholder(
                        imgVehicle,
                        detail.vehicleImage,
                        R.drawable.bg_car_not_button_add
                    )
                    tvVehicleName.text = getString(
                        R.string.CA80104_your_vehicle_ready_delivered,
                        detail.vehicleName ?: unknownString
                    )
                    tvLastTimePay.text = getString(
                        R.string.CA80104_please_pay_the,
                        detail.paymentDueDate?.let { TimeUtils.toDate(it).formatDate() }
                            ?: unknownString
                    )
                    // This single formatted needToPay value fills both the price row and the
                    // to-pay row. It also resets the to-pay row each time the detail changes,
                    // whatever state the point switch is in.
                    val totalPrice = detail.needToPay?.formatCurrencyAmount(requireContext())
                        ?: unknownString

                    tvVehicleNamePaid.text = detail.vehicleName ?: unknownString
                    tvTotalPrice.text = totalPrice
                    tvTotalToPay.text = totalPrice
                    if (detail.canUseVFPoint == true) {
                        // On each detail update the discount is reset to a formatted zero. The
                        // switch listener replaces it only when the switch is toggled.
                        tvValueDiscount.text =
                            "-${(0).formatCurrencyAmount(requireContext())}"
                        // Only "AVAILABLE" can leave the switch visible. "NO_POINT" and any other
                        // status hide it and show a fixed message.
                        tvPointToUsed.text = when (detail.pointStatus) {
                            "AVAILABLE" -> {
                                val total = detail.totalPoint ?: 0L
                                val used = detail.pointCanUse ?: 0L

                                // Example: total 5000 with usable 1200 shows both numbers as
                                // "1,200/5,000" (in the converter's separator format). If total
                                // equals usable, only one number is shown. If usable is zero or
                                // less, or greater than total, the text is empty.
                                val pointDisplay = when {
                                    used > 0 -> {
                                        if (total > used) {
                                            "${
                                                CAppUnitConverter.formatNumberWithSeparator(
                                                    BigDecimal.valueOf(used)
                                                )
                                            }/${
                                                CAppUnitConverter.formatNumberWithSeparator(
                                                    BigDecimal.valueOf(total)
                                                )
                                            }"
                                        } else {
                                            if (total == used) {
                                                CAppUnitConverter.formatNumberWithSeparator(
                                                    BigDecimal.valueOf(used)
                                                )
                                            } else {
                                                ""
                                            }
                                        }
                                    }

                                    else -> ""
                                }

                                // An empty display is treated as having no points: the switch is
                                // hidden and the no-points text is shown.
                                if (pointDisplay.isEmpty()) {
                                    switchUsePoint.gone()
                                    getString(R.string.CA80104_no_vf_points)
                                } else {
                                    getString(
                                        R.string.CA80104_use_VF_points,
                                        pointDisplay
                                    )
                                }
                            }

                            "NO_POINT" -> {
                                switchUsePoint.gone()
                                getString(R.string.CA80104_no_vf_points)
                            }

                            else -> {
                                switchUsePoint.gone()
                                getString(R.string.CA80104_points_not_applicable)
                            }
                        }
                    }
                    // The payment items are rebuilt from every non-null detail, and they reach the
                    // detail adapter through the paymentItems observer.
                    getCompletePaymentViewModel().loadPaymentItems(requireContext(), detail)
                }
            }
        }

        getCompletePaymentViewModel().resultEvent.observe(viewLifecycleOwner) { resultEvent ->
            resultEvent ?: return@observe
            // Clears the progress dialog shown in onStatusMatched before the success or failure
            // handling.
            applyViewModelState(ViewModelState.Idle)
            if (resultEvent.status) {
                // With no order detail in the result, the current detail is changed locally to
                // ProcessingPayment and published again. If there is no current detail, only the
                // refresh runs.
                if (resultEvent.orderDetail == null) {
                    val orderDetail = orderTrackingViewModel.detail.value
                    if (orderDetail != null) {
                        orderDetail.status = CarOrderStatus.ProcessingPayment
                        orderTrackingViewModel.setOrderDetail(orderDetail)
                    }
                } else {
                    orderTrackingViewModel.setOrderDetail(resultEvent.orderDetail)
                }
                orderTrackingViewModel.refreshOrders()
            } else {
                // By default the error dialog offers the call action. The one error code checked
                // here switches to the not-enough-points texts and removes the action button.
                var title = R.string.msg_error_common
                var message = R.string.CA20401_something_went_wrong_vf8
                var action: Int? = R.string.common_call_selnozo
                if (resultEvent.errorCode == "4014365") {
                    title = R.string.CA80104_not_enough_points
                    message = R.string.CA80104_not_enough_points_desc
                    action = null
                }
                PaymentErrorDialogFragment.show(
                    childFragmentManager,
                    title,
                    message,
                    R.string.common_btn_close,
                    action
                )
            }
        }

        getCompletePaymentViewModel().paymentItems.observe(viewLifecycleOwner) { itemCards ->
            itemCards?.also {
                // Submits the list returned by ItemCustom's copyList, not the observed list
                // object.
                getDetailAdapter().submitList(with(ItemCustom) { it.copyList() })
                val item = it.findByTag(
                    "item_payment_date"
                )
                // If the payment-date item's description resolves to the "unknown" text, the view
                // model is reset.
                if (item != null && item.resolveDescText(requireContext()) == getString(
                        R.string.common_value_unknown
                    )
                ) {
                    getCompletePaymentViewModel().reset()
                }
            }
        }
        getCompletePaymentViewModel().bankItems.observe(viewLifecycleOwner) { items ->
            items?.also {
                getCopyAdapter().submitList(with(ItemCustom) { it.copyList() })
            }
        }
        orderTrackingViewModel.dates.observe(viewLifecycleOwner) { dates ->
            dates?.also {
                // maxSlots (2) is passed with the loaded dates so the view model can choose its
                // default date.
                getCompletePaymentViewModel().selectDefaultDate(it, maxSlots)
            }
        }
    }

    override fun setupListeners() {

        viewBinding.apply {
            // The two radios are kept exclusive by hand. Checking bank transfer stores false, then
            // unchecking cash fires radCash's listener with false, which also stores false and
            // collapses the cash panel, so the flag stays consistent.
            radBankTransfer.setOnCheckedChangeListener { _, isChecked ->
                getCompletePaymentViewModel().setPaymentMethodFlag(!isChecked)
                if (isChecked) {
                    setOrderState(11)
                    radCash.isChecked = false
                    viewExpandBankTransfer.expand()
                } else {
                    viewExpandBankTransfer.collapse()
                }
                // The payment note is visible only while bank transfer is the checked option.
                tvNotePayment.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            // Mirrors the transfer listener. Unchecking bank transfer here makes its listener
            // store !false, which is true, collapse its panel and hide the note.
            radCash.setOnCheckedChangeListener { _, isChecked ->
                getCompletePaymentViewModel().setPaymentMethodFlag(isChecked)
                if (isChecked) {
                    setOrderState(11)
                    radBankTransfer.isChecked = false
                    viewExpandCash.expand()
                } else {
                    viewExpandCash.collapse()
                }
            }
            rcvTransfer.adapter = getCopyAdapter()
            rcvCash.adapter = getDetailAdapter()
        }
    }

    /**
     * The progress dialog is shown only when the current detail has an id. clearProgress on the
     * order tracking view model runs in either case.
     */
    override fun onStatusMatched() {
        orderTrackingViewModel.detail.value?.id?.also {
            showProgress(ProgressType.ProgressDialog)
            getCompletePaymentViewModel().confirmPaymentMethod(it)
        }
        orderTrackingViewModel.clearProgress()
    }

    /**
     * Kept so onDestroyView can drop the pending delayed scroll. Each call to scrollToOption
     * replaces it with a new Handler.
     */
    private var handler: Handler? = null
    override fun bindContent() {
        updateTitle(getString(R.string.common_btn_confirm))
    }

    private fun scrollToOption(isSelectedCashOption: Boolean, isSmooth: Boolean = false) {
        // The binding is captured now so the delayed task uses the views that existed when it was
        // posted.
        val binding = viewBinding
        this.handler = Handler(Looper.getMainLooper()).apply {
            // The panel's bottom position is read when the task runs, 300 ms later, not at call
            // time.
            postDelayed({
                binding.apply {
                    val bottom = if (isSelectedCashOption) {
                        viewExpandCash.bottom
                    } else {
                        viewExpandBankTransfer.bottom
                    }
                    if (isSmooth) {
                        scrollView.smoothScrollTo(0, bottom)
                    } else {
                        scrollView.scrollTo(0, bottom)
                    }
                }
            }, 300)
        }
    }

    private fun showPaymentDatePicker() {
        val constraintsBuilder = VsmCalendarConstraints.Builder()

        // The last entry of dateList sets the last day that can be picked. The same list is passed
        // to the validator as unavailableDates.
        val datesList = orderTrackingViewModel.dateList

        val todayStart = TimeUtils.startOfDay(Calendar.getInstance()).timeInMillis

        val endDateCalendar = Calendar.getInstance().apply {
            timeInMillis = datesList[datesList.size - 1]
        }
        // The range runs from the start of today to the end of the last listed day, so the whole
        // final day can be selected.
        val endDateEnd = TimeUtils.endOfDay(endDateCalendar).timeInMillis

        constraintsBuilder.setValidator(
            TimeSlotDatePickerValidator(
                startPoint = todayStart,
                endPoint = endDateEnd,
                unavailableDates = datesList
            )
        )

        constraintsBuilder.setStart(todayStart)
        constraintsBuilder.setEnd(endDateEnd)

        val getDateDisplay = VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setOnSelectedListener {
                onDateSelected(it)
            }

        // Preselects the payment date already stored in the view model, if there is one.
        getCompletePaymentViewModel().getPaymentDate()?.also {
            getDateDisplay.setSelection(Calendar.getInstance().apply {
                timeInMillis = it
            })
        }

        getDateDisplay.build().show(childFragmentManager)
    }

    /**
     * A null selection leaves the stored payment date unchanged.
     */
    private fun onDateSelected(calendar: Calendar?) {
        calendar?.also {
            getCompletePaymentViewModel().setPaymentDate(it.timeInMillis)
        }
    }

    /**
     * Only the account-number and payment-message items copy their text; taps on other transfer
     * items do nothing.
     */
    private val copyAdapterLazy = lazy {
        ItemCustomAdapter(
            itemInteractionListener = { item ->
                val tag = item.itemTag
                if (tag == "item_account_number" ||
                    tag == "item_message_payment"
                ) {
                    copyToClipboard(item.resolveDescText(requireContext()))
                }
            }
        )
    }

    /**
     * Taps on the showroom address open the map only when both coordinates are present, and the
     * showroom name is passed along. Taps on the payment date open the date picker.
     */
    private val detailAdapterLazy = lazy {
        ItemCustomAdapter(itemInteractionListener = { item ->
            when (item.itemTag) {
                "item_show_room_address" -> {
                    orderTrackingViewModel.detail.value?.also { detail ->
                        val latitude = detail.showroom?.latitude
                        val longitude = detail.showroom?.longitude
                        val name = detail.showroom?.showroomName

                        if (latitude != null && longitude != null) {
                            requireContext().openMap(latitude, longitude, name)
                        }
                    }
                }

                "item_payment_date" -> {
                    showPaymentDatePicker()
                }
            }
        })
    }
    /**
     * Used when the order has no payment due date or the due date has already passed.
     */
    private val defaultDays = 5
    private val maxSlots = 2
    private val maxDays = 30

    private fun getCopyAdapter() = copyAdapterLazy.value
    private fun getDetailAdapter() = detailAdapterLazy.value
    private val viewModelLazy = activityViewModels<CompletePaymentViewModel>()
    private fun getCompletePaymentViewModel() = viewModelLazy.value

    /**
     * Null or empty text is ignored, so the clipboard is changed only when there is text to copy.
     */
    private fun copyToClipboard(value: String?) {
        value?.also {
            if (it.isNotEmpty()) {
                requireContext().copyToClipboard(it)
            }
        }
    }

    override fun onDestroyView() {
        // Pending scroll tasks are removed before the view is destroyed, so they cannot run
        // against views that are gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object
}
