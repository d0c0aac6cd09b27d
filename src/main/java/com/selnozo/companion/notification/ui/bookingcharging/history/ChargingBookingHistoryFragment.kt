/*
 * Renders the detail screen for one charging or booking notification. Arguments go to the view
 * model, and each value it emits (a triple of notification, booking and bill) is bound into a
 * header and a set of sections chosen by category. The header gets a title and message picked per
 * category, plus the notification time. The sections (booking detail, charging info, additional
 * fees, fee, report detail and transaction) each sit behind a ViewStub that is inflated on first
 * use and bound through a nullable binding field. Missing or zero values fall back to two
 * placeholder strings, which are set up before observation starts.
 */
package com.selnozo.companion.notification.ui.bookingcharging.history

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentBookingChargingHistoryBinding
import com.selnozo.companion.notification.databinding.LayoutHistoryAdditionalChargingFeeBinding
import com.selnozo.companion.notification.databinding.LayoutHistoryBookingChargingInfoBinding
import com.selnozo.companion.notification.databinding.LayoutHistoryBookingDetailBinding
import com.selnozo.companion.notification.databinding.LayoutHistoryFeeBinding
import com.selnozo.companion.notification.databinding.LayoutHistoryReportDetailBinding
import com.selnozo.companion.notification.databinding.LayoutHistoryTransactionBinding
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ItemSessionFeeType
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkituisupport.IconBankSupport

/**
 * Hilt entry point whose base class inflates FragmentBookingChargingHistoryBinding. The header
 * views tvTitle, tvMessage and tvTime come from that binding, and every other section comes from a
 * stub inside it.
 */
