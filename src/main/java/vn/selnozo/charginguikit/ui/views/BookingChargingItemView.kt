/*
 * Shows one charging booking as a list row: an inflated layout gets the start day and month, a
 * start–end time label and the station name. Then a title, a date-badge background and an optional
 * fee row are picked from the booking's orderType. OnHold bookings choose their wording from
 * originStatusType. Completed, Cancelled and NoShow bookings also colour the fee label by whether
 * a problem report was accepted. Callers construct the view and then call setupData, which can be
 * called again on the same view with another booking.
 */
package vn.selnozo.charginguikit.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.localehelper.getLocale
import java.text.SimpleDateFormat
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ReviewStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBookingChargingBinding
import vn.selnozo.charginguikit.utils.CostUtils
import vn.selnozo.paymentkitui.extension.setGone
import vn.selnozo.paymentkitui.extension.setVisible

class BookingChargingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init and never cleared in this class, so the non-null getter below does not
     * throw after construction.
     */
    private var _binding: ItemBookingChargingBinding? = null
    val binding: ItemBookingChargingBinding
        get() = _binding!!

    init {
        _binding = ItemBookingChargingBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * This must stay below the init block, because property initializers and init blocks run in
     * textual order and binding would still be null above it. It keeps the layout's original
     * fee-label colours so that OnHold can restore them after a history binding of this same view
     * tinted the label green or red.
     */
    private val defaultFeeTypeColors = binding.tvFeeType.textColors

    private fun getTimeRangeLabel(startTime: Long, endTime: Long): String {
        // Both timestamps must be positive. For example, a startTime of 0 or a negative endTime
        // gives the placeholder "--:-- - --:--" rather than a formatted range.
        return if (startTime > 0 && endTime > 0) {
            "${TimeUtils.formatDateFull(startTime)} - ${TimeUtils.formatDateFull(endTime)}"
        } else "--:-- - --:--"
    }

    private fun ItemBookingChargingBinding.bindBooking(
        bookingData: BookingChargingStation
    ) {
        // SimpleDateFormat.format takes an Object, so the Long millisecond value is formatted as a
        // Number; "dd" gives a two-digit day in the app locale, such as "07".
        tvDateBook.text =
            SimpleDateFormat("dd", getLocale(context)).format(bookingData.effectiveStartTime)
        tvMonthBook.text = TimeUtils.formatDate(bookingData.effectiveStartTime)
        tvBookingTime.setTimeRange(bookingData.effectiveStartTime, bookingData.effectiveEndTime)
        tvBookChargeAddress.text = bookingData.chargingStationName
        // The fee row is hidden first, so Upcoming and any unmatched order type leave it hidden.
        // Only the OnHold and history branches show it again, and only when itemsTotal is above
        // zero.
        layoutFee.setGone()

        // Order types not listed here fall into the empty else branch, which leaves the title and
        // badge background as an earlier bind left them.
        when (bookingData.orderType) {
            BookingChargingStation.BookingOrderType.Upcoming -> {
                llDateBook.setBackgroundResource(R.drawable.bg_month_upcoming)
                tvBookChargeTitle.text = context.getString(R.string.CA40305_booking_successful)
            }

            // Resetting the fee-label colour here undoes the green or red tint set by the history
            // branch.
            BookingChargingStation.BookingOrderType.OnHold -> {
                llDateBook.setBackgroundResource(R.drawable.bg_month_on_hold)
                tvFeeType.setTextColor(defaultFeeTypeColors)

                fun bindCancelledState() {
                    tvBookChargeTitle.text = context.getString(R.string.CA70505_booking_cancelled)
                    tvFeeType.text = context.getString(R.string.shared_cancel_fee)                }

                fun bindNoShowState() {
                    tvBookChargeTitle.text =
                        context.getString(R.string.title_state_book_charge_noshow)
                    tvFeeType.text = context.getString(R.string.shared_noshow_fee)
                }

                fun bindCompletedState(bookingData: BookingChargingStation) {
                    tvBookChargeTitle.text = context.getString(R.string.CA40201_charging_completed)
                    // One non-charging item shows that item's fee name followed by a colon, such
                    // as "<fee name>:". Zero items or two or more items show the generic
                    // incurred-fee label instead.
                    bookingData.nonChargingItems.let { items ->
                        if (items.size == 1) {
                            tvFeeType.text =
                                "${CostUtils.getSessionFeeName(context, items.first().itemFeeType)}:"
                        } else {
                            tvFeeType.text = context.getString(R.string.CA20301_incurred_fee)
                        }
                    }
                }

                fun bindIncurredFeeLabel(bookingData: BookingChargingStation) {
                    // A positive total shows the formatted amount in the currency string. A zero
                    // or negative total hides the row and clears the old amount, so a reused view
                    // shows no stale value.
                    if (bookingData.itemsTotal > 0) {
                        layoutFee.setVisible()
                        tvFee.text =
                            context.getString(
                                R.string.money_in_vnd_unit,
                                bookingData.itemsTotal.formatCurrencyOf(
                                    context,
                                    currencyCode = bookingData.currencyCode
                                )
                            )
                    } else {
                        layoutFee.setGone()
                        tvFee.text = ""
                    }
                }

                // The fee row is decided before the title, and only from itemsTotal, so its
                // visibility does not depend on which state branch runs next.
                bindIncurredFeeLabel(bookingData)
                // Only Cancelled and NoShow get their own wording; any other origin status,
                // Completed included, is shown as completed with the item-based fee label.
                when (bookingData.originStatusType) {
                    BookingChargingStation.BookingOrderType.Cancelled -> {
                        bindCancelledState()
                    }

                    BookingChargingStation.BookingOrderType.NoShow -> {
                        bindNoShowState()
                    }

                    else -> {
                        bindCompletedState(bookingData)
                    }
                }
            }

            BookingChargingStation.BookingOrderType.Completed,
            BookingChargingStation.BookingOrderType.Cancelled,
            BookingChargingStation.BookingOrderType.NoShow -> {
                fun bindHistoryBackground() {
                    llDateBook.setBackgroundResource(R.drawable.bg_month_history)
                }

                fun bindCancelledState() {
                    tvBookChargeTitle.text = context.getString(R.string.CA70505_booking_cancelled)
                }

                fun bindNoShowState() {
                    tvBookChargeTitle.text =
                        context.getString(R.string.title_state_book_charge_noshow)
                }

                fun bindCompletedState() {
                    tvBookChargeTitle.text = context.getString(R.string.CA40201_charging_completed)
                }

                // The amount and label are set only when itemsTotal is above zero. Otherwise the
                // row is just hidden, and tvFeeType keeps its previous text and colour.
                fun bindFeeTypeApplied(applied: Boolean) {
                    if (bookingData.itemsTotal > 0) {
                        tvFee.text = context.getString(
                            R.string.money_in_vnd_unit,
                            bookingData.itemsTotal.formatCurrencyOf(
                                context,
                                currencyCode = bookingData.currencyCode
                            )
                        )
                        // An accepted problem report means the fee is waived, so the label reads
                        // "not applied" in green; otherwise it reads "applied" in red.
                        if (applied) {
                            layoutFee.setVisible()
                            tvFeeType.text =
                                context.getString(R.string.CA40201_incurred_fee_not_applied)
                            tvFeeType.setTextColor(context.getColor(R.color.color_CA50302_green))
                        } else {
                            layoutFee.setVisible()
                            tvFeeType.text = context.getString(R.string.common_incurred_fee_applied)
                            tvFeeType.setTextColor(context.getColor(R.color.color_CA50302_red))
                        }
                    } else {
                        layoutFee.setGone()
                    }
                }

                bindHistoryBackground()
                // The inner match re-reads orderType, so Completed reaches the else branch and
                // gets the completed title.
                when (bookingData.orderType) {
                    BookingChargingStation.BookingOrderType.Cancelled -> bindCancelledState()
                    BookingChargingStation.BookingOrderType.NoShow -> bindNoShowState()
                    else -> bindCompletedState()
                }

                // A null problemReport makes the comparison false, so the fee is shown as applied.
                bindFeeTypeApplied(
                    applied = bookingData.problemReport?.reviewStatus == ReviewStatus.ACCEPTED
                )
            }

            else -> {}
        }
    }

    private fun TextView.setTimeRange(startTime: Long, endTime: Long) {
        text = getTimeRangeLabel(startTime, endTime)
    }

    fun setupData(bookingData: BookingChargingStation) {
        // The safe call only runs the bind when _binding is non-null; init always sets it.
        _binding?.bindBooking(bookingData)
    }
}
