/*
 * Gathers the dialogs and navigation used by the vehicle-ready step of a booking: an address
 * editor, a date picker limited to the next 30 days, and a time picker. Each dialog is shown in
 * the given fragment's child fragment manager and hands its result to an onDone callback, either
 * as a string or as a Calendar. URL opening is passed straight through to BookingDetailHelper.
 * Booking-detail navigation goes through the detail fragment's nav controller.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ui.widget.dialog.TimePickerBottomSheetDialogFragment
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.main.ui.gl_booking.GlBookingDateHelper
import com.selnozo.companion.main.ui.gl_booking.detail.BookingDetailHelper
import com.selnozo.companion.main.ui.gl_booking.detail.GlBookingDetailFragment
import com.selnozo.companion.main.ui.gl_booking.detail.GlBookingDetailFragmentDirections
import com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.address.EditAddressDialogFragment
import com.selnozo.companion.services.R
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import java.util.Calendar

object VehicleReadyHelper {
    fun showEditAddressDialog(
        fragment: Fragment,
        currentAddress: String?,
        onDone: (String) -> Unit
    ) {
        // A null result from the dialog reaches onDone as an empty string, so callers of this
        // helper receive a String and never null.
        EditAddressDialogFragment.newInstance(currentAddress)
            .setResultListener { address -> onDone(address.orEmpty()) }
            .showDialog(fragment.childFragmentManager)
    }

    fun openUrl(fragment: Fragment, url: String) {
        BookingDetailHelper.openUrl(fragment, url)
    }

    fun navigateToBookingDetail(fragment: GlBookingDetailFragment, bookingId: String) {
        val action = GlBookingDetailFragmentDirections.actionToBookingDetail(bookingId = bookingId)
        fragment.findNavController().navigate(action)
    }

    fun showDatePicker(
        fragment: Fragment,
        selectedDate: Calendar?,
        onDone: (Calendar) -> Unit
    ) {
        // With no prior selection, the picker starts from the calendar returned by
        // GlBookingDateHelper.createCalendar. Either way, the value is converted to a UTC calendar
        // before it is handed to the picker as its initial selection.
        val selectedCalendar = selectedDate ?: GlBookingDateHelper.createCalendar()
        val localCalendar = TimeUtils.getUtcCalendar(selectedCalendar.time)

        // Selectable range: from today up to 30 days ahead
        val minDate = GlBookingDateHelper.endOfDay(GlBookingDateHelper.createCalendar()).timeInMillis
        // The upper bound is taken at the start of the thirtieth day, while the lower bound is
        // taken at the end of today.
        val maxDate = GlBookingDateHelper
            .startOfDay(GlBookingDateHelper.addDays(GlBookingDateHelper.createCalendar(), 30))
            .timeInMillis

        VsmCalendarConstraints.Builder().apply {
            setStart(minDate)
            setEnd(maxDate)
        }
            .build()
            .let { constraints ->
                VsmDatePicker.Builder
                    .datePicker()
                    .setSelection(localCalendar)
                    .setCalendarConstraints(constraints)
                    .addOnPositiveButtonClickListener { calendar ->
                        onDone(GlBookingDateHelper.endOfDay(calendar as Calendar))
                    }
                    .build()
                    .show(fragment.childFragmentManager)
            }
    }

    fun showTimePicker(
        fragment: Fragment,
        currentTime: String?,
        onDone: (String) -> Unit
    ) {
        // A value such as "09:30" splits into hour 9 and minute 30. A null, partial or non-numeric
        // value passes null for each part that cannot be read.
        val timeParts = currentTime?.split(":")
        TimePickerBottomSheetDialogFragment.show(
            fragment.childFragmentManager,
            R.string.CA20401_set_time,
            true,
            timeParts?.getOrNull(0)?.toIntOrNull(),
            timeParts?.getOrNull(1)?.toIntOrNull(),
            { hour, minute -> onDone("%02d:%02d".format(hour, minute)) },
            {}
        )
    }
}