@AndroidEntryPoint
class ChargingBookingHistoryFragment :
    Hilt_ChargingBookingHistoryFragment<FragmentBookingChargingHistoryBinding>(
        FragmentBookingChargingHistoryBinding::inflate
    ) {

    /**
     * Provides the argument loading, the result LiveData and the vehicle image lookup, scoped to
     * this fragment through viewModels().
     */
    private val viewModel: ChargingBookingHistoryViewModel by viewModels()
    /**
     * Fallback texts for a missing single value and a missing time range. They are lateinit, so
     * initPlaceholders must run before any bind or format method reads them.
     */
    private lateinit var placeHolderString: String
    private lateinit var placeHolderTimeRangeString: String

    /**
     * Bindings of the stub-inflated sections stay null until their stub is inflated. The fee row
     * binders write through additionalChargingFeeBinding, not through a parameter.
     */
    private var bookingChargingInfoBinding: LayoutHistoryBookingChargingInfoBinding? =
        null
    private var additionalChargingFeeBinding: LayoutHistoryAdditionalChargingFeeBinding? =
        null
    private var feeBinding: LayoutHistoryFeeBinding? = null
    private var bookingDetailBinding: LayoutHistoryBookingDetailBinding? = null
    private var reportDetailBinding: LayoutHistoryReportDetailBinding? = null
    private var transactionBinding: LayoutHistoryTransactionBinding? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_charging_history)
            .build()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Placeholders are set before observing so that no emitted value can reach a bind method while
     * the lateinit strings are still unset.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        initPlaceholders()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Arguments are handed over before observing so the view model can produce the result from
        // them. Each emission then rebinds the header and tries to inflate its sections.
        viewModel.loadArguments(arguments)
        viewModel.result.observe(viewLifecycleOwner) { handleBookingUpdate(it) }
    }

    private fun initPlaceholders() {
        placeHolderString = getString(R.string.common_value_unknown)
        placeHolderTimeRangeString = "--:-- - --:--"
    }

    private fun handleBookingUpdate(
        result: Triple<Notification, BookingChargingStation?, BillModel?>
    ) {
        val (notification, booking, bill) = result
        bindNotification(notification, booking, bill)
    }

    /**
     * Header first, then category content. The header binders use only the main binding, so they
     * update on every emission, unlike the stub sections.
     */
    private fun bindNotification(
        notification: Notification,
        bookingChargingStation: BookingChargingStation?,
        billDetail: BillModel?
    ) {
        bindTitleAndMessage(notification)
        bindCreatedDate(notification.timestamp)
        bindCategoryContent(notification, bookingChargingStation, billDetail)
    }

    private fun bindCategoryContent(
        notification: Notification,
        bookingChargingStation: BookingChargingStation?,
        billDetail: BillModel?
    ) {
        // Confirm, Fail and Started get only the header. Completed charging gets charging info. A
        // new bill adds the fee row. Idle and late fees show booking detail, fee breakdown and
        // total. Report reviews and the last additional fee also add the report. Booking
        // categories show booking detail with a varying fee label, and pay success shows only the
        // transaction.
        when (notification.category) {
            // ---------- Charging Booking ----------
            NotificationCategory.CCarChargingConfirm,
            NotificationCategory.CCarChargingFail,
            NotificationCategory.CCarChargingStarted,
            -> {
                // Nothing to do
            }

            // Charging info without any fee row, and the location line is hidden inside
            // bindBookingChargingInfo for these two categories.
            NotificationCategory.CCarChargingComplete,
            NotificationCategory.CCarChargingCompleteAtHome,
            -> {
                bindBookingChargingInfo(notification, bookingChargingStation)
            }

            NotificationCategory.CCarChargingNewBill -> {
                bindBookingChargingInfo(notification, bookingChargingStation)
                // CA40102_amount labels the fee row, and bindFee fills it with the booking's
                // totalPrice for this category.
                bindFee(notification, bookingChargingStation, R.string.CA40102_amount)
            }

            NotificationCategory.CCarChargingIdleLateFee,
            NotificationCategory.CCarChargingLateFee,
            NotificationCategory.CCarChargingIdleFee,
            -> {
                bindBookingDetail(
                    bookingChargingStation,
                    R.string.history_booking_charging_charging_detail
                )
                bindAdditionalFeeSection(notification, bookingChargingStation)
                bindFee(
                    notification,
                    bookingChargingStation,
                    R.string.common_total_amount_colon
                )
            }

            // Same sections as the fee categories above, with the problem report appended after
            // the total.
            NotificationCategory.CCarReportReviewSent,
            NotificationCategory.CCarReportReviewReject,
            NotificationCategory.CCarReportReviewApproved,
            NotificationCategory.CCarChargingLastAdditionalFee,
            -> {
                bindBookingDetail(
                    bookingChargingStation,
                    R.string.history_booking_charging_charging_detail
                )
                bindAdditionalFeeSection(notification, bookingChargingStation)
                bindFee(
                    notification,
                    bookingChargingStation,
                    R.string.common_total_amount_colon
                )
                bindReportDetail(bookingChargingStation)
            }

            NotificationCategory.CCarChargingPaySuccess -> {
                bindTransaction(billDetail)
            }

            // ---------- Booking Charging ----------
            NotificationCategory.CCarBookingCustomerNotCome -> {
                bindBookingDetail(
                    bookingChargingStation,
                    R.string.CA20301_booking_details
                )
                // CustomerNotCome and CancelFee both use the "fee may be" label, and bindFee fills
                // the value from totalPrice for both.
                bindFee(
                    notification, bookingChargingStation,
                    R.string.CA20301_fee_may_be
                )
            }

            NotificationCategory.CCarBookingReportSent -> {
                bindBookingDetail(
                    bookingChargingStation,
                    R.string.CA20301_booking_details
                )
                bindFee(
                    notification,
                    bookingChargingStation,
                    R.string.CA20301_fee_may_be
                )
                bindReportDetail(bookingChargingStation)
            }

            NotificationCategory.CCarBookingReportApprove,
            NotificationCategory.CCarBookingReportRejected,
            -> {
                bindBookingDetail(
                    bookingChargingStation,
                    R.string.CA20301_booking_details
                )
                // Approve and Rejected share the incurred-fee label, but bindFee shows the
                // not-applied text for Approve and the booking total for Rejected.
                bindFee(
                    notification,
                    bookingChargingStation,
                    R.string.CA20301_incurred_fee
                )
                bindReportDetail(bookingChargingStation)
            }

            NotificationCategory.CCarBookingCancelFee -> {
                bindBookingDetail(
                    bookingChargingStation,
                    R.string.CA20301_booking_details
                )
                bindFee(
                    notification,
                    bookingChargingStation,
                    R.string.CA20301_fee_may_be
                )
            }

            // Scheduled and rescheduled bookings show only the booking detail, with no fee row.
            NotificationCategory.CCarBookingScheduled, NotificationCategory.CCarBookingRescheduled -> {
                bindBookingDetail(
                    bookingChargingStation,
                    R.string.CA20301_booking_details
                )
            }

            NotificationCategory.CCarBookingCancelledBeforeBookingTime -> {
                bindBookingDetail(
                    bookingChargingStation,
                    R.string.CA20301_booking_details
                )
                // bindFee maps this category to the not-applied text rather than an amount.
                bindFee(
                    notification,
                    bookingChargingStation,
                    R.string.CA20301_incurred_fee
                )
            }

            // Payment success is bound from the bill rather than the booking.
            NotificationCategory.CCarBookingPaySuccess -> {
                bindTransaction(billDetail)
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Fills the transaction rows from the bill. Every field is read through a safe call, so a null
     * bill leaves each row at the placeholder.
     */
    private fun bindTransaction(bill: BillModel?) {
        // Once inflated, a ViewStub removes itself from its parent, so a later lookup normally
        // finds nothing and the section keeps its first binding. Every section binder below
        // follows this same pattern.
        val viewStub: ViewStub? = view?.findViewById(
            R.id.view_stub_history_transaction
        )
        val transactionView: View? = viewStub?.inflate()
        if (transactionView != null) {
            transactionBinding =
                LayoutHistoryTransactionBinding.bind(transactionView)

            // Transaction ID
            bill?.billCode.let {
                transactionBinding?.itemTransactionId?.setValue(it ?: placeHolderString)
            }

            // Transaction Type
            val title = bill?.type?.title
            if (title == null) {
                transactionBinding?.itemTransactionType?.setValue(placeHolderString)
            } else {
                transactionBinding?.itemTransactionType?.setValue(title)
            }

            // Issue Date
            bill?.issueDate.let {
                val issueDate: String?
                if (it == null) {
                    issueDate = placeHolderString
                } else {
                    issueDate = TimeUtils.formatRelativeTime(
                        context = requireContext(),
                        time = it,
                        locale = currentLocale(requireContext())
                    )
                }
                transactionBinding?.itemIssueDate?.setValue(issueDate)
            }

            // Price
            val amountStr = formatPrice(bill?.finalAmount, bill?.currencyCode)
            transactionBinding?.itemPrice?.setValue(amountStr)

            // Card Number
            bill?.cardNumber?.let {
                val cardNumber = if (it.length >= 4) {
                    it.substring(it.length - 4, it.length)
                } else placeHolderString
                transactionBinding?.itemCardNumber?.setValue(cardNumber)
            } ?: transactionBinding?.itemCardNumber?.setValue(placeHolderString)

            // The bank icon id is looked up from binCode. With no bill or no binCode the id is
            // null, and it is passed unchanged to setDrawableEnd.
            val drawableResource = bill?.binCode?.let { binCode ->
                IconBankSupport.getBankIconId(binCode, requireContext())
            }

            transactionBinding?.itemCardNumber?.setDrawableEnd(drawableResource)
        }
    }

    /**
     * Binds the problem report's images and text. A null booking or report takes the no-images
     * branch and the placeholder content.
     */
    private fun bindReportDetail(bookingChargingStation: BookingChargingStation?) {
        val viewStub: ViewStub? = view?.findViewById(
            R.id.view_stub_history_report_detail
        )
        val reportDetailView: View? = viewStub?.inflate()
        if (reportDetailView != null) {
            reportDetailBinding =
                LayoutHistoryReportDetailBinding.bind(reportDetailView)

            // Images
            val images =
                bookingChargingStation?.problemReport?.images?.takeIf { it.isNotEmpty() }
            if (images != null) {
                reportDetailBinding?.tvNoImages?.gone()
                val adapter = ReportImageAdapter(images)
                reportDetailBinding?.rvImages?.setAdapter(adapter)
                reportDetailBinding?.rvImages?.show()
            } else {
                reportDetailBinding?.tvNoImages?.setText(placeHolderString)
                reportDetailBinding?.tvNoImages?.show()
                reportDetailBinding?.rvImages?.gone()
            }

            // This .let runs without a safe call, and isNullOrEmpty treats both null and an empty
            // string as absent.
            bookingChargingStation?.problemReport?.content.let {
                if (it.isNullOrEmpty()) {
                    reportDetailBinding?.itemContent?.setValue(placeHolderString)
                } else {
                    reportDetailBinding?.itemContent?.setValue(it)
                }
            }
        }
    }

    /**
     * Fills booking id, location and arrival time. The title comes from the caller, so the same
     * section serves both charging and booking categories.
     */
    private fun bindBookingDetail(
        bookingChargingStation: BookingChargingStation?,
        @StringRes titleRes: Int,
    ) {
        val viewStub: ViewStub? = view?.findViewById(
            R.id.view_stub_history_booking_detail
        )
        val bookingDetailView: View? = viewStub?.inflate()
        if (bookingDetailView != null) {
            bookingDetailBinding =
                LayoutHistoryBookingDetailBinding.bind(bookingDetailView)?.apply {

                    // Title
                    tvTitle.setText(titleRes)

                    // Booking id
                    itemBookingId.setValue(bookingChargingStation?.bookingId ?: placeHolderString)

                    // Location
                    val location = formatLocation(bookingChargingStation)
                    itemLocation.setValue(location)

                    // Arrival
                    val stimeStr = formatStartTime(bookingChargingStation)
                        ?: formatEndTime(bookingChargingStation)
                        ?: placeHolderString
                    itemArrivalTime.setValue(stimeStr)
                }
        }
    }

    /**
     * Binds all five fee rows, then sets the fee status line by category. The binding field must
     * be assigned first because the row binders read it.
     */
    private fun bindAdditionalFeeSection(
        notification: Notification,
        bookingChargingStation: BookingChargingStation?
    ) {

        val viewStub: ViewStub? = view?.findViewById(
            R.id.view_stub_history_additional_charging_fee
        )
        val additionalFeeView: View? = viewStub?.inflate()
        if (additionalFeeView != null) {
            additionalChargingFeeBinding =
                LayoutHistoryAdditionalChargingFeeBinding.bind(additionalFeeView)
            bindChargingTime(bookingChargingStation)
            bindBookingTime(bookingChargingStation)
            bindChargingFee(bookingChargingStation)
            bindLateFee(bookingChargingStation)
            bindIdleFee(bookingChargingStation)

            // Fee notices and a sent review hide the status. An approved review marks the fee as
            // not applied, in its own colour, and a rejected review or final fee marks it as
            // applied. Any other category leaves tvFeeStatus as the layout defines it.
            when (notification.category) {
                NotificationCategory.CCarChargingIdleFee,
                NotificationCategory.CCarChargingLateFee,
                NotificationCategory.CCarChargingIdleLateFee,
                NotificationCategory.CCarReportReviewSent,
                -> {
                    additionalChargingFeeBinding?.tvFeeStatus?.gone()
                }

                NotificationCategory.CCarReportReviewApproved -> {
                    additionalChargingFeeBinding?.tvFeeStatus?.show()
                    additionalChargingFeeBinding?.tvFeeStatus?.setText(
                        R.string.CA40201_incurred_fee_not_applied
                    )
                    additionalChargingFeeBinding?.tvFeeStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.additional_fee_not_applied_color
                        )
                    )
                }

                NotificationCategory.CCarReportReviewReject,
                NotificationCategory.CCarChargingLastAdditionalFee,
                -> {
                    additionalChargingFeeBinding?.tvFeeStatus?.show()
                    additionalChargingFeeBinding?.tvFeeStatus?.setText(
                        R.string.common_incurred_fee_applied
                    )
                    additionalChargingFeeBinding?.tvFeeStatus?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.additional_fee_applied_color
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Without a booking the method returns before touching the idle views, so they stay as
     * inflated.
     */
    private fun bindIdleFee(bookingChargingStation: BookingChargingStation?) {
        bookingChargingStation ?: return
        val type = ItemSessionFeeType.IDLE
        val idleTimeStr = formatItemTimeRange(bookingChargingStation, type)
        val idlePriceStr = formatItemPrice(bookingChargingStation, type)

        // formatItemTimeRange returns null only when there is no IDLE item, because
        // formatTimeRange always returns a string. So this check hides the title and row when the
        // session has no idle charge, or when price formatting gives null.
        if (idleTimeStr == null || idlePriceStr == null) {
            additionalChargingFeeBinding?.tvIdleFeeTitle?.gone()
            additionalChargingFeeBinding?.layoutIdleFee?.gone()
        } else {

            additionalChargingFeeBinding?.tvIdleFeeTime?.setText(idleTimeStr)
            additionalChargingFeeBinding?.tvIdleFeePrice?.setText(idlePriceStr)
        }
    }

    /**
     * Same rules as bindIdleFee, applied to the LATE item: no booking leaves the views untouched,
     * and a missing item or price hides both title and row.
     */
    private fun bindLateFee(bookingChargingStation: BookingChargingStation?) {
        bookingChargingStation ?: return
        val type = ItemSessionFeeType.LATE

        val lateTimeStr = formatItemTimeRange(bookingChargingStation, type)
        val latePriceStr = formatItemPrice(bookingChargingStation, type)

        if (lateTimeStr == null || latePriceStr == null) {
            additionalChargingFeeBinding?.tvLateFeeTitle?.gone()
            additionalChargingFeeBinding?.layoutLateFee?.gone()
        } else {
            additionalChargingFeeBinding?.tvLateFeeTime?.setText(lateTimeStr)
            additionalChargingFeeBinding?.tvLateFeePrice?.setText(latePriceStr)
        }
    }

    /**
     * Unlike the idle and late rows, the charging row is never hidden; a missing booking or
     * CHARGING item shows both placeholders instead.
     */
    private fun bindChargingFee(bookingChargingStation: BookingChargingStation?) {
        val type = ItemSessionFeeType.CHARGING
        val timeStr = formatItemTimeRange(bookingChargingStation, type)
        additionalChargingFeeBinding?.tvChargingFeeTime?.setText(timeStr ?: placeHolderTimeRangeString)
        val priceStr = formatItemPrice(bookingChargingStation, type)
        additionalChargingFeeBinding?.tvChargingFeePrice?.setText(priceStr ?: placeHolderString)
    }

    // Hidden when either end of the booked time range is zero
    private fun bindChargingTime(bookingChargingStation: BookingChargingStation?) {
        // A null booking or a null end does not equal 0L, so those cases fall through.
        // formatTimeRange then shows "--:-- - --:--" instead of hiding the row.
        if (bookingChargingStation?.bookingTimeFrom == 0L ||
            bookingChargingStation?.bookingTimeTo == 0L
        ) {
            additionalChargingFeeBinding?.itemChargingTime?.gone()
            return
        }
        additionalChargingFeeBinding?.itemChargingTime?.setValue(
            formatTimeRange(
                from = bookingChargingStation?.bookingTimeFrom,
                to = bookingChargingStation?.bookingTimeTo,
            )
        )
    }

    /**
     * Shows the plugged-to-unplugged time. If either end is null or zero, formatTimeRange returns
     * the time range placeholder.
     */
    private fun bindBookingTime(bookingChargingStation: BookingChargingStation?) {
        additionalChargingFeeBinding?.itemBookingTime?.setValue(
            formatTimeRange(
                from = bookingChargingStation?.pluggedTime,
                to = bookingChargingStation?.unpluggedTime,
            )
        )
    }

    /**
     * Inflates the fee row, sets the label passed in by the caller, then fills the value according
     * to the category.
     */
    private fun bindFee(
        notification: Notification,
        bookingChargingStation: BookingChargingStation?,
        @StringRes titleRes: Int,
    ) {
        val viewStub: ViewStub? = view?.findViewById(
            R.id.view_stub_history_fee
        )
        val feeView: View? = viewStub?.inflate()
        if (feeView != null) {
            feeBinding = LayoutHistoryFeeBinding.bind(feeView).apply {
                itemFee.setTitle(titleRes)
            }
            // Fee-bearing categories show totalPrice in the booking's currency, or the placeholder
            // when totalPrice is null. An approved booking report or a cancellation before the
            // booking time shows the not-applied text instead of an amount.
            when (notification.category) {
                NotificationCategory.CCarChargingNewBill,
                NotificationCategory.CCarChargingIdleLateFee,
                NotificationCategory.CCarChargingLateFee,
                NotificationCategory.CCarChargingIdleFee,
                NotificationCategory.CCarReportReviewSent,
                NotificationCategory.CCarReportReviewReject,
                NotificationCategory.CCarReportReviewApproved,
                NotificationCategory.CCarChargingLastAdditionalFee,
                NotificationCategory.CCarBookingCustomerNotCome,
                NotificationCategory.CCarBookingReportSent,
                NotificationCategory.CCarBookingReportRejected,
                NotificationCategory.CCarBookingCancelFee,
                -> {
                    val feeAmount = formatPrice(
                        price = bookingChargingStation?.totalPrice,
                        currencyCode = bookingChargingStation?.currencyCode
                    )
                    feeBinding?.itemFee?.setValue(feeAmount)
                }

                NotificationCategory.CCarBookingReportApprove,
                NotificationCategory.CCarBookingCancelledBeforeBookingTime,
                -> {
                    feeBinding?.itemFee?.setValue(R.string.CA20301_not_applied)
                }

                else -> {
                    // No need to bind fee here
                }
            }
        }
    }

    /**
     * Vehicle name and VIN come from the notification metadata; time, charging range and energy
     * come from the booking.
     */
    private fun bindBookingChargingInfo(
        notification: Notification,
        bookingChargingStation: BookingChargingStation?
    ) {
        val viewStub: ViewStub? = view?.findViewById(
            R.id.view_stub_history_booking_charging_info
        )
        val bookingChargingInfoView: View? = viewStub?.inflate()
        if (bookingChargingInfoView != null) {
            bookingChargingInfoBinding =
                LayoutHistoryBookingChargingInfoBinding.bind(
                    bookingChargingInfoView
                )
            // Vehicle name
            bookingChargingInfoBinding?.tvVehicleName?.text =
                notification.metadata?.get("marketingName")

            // Vin and vehicle image
            val vinCode = notification.metadata?.get("vinCode")
            bookingChargingInfoBinding?.tvVin?.text =
                String.format("VIN: %s", vinCode)

            // The value returned by getVehicleName is what Glide loads into ivVehicle. The !!
            // holds because the binding was assigned just above.
            val vehicleImage = viewModel.getVehicleName(vinCode)
            Glide.with(requireContext())
                .load(vehicleImage)
                .into(bookingChargingInfoBinding?.ivVehicle!!)

            // Location
            when (notification.category) {
                NotificationCategory.CCarChargingComplete,
                NotificationCategory.CCarChargingCompleteAtHome,
                -> {
                    bookingChargingInfoBinding?.tvLocation?.gone()
                }

                NotificationCategory.CCarChargingNewBill -> {
                    bookingChargingInfoBinding?.tvLocation?.show()
                    val locationBuilder = StringBuilder(
                        getString(R.string.CA20301_location)
                    )
                    val location = formatLocation(bookingChargingStation)
                    locationBuilder.append(location)
                    bookingChargingInfoBinding?.tvLocation?.text =
                        locationBuilder.toString()
                }

                else -> {
                    // Do nothing
                }
            }

            // Time - Select start time first, if null select end time
            // else placeholder
            val timeStr = formatStartTime(bookingChargingStation)
                ?: formatEndTime(bookingChargingStation)
                ?: placeHolderString
            bookingChargingInfoBinding?.itemTime?.setValue(timeStr)

            // Charging time
            formatItemTimeRange(
                bookingChargingStation,
                ItemSessionFeeType.CHARGING
            ).let {
                if (it == null) bookingChargingInfoBinding?.itemChargingTime?.setValue(
                    placeHolderTimeRangeString
                ) else
                    bookingChargingInfoBinding?.itemChargingTime?.setValue(it)
            }

            // Usage time
            val totalKWCharged = bookingChargingStation?.totalKWCharged
            // Zero kWh counts as unknown, so a session that charged nothing shows the placeholder
            // rather than a formatted zero.
            val usageStr = if (totalKWCharged == null || totalKWCharged == 0.0) {
                placeHolderString
            } else {
                TextUtils.formatKwh(totalKWCharged)
            }
            bookingChargingInfoBinding?.itemUsage?.setValue(usageStr)
        }
    }

    /**
     * Picks title and message string ids by category, then shows each view with its text, or hides
     * it when the id is still null. So a new bill hides the message, and unlisted categories hide
     * both views.
     */
    private fun bindTitleAndMessage(notification: Notification) {

        var title: Int? = null
        var message: Int? = null

        when (notification.category) {
            // ---------- Charging Category ----------
            NotificationCategory.CCarChargingConfirm -> {
                title = R.string.CA10602_network_error
                message = R.string.history_booking_charging_auto_charge_failed_message
            }

            // Completed charging writes both views directly and returns, skipping the show and
            // hide step at the end, so their visibility stays as it was.
            NotificationCategory.CCarChargingComplete, NotificationCategory.CCarChargingCompleteAtHome -> {
                viewBinding.tvTitle.setText(R.string.CA40201_charging_completed)
                try {
                    // contentExtra is parsed as a JSON array whose element at index 1 fills the
                    // battery message; for example, ["a","80"] gives "80". A missing value,
                    // malformed JSON or a shorter array throws, and the catch uses the
                    // placeholder.
                    val contentExtra = notification.metadata?.get("contentExtra")
                    val percentage = JSONArray(contentExtra).getString(1)
                    val fullMessage =
                        getString(R.string.CA10602_battery_reached, percentage)
                    viewBinding.tvMessage.text = fullMessage
                } catch (e: Exception) {
                    val fullMessage = getString(
                        R.string.CA10602_battery_reached, placeHolderString
                    )
                    viewBinding.tvMessage.text = fullMessage
                }
                return
            }

            NotificationCategory.CCarChargingFail -> {
                title = R.string.CA10602_charging_failed
                message = R.string.history_booking_charging_fail_message
            }

            NotificationCategory.CCarChargingNewBill -> {
                title = R.string.CA21601_charging_service
                message = null
            }

            NotificationCategory.CCarChargingIdleLateFee -> {
                title = R.string.CA70103_incurred_charging_fee
                message = R.string.history_booking_charging_additional_fee_message
            }

            NotificationCategory.CCarChargingLateFee -> {
                title = R.string.history_booking_charging_late_fee_title
                message = R.string.history_booking_charging_late_fee_message
            }

            NotificationCategory.CCarChargingIdleFee -> {
                title = R.string.CA21602_over_parking_fee
                message = R.string.history_booking_charging_idle_fee_message
            }

            NotificationCategory.CCarReportReviewSent -> {
                title = R.string.CA20301_charging_booking_report
                message = R.string.history_booking_charging_1_report_sent_message
            }

            NotificationCategory.CCarReportReviewReject -> {
                title = R.string.CA10602_charging_report_reviewed
                message = R.string.history_booking_charging_1_report_rejected_message
            }

            NotificationCategory.CCarReportReviewApproved -> {
                title = R.string.CA10602_charging_report_reviewed
                message = R.string.CA20301_your_report_was
            }

            NotificationCategory.CCarChargingLastAdditionalFee -> {
                title = R.string.CA10602_additional_charging_fee
                message = R.string.history_booking_charging_additional_fee_applied_message
            }

            NotificationCategory.CCarChargingPaySuccess -> {
                title = R.string.CA10602_charging_payment_succesful
                message = R.string.history_booking_charging_pay_success_message
            }

            // ---------- Booking Category ----------
            NotificationCategory.CCarBookingCustomerNotCome -> {
                title = R.string.CA20301_charging_booking_cancelled
                message = R.string.CA20301_your_charging_booking
            }

            NotificationCategory.CCarBookingReportSent -> {
                title = R.string.CA20301_charging_booking_report
                message = R.string.CA20301_report_booking_send_to_vf
            }

            NotificationCategory.CCarBookingReportApprove -> {
                title = R.string.history_booking_charging_report_rejected_title
                message = R.string.CA20301_your_report_was
            }

            NotificationCategory.CCarBookingReportRejected -> {
                title = R.string.history_booking_charging_report_rejected_title
                message = R.string.CA20301_your_report_reviewed_had_to_pay
            }

            NotificationCategory.CCarBookingCancelFee -> {
                title = R.string.CA20301_charging_booking_cancelled
                message = R.string.CA20301_you_cancelled_your
            }

            NotificationCategory.CCarBookingScheduled -> {
                title = R.string.CA40303_charging_station_booked
                message = R.string.CA20301_the_service_was
            }

            NotificationCategory.CCarBookingRescheduled -> {
                title = R.string.CA20301_charging_station_rescheduled
                message = R.string.CA20301_the_charging_service
            }

            NotificationCategory.CCarBookingCancelledBeforeBookingTime -> {
                title = R.string.CA20301_charging_booking_cancelled
                message = R.string.CA20301_you_cancelled_the
            }

            NotificationCategory.CCarBookingPaySuccess -> {
                title = R.string.CA20301_charging_booking_fee
                message = R.string.CA20301_your_payment_for
            }

            else -> {
                // Do nothing
            }
        }

        // A null id means the category gave no text, so the view is hidden rather than left
        // showing the text from a previous binding.
        if (title != null) {
            viewBinding.tvTitle.setText(title)
            viewBinding.tvTitle.show()
        } else {
            viewBinding.tvTitle.gone()
        }

        if (message != null) {
            viewBinding.tvMessage.setText(message)
            viewBinding.tvMessage.show()
        } else {
            viewBinding.tvMessage.gone()
        }
    }

    /**
     * Formats the notification timestamp with CAppUnitConverter.formatDateTime. The nullable value
     * is passed straight to TimeUtils.toDate.
     */
    private fun bindCreatedDate(createdDate: Long?) {
        val date = TimeUtils.toDate(createdDate)
        // Date and time
        viewBinding.tvTime.text = CAppUnitConverter.formatDateTime(date)
    }

    /**
     * Uses the first item whose fee type matches. Returns null when the booking, its item list or
     * a match is missing; a missing time instead becomes the placeholder range through
     * formatTimeRange.
     */
    private fun formatItemTimeRange(
        bookingChargingStation: BookingChargingStation?,
        type: ItemSessionFeeType,
    ): String? {
        bookingChargingStation ?: return null
        val item = bookingChargingStation.items?.find {
            it.itemFeeType == type
        } ?: return null
        return formatTimeRange(from = item.from, to = item.to)
    }

    /**
     * Uses the same lookup as formatItemTimeRange, and the cost is formatted in the booking's
     * currency. A null cost gives the placeholder through formatPrice.
     */
    private fun formatItemPrice(
        bookingChargingStation: BookingChargingStation?,
        type: ItemSessionFeeType,
    ): String? {
        bookingChargingStation ?: return null
        val item = bookingChargingStation.items?.find {
            it.itemFeeType == type
        } ?: return null
        val cost = item.cost
        val currencyCode = bookingChargingStation.currencyCode
        return formatPrice(cost, currencyCode)
    }

    /**
     * Returns the day and date of bookingTimeFrom in the current locale, or null when it is null
     * or 0, so callers can chain a fallback.
     */
    private fun formatStartTime(
        bookingChargingStation: BookingChargingStation?
    ): String? {
        val bookingTimeFrom = bookingChargingStation?.bookingTimeFrom
        if (bookingTimeFrom == null || bookingTimeFrom == 0L) {
            return null
        }
        return CAppUnitConverter.formatDayAndDate(
            dateInput = TimeUtils.toDate(bookingTimeFrom),
            locale = currentLocale(requireContext())
        )
    }

    /**
     * Formats startChargingTime with the same null-or-zero rule as formatStartTime; callers use it
     * as the second step of the arrival fallback chain.
     */
    private fun formatEndTime(
        bookingChargingStation: BookingChargingStation?
    ): String? {
        val chargingTime = bookingChargingStation?.startChargingTime
        if (chargingTime == null || chargingTime == 0L) {
            return null
        }
        val date = TimeUtils.toDate(chargingTime)
        return CAppUnitConverter.formatDayAndDate(
            dateInput = date,
            locale = currentLocale(requireContext())
        )
    }

    /**
     * A null price gives the placeholder. currencyCode is passed on to formatCurrencyOf even when
     * it is null.
     */
    private fun formatPrice(price: Double?, currencyCode: String?): String? {
        if (price == null) return placeHolderString
        return price.formatCurrencyOf(
            context = requireContext(),
            currencyCode = currencyCode
        )
    }

    /**
     * Zero counts as missing at either end; for example, from = 0 with any value of to yields
     * "--:-- - --:--". Otherwise both ends are converted to dates and formatted as one range.
     */
    private fun formatTimeRange(from: Long?, to: Long?): String {
        if (from == null || to == null || from == 0L || to == 0L)
            return placeHolderTimeRangeString

        return CAppUnitConverter.formatTimeRange(
            dateInputFirst = TimeUtils.toDate(from),
            dateInputSecond = TimeUtils.toDate(to),
        )
    }

    /**
     * Joins the station name and address with a comma; for example, "Station A" and "1 Road" give
     * "Station A, 1 Road". A null booking gives the placeholder.
     */
    private fun formatLocation(
        bookingChargingStation: BookingChargingStation?
    ): String {
        bookingChargingStation ?: return placeHolderString
        return bookingChargingStation.chargingStationName + ", " +
                bookingChargingStation.chargingStationAddress
    }
}
