/*
 * Base for booking-detail screens that fills a separate booking-detail layout from the view
 * model's station data and shows the booking policy in a dialog. initBinding creates the detail
 * binding before any observer is attached. Each stationData emission first fills the shared fields
 * and then calls the subclass's onStationUpdated hook. Tapping the regulation row asks the view
 * model for the policy, which answers through policyEventData and leads to showPolicyDialog. The
 * detail binding is dropped in onDestroyView, after which bindStation does nothing.
 */
package vn.selnozo.charginguikit.base

import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.CurrencyFormatter
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.LayoutBookingDetailBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.extension.showSafely
import vn.selnozo.charginguikit.ui.history.policy.DialogPolicyBookingChargingFragment

abstract class BaseBookingChargingFragment<VM : BaseBookingChargingViewModel, VB : ViewBinding>(
    layoutInflater: (LayoutInflater) -> VB,
) : BaseChargingFragment<VM, VB>(layoutInflater) {

    /**
     * Kept apart from the main binding; null before initBinding and after onDestroyView, so
     * bindStation's safe call skips the work then.
     */
    private var bookingDetailBinding: LayoutBookingDetailBinding? = null

    abstract fun createBinding(): LayoutBookingDetailBinding

    abstract fun onStationUpdated(bookingStation: BookingChargingStation)

    override fun initBinding() {
        // Set before observeData runs, so the first station emission finds a binding to fill.
        bookingDetailBinding = createBinding()
        super.initBinding()
    }

    override fun onDestroyView() {
        bookingDetailBinding = null
        super.onDestroyView()
    }

    override fun observeData() {
        super.observeData()

        baseViewModel.policyEventData.observeNonNull(viewLifecycleOwner) {
            // A true event with no cached policy shows nothing.
            if (it) {
                val policy = baseViewModel.getPolicy()
                if (policy != null) {
                    showPolicyDialog(policy)
                }
            }
        }

        baseViewModel.stationData.observeNonNull(viewLifecycleOwner) {
            bindStation(it)
            // The subclass hook sees the station only after the shared fields are filled.
            onStationUpdated(it)
        }
    }

    private fun bindStation(bookingStation: BookingChargingStation) {
        bookingDetailBinding?.apply {
            tvBookingAddress.text = getString(R.string.common_address) + ": " + bookingStation.chargingStationName + ", " + bookingStation.chargingStationAddress

            // Once charging has started, its time wins; for example, a startChargingTime of 0
            // falls back to bookingTimeFrom's date.
            val timeToDisplay = if (bookingStation.startChargingTime > 0) {
                bookingStation.startChargingTime
            } else {
                bookingStation.bookingTimeFrom
            }
            tvBookingDate.text = TimeUtils.formatDateOnly(timeToDisplay)

            tvBookingRefCodeValue.text = bookingStation.bookingId
            setTimeRange(tvTimeBookingValue, bookingStation.bookingTimeFrom, bookingStation.bookingTimeTo)
            tvBookingDurationValue.text = formatDuration(bookingStation.bookingTimeFrom, bookingStation.bookingTimeTo)
            val mCurrencyFormatter = CurrencyFormatter.getOrCreateInstance(requireContext())

            tvFee.text =  mCurrencyFormatter.formatVnd(bookingStation.itemsTotal, true)

            // Update policy click
            layoutRegulation.container.setDebouncedClickListener {
                // The listener is set again on every station emission and replaces the previous
                // one. The view model fetches the policy when none is cached, so the dialog may
                // appear only after that request finishes.
                baseViewModel.onBookClick()
            }
        }
    }

    private fun formatDuration(from: Long, to: Long): String {
        // Integer division truncates to whole minutes: 5,400,000 ms gives 90, and 119,999 ms gives
        // 1. A `to` earlier than `from` gives a negative value.
        return getString(R.string.common_multi_mins_value_double, (to - from) / (60 * 1000))
    }

    fun setTimeRange(textView: TextView, from: Long, to: Long) {
        textView.text = formatTimeRange(from, to)
    }

    private fun formatTimeRange(from: Long, to: Long): String {
        // A zero or negative bound on either side shows the dash placeholder instead of dates.
        return if (from > 0 && to > 0) {
            TimeUtils.formatDateFull(from) + " " + "-" + " " + TimeUtils.formatDateFull(to)
        } else {
            "--:-- - --:--"
        }
    }

    private fun showPolicyDialog(policyText: String) {
        // Closes any policy dialog already shown under this tag, so repeated events leave only one
        // on screen.
        val currentDialog = childFragmentManager.findFragmentByTag(TAG_DIALOG_POLICY_BOOKING) as? DialogPolicyBookingChargingFragment
        currentDialog?.dismiss()

        DialogPolicyBookingChargingFragment.newInstance(policyText).showSafely(
            childFragmentManager,
            TAG_DIALOG_POLICY_BOOKING
        )
    }

    companion object {
        private const val TAG_DIALOG_POLICY_BOOKING = "TAG_DIALOG_POLICY_BOOKING"
    }
}
