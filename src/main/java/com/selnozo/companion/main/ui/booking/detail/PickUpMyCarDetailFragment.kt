/*
 * Shows one leg (pickup or return) of an appointment's car transport and lets the user edit it.
 * The arguments bundle supplies the appointment id, leg type, booking time, settlement flag and
 * showroom id, and every getter below re-reads it on each access. onViewReady wires the click
 * handlers, attaches the observers and then asks the view model to load the leg. Every change
 * (date, time, or location from the map picker) is written back through viewModel.updateInfo, and
 * the liveInfo observer then redraws the details, fee, staff and button rows from the new value.
 * Edit mode is read from the view model through hasBackup, getEditable and canUndo, and leaving
 * the screen sets an activity result that carries a changed flag.
 */
package com.selnozo.companion.main.ui.booking.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.TimePickerBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getColorFromAttr
import com.selnozo.companion.core.extensions.setEnabledState
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrency
import com.selnozo.companion.core.utils.hoursToMillis
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatUnit
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentPickUpMyCarDetailBinding
import com.selnozo.companion.serviceskit.domain.model.Location
import com.selnozo.companion.serviceskit.domain.model.OneWayInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpStatus
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.unitconverter.models.Distance
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointRange
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.time.Duration.Companion.hours
import timber.log.Timber

/**
 * Only PICKUP_TRIP and RETURN_TRIP are supported: every branch on pickUpType throws for any other
 * type, so the caller must pass the ordinal of one of those two.
 */
@AndroidEntryPoint
class PickUpMyCarDetailFragment :
    Hilt_PickUpMyCarDetailFragment<FragmentPickUpMyCarDetailBinding>(FragmentPickUpMyCarDetailBinding::inflate) {

    /**
     * Bundle keys read by the getters below; requireArguments throws if the fragment was created
     * without an arguments bundle.
     */
    companion object {
        private const val KEY_PICKUP_TYPE = "KEY_PICKUP_TYPE"
        private const val KEY_APPOINTMENT_ID = "KEY_APPOINTMENT_ID"
        private const val KEY_BOOKING_TIME = "KEY_BOOKING_TIME"
        private const val KEY_HAS_SETTLEMENT = "KEY_HAS_SETTLEMENT"
        private const val KEY_SHOWROOM_ID = "KEY_SHOWROOM_ID"
    }

    private val viewModel: PickUpMyCarDetailViewModel by viewModels()

    /**
     * A missing id becomes an empty string, which is passed unchanged to every view model call.
     */
    val appointmentId: String get() = requireArguments().getString(KEY_APPOINTMENT_ID, "")
    /**
     * Stored as the enum ordinal. A missing key reads as 0 and selects the first entry, and an int
     * outside the entries range throws.
     */
    val pickUpType: PickUpType
        get() = PickUpType.entries[requireArguments().getInt(KEY_PICKUP_TYPE)]
    /**
     * Used only when the transport fee is recomputed after a new location is picked.
     */
    val showroomId: String get() = requireArguments().getString(KEY_SHOWROOM_ID, "")

    /**
     * Evaluated on every access, so both bounds below move with the clock while the screen is
     * open.
     */
    private val currentTimeMillis get() = System.currentTimeMillis()
    /**
     * Acts as the latest allowed instant: showTimePicker rejects any time after it, and
     * showDatePicker ends its range on its day. Example: a booking at 10:00 on day D gives 10:00
     * on day D−1.
     */
    val minPickupTime get() = bookingTime - 24.hours.inWholeMilliseconds // booking day - 24h
    /**
     * Acts as the earliest allowed instant: now plus four hours, so 09:30 gives 13:30. It also
     * sets the first selectable day and the default date-picker selection.
     */
    val maxPickupTime get() = currentTimeMillis + 4.hours.inWholeMilliseconds // +4h

    /**
     * When true, a return leg never shows the edit and delete buttons, even while it is in
     * progress.
     */
    val hasSettlement get() = requireArguments().getBoolean(KEY_HAS_SETTLEMENT, false)

    /**
     * Falls back to the current time when the key is absent. minPickupTime then lies 24 hours in
     * the past, below maxPickupTime, so every picked time is rejected.
     */
    private val bookingTime get() = requireArguments().getLong(KEY_BOOKING_TIME, currentTimeMillis)

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. A null result, or one with no location, leaves the info
     * untouched.
     */
    private val pickLocationLauncher =
        registerForActivityResult(RequestPickLocation()) { result ->
            result?.mapLocation?.let { location ->
                viewModel.updateInfo { info ->
                    info.applyLocation(location)
                }
                // Runs only when a location came back, and only after the new location has been
                // written into the info.
                viewModel.updateTransportFee(showroomId, pickUpType)
            }
        }

    /**
     * Called last in onViewReady, so the observers are already attached when data arrives.
     */
    private fun fetchAppointmentDetail() {
        viewModel.initData(appointmentId, pickUpType)
    }

    private fun setupViews() {
        // The note text depends on the leg type. Any other type throws here, so an unsupported
        // type fails as soon as the view is set up.
        binding.note.setText(
            when (pickUpType) {
                PickUpType.PICKUP_TRIP -> R.string.CA70103_cannot_edit_cancel
                PickUpType.RETURN_TRIP -> R.string.CA70103_return_edit_note
                else -> throw Exception("Only allow PICKUP_TRIP or RETURN_TRIP")
            }
        )

        // The window is built from 8 and 18 hours converted to milliseconds. These are the same
        // bounds that showTimePicker enforces on the hour.
        val availableTime = "${requireContext().getString(R.string.CA70103_available_time)} ${
            CAppUnitConverter.formatTimeRange(
                TimeUtils.toTimeOfDay(8f.hoursToMillis()),
                TimeUtils.toTimeOfDay(18f.hoursToMillis())
            )
        }"
        binding.availableTime.setText(availableTime)
        binding.btnBack.expandTouchArea()
        // Sets the result from hasChanges before leaving, so the host activity receives the flag
        // even when the user simply backs out.
        binding.btnBack.setOnSingleClickListener {
            setResultHasChanged(viewModel.hasChanges())
            onBackPressed()
        }
        binding.toolbarTitle.setText(
            when (pickUpType) {
                PickUpType.PICKUP_TRIP -> R.string.CA70103_pickup_detail
                PickUpType.RETURN_TRIP -> R.string.CA70103_return_detail
                else -> throw Exception("Only allow PICKUP_TRIP or RETURN_TRIP")
            }
        )
        // The edit layout itself is not switched here. The redraw checks hasBackup to decide
        // whether to show the edit buttons and enable the fields.
        binding.btnEdit.setOnSingleClickListener {
            viewModel.beginEdit()
        }
        // Deletion goes through a confirmation dialog and reaches the view model only on the
        // positive button.
        binding.btnDelete.setOnSingleClickListener {
            OptionsDialogFragment.show(
                fm = childFragmentManager,
                titleRes = R.string.CA70103_want_to_delete,
                messageRes = R.string.CA70103_request_will_be_canceled,
                positiveButtonText = R.string.CA70101_yes_delete_it,
                negativeButtonText = R.string.common_btn_no,
                onPositiveButtonClick = {
                    viewModel.deleteInfo(appointmentId, pickUpType)
                }
            )
        }
        binding.tvDate.setOnSingleClickListener {
            showDatePicker()
        }
        binding.tvTime.setOnSingleClickListener {
            showTimePicker()
        }
        // The map picker opens at the current location, or at the fixed default coordinates in
        // launchPickLocation when no location is set.
        binding.tvLocation.setOnSingleClickListener {
            launchPickLocation(
                pickLocationLauncher,
                viewModel.liveInfo.value?.location
            )
        }
        // Cancel calls endEdit with false. Save instead goes through saveEditedData, whose result
        // arrives later through saveEvent.
        binding.btnCancel.setOnSingleClickListener {
            viewModel.endEdit(false)
        }
        binding.btnSave.setOnSingleClickListener {
            viewModel.saveEditedData(appointmentId, pickUpType)
        }
        // Reject needs confirmation and Accept does not. Both call confirmPickupChange and differ
        // only in the Boolean flag.
        binding.btnReject.setOnSingleClickListener {
            confirmReject {
                viewModel.confirmPickupChange(appointmentId, pickUpType, false)
            }
        }
        binding.btnAccept.setOnSingleClickListener {
            viewModel.confirmPickupChange(appointmentId, pickUpType, true)
        }
    }

    /**
     * Yields null when no info is loaded yet, so a location picked then is not stored. A null
     * address is stored as an empty string.
     */
    private fun OneWayInfo?.applyLocation(location: MapLocation): OneWayInfo? {
        return this?.copy(
            location = Location(
                lat = location.latitude,
                long = location.longitude,
                address = location.address.orEmpty()
            )
        )
    }

    private fun launchPickLocation(
        launcher: ActivityResultLauncher<PickLocationPayload>,
        location: Location?
    ) {
        // Only latitude and longitude are passed to the picker; the address comes back with the
        // result.
        launcher.launch(
            PickLocationPayload.create(
                center = MapLocation(
                    // Default position when no location is set yet
                    latitude = location?.latitude ?: 20.99219,
                    longitude = location?.longitude ?: 105.802577
                )
            )
        )
    }

    private fun observeViewModel() {
        // Any non-null Boolean ends the screen, and its value is reported as the changed flag;
        // null values are ignored.
        viewModel.actionEvent.observe(viewLifecycleOwner) { dataChanged ->
            dataChanged?.let {
                setResultHasChanged(dataChanged)
                onBackPressed()
            }
        }

        // Null events are skipped, so only a real save result shows the success snackbar.
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            it ?: return@observe
            showSnackBar(
                messageResId = when (pickUpType) {
                    PickUpType.PICKUP_TRIP -> R.string.CA70103_pickup_details_updated
                    PickUpType.RETURN_TRIP -> R.string.CA70103_return_details_updated
                    PickUpType.ROUND_TRIP -> throw Exception("Only allow PICKUP_TRIP or RETURN_TRIP")
                },
                type = SnackbarType.Success
            )
        }

        // This is the single redraw path: every info update passes through here, and each helper
        // below also reads the view model's edit state.
        viewModel.liveInfo.observe(viewLifecycleOwner) { oneWayInfo ->
            with(binding) {
                // Edit and delete are shown only while the status is IN_PROGRESS. A return leg
                // also requires that there is no settlement.
                val isShowButtons = when (pickUpType) {
                    PickUpType.PICKUP_TRIP -> oneWayInfo?.status == PickUpStatus.IN_PROGRESS
                    PickUpType.RETURN_TRIP -> !hasSettlement &&
                            oneWayInfo?.status == PickUpStatus.IN_PROGRESS
                    PickUpType.ROUND_TRIP -> throw Exception("Only allow PICKUP_TRIP or RETURN_TRIP")
                }
                setEditVisible(isShowButtons)
                setDeleteVisible(isShowButtons)
                // Details are drawn before the buttons, but each helper reads the view model on
                // its own, so the order does not change the result.
                updateDetails(oneWayInfo)
                updateTransportAndStaff(oneWayInfo)
                updateButtons(oneWayInfo)
            }
        }
    }

    /**
     * Writes the flag under a fixed extra key with a fixed result code. When the fragment has no
     * activity, nothing is set.
     */
    private fun setResultHasChanged(hasChanged: Boolean) {
        val returnIntent = Intent().apply {
            putExtra("KEY_DATA_HAS_CHANGED", hasChanged)
        }
        activity?.setResult(176, returnIntent)
    }

    /**
     * Color helpers. Blue marks tappable fields, the in-progress color marks a pending NEW_UPDATE,
     * and primary and secondary are the theme's text colors for read-only values.
     */
    private fun TextView.setTextBlue() =
        setTextColor(ContextCompat.getColor(context, R.color.colorTextBlue))

    private fun TextView.setTextInProgress() =
        setTextColor(ContextCompat.getColor(context, R.color.color_in_progress))

    private fun TextView.setTextPrimary() =
        setTextColor(this.context.getColorFromAttr(android.R.attr.textColorPrimary))

    private fun TextView.setTextSecondary() =
        setTextColor(this.context.getColorFromAttr(android.R.attr.textColorSecondary))

    /**
     * The picker opens on the stored leg time, or on the earliest allowed instant when no time is
     * stored.
     */
    private fun showDatePicker() = with(Calendar.getInstance()) {
        timeInMillis = viewModel.liveInfo.value?.time ?: maxPickupTime

        // The start of the day that contains now plus four hours. Example: at 22:00 that instant
        // is 02:00 tomorrow, so today cannot be picked.
        val today = TimeUtils.startOfDay(
            Calendar.getInstance()
                .also { calendar -> calendar.timeInMillis = maxPickupTime }
        ).timeInMillis
        // The end of the day that contains booking minus 24 hours. Example: a booking at 10:00 on
        // day D leaves day D−1 selectable through 23:59.
        val last24hOfBookingDay = TimeUtils.endOfDay(
            Calendar.getInstance().also {
                it.timeInMillis = minPickupTime
            }
        ).timeInMillis

        // Create constraints for date range
        val constraintBuilder = VsmCalendarConstraints.Builder()
        // Both bounds are whole-day instants. Exact-hour limits inside those days are enforced
        // later, when a time is picked.
        val dateValidator = VsmDateValidatorPointRange.between(today, last24hOfBookingDay)
        constraintBuilder.setValidator(dateValidator)

        // The selection is the calendar opened above; only the confirm button reaches
        // onDatePicked.
        VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintBuilder.build())
            .setDateFormatPattern(CAppUnitConverter.dateFormat)
            .addOnPositiveButtonClickListener { calendar ->
                onDatePicked(calendar)
            }
            .setSelection(this)
            .build()
            .show(childFragmentManager)
    }

    /**
     * Called when the user selects a date from DatePicker.
     * Combines the selected date with the current time of the info.
     *
     * @param calendar The selected date.
     */
    private fun onDatePicked(calendar: Calendar) {
        // Clearing the flag makes updateDetails show the select-time prompt, so the user has to
        // confirm a time again for the new date.
        viewModel.setEditable(false)
        // Keeps the hour and minute of the stored leg time. Nothing changes if no time is stored
        // yet.
        updateDateTime(dateOnlyMs = calendar.timeInMillis, timeOnlyMs = viewModel.liveInfo.value?.time)
    }

    private fun showTimePicker() = with(Calendar.getInstance()) {
        // This calendar supplies the date that the chosen hour and minute are set onto, so the
        // range check below uses the stored day.
        timeInMillis = viewModel.liveInfo.value?.time ?: currentTimeMillis

        // While editable is false (a new date is waiting for a time), the dialog defaults to the
        // current clock time instead of the stored time.
        val timeCalendar =
            if (viewModel.getEditable()) this
            else Calendar.getInstance().apply {
                // Use the current time as default
                timeInMillis = currentTimeMillis
            }

        TimePickerBottomSheetDialogFragment.show(
            manager = childFragmentManager,
            titleResId = R.string.CA70103_select_time,
            is24hFormat = true,
            hours = timeCalendar.get(Calendar.HOUR_OF_DAY),
            minutes = timeCalendar.get(Calendar.MINUTE),
            onSaveClick = { hour, min ->
                val hourOfDay = hour + min / 60.0f
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, min)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // user cannot set a time:
                //  + before 8h AM, after 18h
                //  + earlier than 4 hours from now, later than 24 hours before the booking
                if (hourOfDay < 8f || hourOfDay > 18f) {
                    // Reached when hour plus minute/60 falls outside 8 to 18. For example, 18:30
                    // gives 18.5 and lands here, while exactly 18:00 gives 18.0 and passes.
                    this@PickUpMyCarDetailFragment.showSnackBar(
                        messageResId = R.string.CA40501_failed_to_set_time,
                        type = SnackbarType.Failed
                    )
                } else if (timeInMillis < maxPickupTime || timeInMillis > minPickupTime) {
                    // Reached when the stored day plus the chosen time is before now plus four
                    // hours or after booking minus 24 hours. Example: at 09:00, picking 12:00
                    // today fails because 12:00 is before 13:00.
                    this@PickUpMyCarDetailFragment.showSnackBar(
                        messageResId = R.string.CA40501_failed_to_set_time,
                        type = SnackbarType.Failed
                    )
                } else {
                    // Set before updateDateTime, so the redraw caused by the info update already
                    // shows the formatted time instead of the prompt.
                    viewModel.setEditable(true)

                    // Update info with the latest time
                    updateDateTime(
                        dateOnlyMs = viewModel.liveInfo.value?.time,
                        timeOnlyMs = timeInMillis
                    )
                }
            },
            onCancelClick = {
                // Do nothing
            }
        )
    }

    /**
     * onConfirm runs only on the positive button; dismissing the dialog does nothing.
     */
    private fun confirmReject(onConfirm: () -> Unit) {
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            titleRes = R.string.CA70103_want_to_reject,
            messageRes = R.string.CA70103_request_will_be_canceled,
            positiveButtonText = R.string.CA70108_yes_reject_it,
            negativeButtonText = R.string.common_btn_no,
            onPositiveButtonClick = { onConfirm.invoke() }
        )
    }

    /**
     * Updates and sets the current date and time values.
     * Combines the given date (in milliseconds) with the time (in milliseconds)
     * and stores the result in the info. Does nothing if either value is null.
     *
     * @param dateOnlyMs The date-only value in milliseconds.
     * @param timeOnlyMs The time-only value in milliseconds.
     */
    private fun updateDateTime(
        dateOnlyMs: Long?,
        timeOnlyMs: Long?
    ) {
        // Either null returns before anything is written, so the info is only ever replaced with a
        // complete date and time.
        dateOnlyMs ?: return
        // The year, month and day come from this calendar, and the hour and minute from the second
        // one. Example: day D at 00:00 plus a time of 14:35 gives day D at 14:35:00.000.
        val dateOnlyCalendar = Calendar.getInstance().apply {
            timeInMillis = dateOnlyMs
        }

        timeOnlyMs ?: return

        val timeOnlyCalendar = Calendar.getInstance().apply {
            timeInMillis = timeOnlyMs
        }

        // Combine the date and time values
        dateOnlyCalendar.set(Calendar.HOUR_OF_DAY, timeOnlyCalendar.get(Calendar.HOUR_OF_DAY))
        dateOnlyCalendar.set(Calendar.MINUTE, timeOnlyCalendar.get(Calendar.MINUTE))
        dateOnlyCalendar.set(Calendar.SECOND, 0)
        dateOnlyCalendar.set(Calendar.MILLISECOND, 0)

        // Replaces only the time field. A null info stays null.
        viewModel.updateInfo { oneWayInfo ->
            oneWayInfo?.copy(time = dateOnlyCalendar.timeInMillis)
        }
    }

    /**
     * The edit row shows whenever a backup exists. The confirm row shows only without a backup,
     * for a pickup leg in NEW_UPDATE. Save is enabled only while canUndo is true.
     */
    private fun FragmentPickUpMyCarDetailBinding.updateButtons(oneWayInfo: OneWayInfo?) {
        llEditButtons.setVisible(viewModel.hasBackup())
        llConfirmButtons.setVisible(
            !viewModel.hasBackup() &&
                    oneWayInfo?.status == PickUpStatus.NEW_UPDATE &&
                    pickUpType == PickUpType.PICKUP_TRIP
        )
        btnSave.setEnabledState(viewModel.canUndo())
    }

    private fun FragmentPickUpMyCarDetailBinding.updateDetails(oneWayInfo: OneWayInfo?) {
        // Converted to a Calendar only to hand its Date to the formatters below.
        val pickUpTime = oneWayInfo?.time?.let { Calendar.getInstance().apply { timeInMillis = it } }
        // With no time stored, both cells show the same hint: a placeholder for a pickup leg, and
        // a staff-will-update message for a return leg.
        if (pickUpTime == null) {
            val hint = when (pickUpType) {
                PickUpType.PICKUP_TRIP -> CAppUnitConverter.placeholderText()
                PickUpType.RETURN_TRIP -> requireContext().getString(R.string.CA70103_updated_by_staff)
                PickUpType.ROUND_TRIP -> throw Exception("Only allow PICKUP_TRIP or RETURN_TRIP")
            }
            tvDate.setText(hint)
            tvTime.setText(hint)
        } else {
            tvDate.setText(
                CAppUnitConverter.formatDate(
                    pickUpTime.time,
                    requireContext().currentLocale()
                )
            )

            // A stored time is shown only when editable is true; otherwise the cell shows the
            // select-time prompt even though a time exists.
            val pickUpTimeText = if (viewModel.getEditable()) {
                // Display calendar time
                CAppUnitConverter.formatTime(pickUpTime.time)
            } else {
                // Display "Select time"
                requireContext().getString(R.string.CA70103_select_time)
            }
            tvTime.setText(pickUpTimeText)
        }
        // A null location or address leaves the cell with no text.
        tvLocation.setText(oneWayInfo?.location?.address)

        // Color of text
        if (viewModel.hasBackup()) {
            // UI for when hasBackup() is true
            when (pickUpType) {
                // In edit mode a pickup leg can change its date, time and location.
                PickUpType.PICKUP_TRIP -> {
                    tvDate.setTextBlue()
                    tvTime.setTextBlue()
                    tvLocation.setTextBlue()

                    tvDate.isEnabled = true
                    tvTime.isEnabled = true
                    tvLocation.isEnabled = true
                }

                // In edit mode a return leg can change only its location; its date and time stay
                // grey and disabled.
                PickUpType.RETURN_TRIP -> {
                    tvDate.setTextSecondary()
                    tvTime.setTextSecondary()
                    tvLocation.setTextBlue()

                    tvDate.isEnabled = false
                    tvTime.isEnabled = false
                    tvLocation.isEnabled = true
                }

                PickUpType.ROUND_TRIP -> throw Exception("Only allow PICKUP_TRIP or RETURN_TRIP")
            }
        } else {
            // UI for when hasBackup() is false
            when (pickUpType) {
                // Outside edit mode every field is read-only; only the text colors differ between
                // the two leg types.
                PickUpType.PICKUP_TRIP -> {
                    tvDate.setTextPrimary()
                    tvTime.setTextPrimary()
                    tvLocation.setTextPrimary()

                    tvDate.isEnabled = false
                    tvTime.isEnabled = false
                    tvLocation.isEnabled = false
                }

                PickUpType.RETURN_TRIP -> {
                    tvDate.setTextSecondary()
                    tvTime.setTextSecondary()
                    tvLocation.setTextPrimary()

                    tvDate.isEnabled = false
                    tvTime.isEnabled = false
                    tvLocation.isEnabled = false
                }

                PickUpType.ROUND_TRIP -> throw Exception("Only allow PICKUP_TRIP or RETURN_TRIP")
            }
        }
        // Checked last, so a pickup leg with a pending NEW_UPDATE overrides both branches above:
        // the date and time are highlighted and every field is disabled.
        if (oneWayInfo?.status == PickUpStatus.NEW_UPDATE &&
            pickUpType == PickUpType.PICKUP_TRIP
        ) {
            tvDate.setTextInProgress()
            tvTime.setTextInProgress()
            tvLocation.setTextPrimary()

            tvDate.isEnabled = false
            tvTime.isEnabled = false
            tvLocation.isEnabled = false
        }
    }

    private fun setDeleteVisible(isShow: Boolean) {
        binding.btnDelete.setVisible(isShow)
    }

    private fun setEditVisible(isShow: Boolean) {
        binding.btnEdit.setVisible(isShow)
    }

    private fun FragmentPickUpMyCarDetailBinding.updateTransportAndStaff(oneWayInfo: OneWayInfo?) {
        // The distance is shown in kilometres with at most one decimal. For example, 12,345 m
        // becomes 12.345 km before formatting. Missing data shows zero kilometres.
        transportFeeTitle.text = requireContext().getString(
            R.string.CA70103_transport_fee_km,
            (oneWayInfo?.transportInfo?.distanceInMeter?.div(1000.0) ?: 0.0)
                .formatUnit(
                    config = UnitFormatConfig.IncludeSymbol(
                        inputUnit = Distance.Kilometre,
                        fractionDigits = 1
                    )
                )
        )
        // A missing price is shown as a zero fee instead of leaving the field blank.
        val transportFeeValue = oneWayInfo?.transportInfo?.price ?: 0L
        transportFee.text = transportFeeValue.formatCurrency(requireContext())

        // A missing staff name or phone number shows a to-be-updated placeholder in the secondary
        // color; real values use the primary color.
        val staffName: String? = oneWayInfo?.staffInfo?.name
        if (staffName == null) {
            tvStaffName.setText(requireContext().getString(R.string.CA70103_to_be_updated))
            tvStaffName.setTextSecondary()
        } else {
            tvStaffName.text = staffName
            tvStaffName.setTextPrimary()
        }
        val staffNumber: String? = oneWayInfo?.staffInfo?.phoneNumber
        if (staffNumber == null) {
            tvStaffNumber.setText(requireContext().getString(R.string.CA70103_to_be_updated))
            tvStaffNumber.setTextSecondary()
        } else {
            tvStaffNumber.text = staffNumber
            tvStaffNumber.setTextPrimary()
        }
    }

    /**
     * Hides the base toolbar. The layout supplies its own title and back button, which are wired
     * in setupViews.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasBackButton(false)
            .build()
    }

    /**
     * Hands the base fragment this screen's view model, so the base class can route its errors to
     * displayError.
     */
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Order matters: handlers and observers must be in place before the load starts, or early
     * results could be missed.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
        fetchAppointmentDetail()
    }

    /**
     * Known error codes get dedicated UI here; every other error falls through to the base
     * handling.
     */
    override fun displayError(error: ViewModelState.Error) {
        Timber.e("displayError: ${error.toJson()}")
        when (error.code) {
            "400409",
            "400407" -> {
                // Both codes lead to the same non-cancelable dialog about the selected time, which
                // has only an OK button.
                OptionsDialogFragment.show(
                    fm = childFragmentManager,
                    isCancelable = false,
                    titleRes = R.string.CA40501_failed_to_set_time,
                    messageRes = R.string.CA70103_selected_time_not_meet,
                    buttonText = R.string.common_btn_ok,
                    negativeIcon = R.drawable.ic_close_red
                )
            }

            "400417" -> {
                // This code shows a snackbar about the address and leaves the current info
                // unchanged.
                showSnackBar(
                    messageResId = R.string.CA70103_address_far_service_area,
                    type = SnackbarType.Failed
                )
            }

            else -> super.displayError(error)
        }
    }
}
