/*
 * Lets the user build a door-to-door pick-up and return request: choose a trip type, a pick-up
 * date and time inside an allowed window, and map locations, then submit and hand the result back
 * to the host activity. All state lives in the activity-scoped PickUpMyCarViewModel as three
 * LiveData values (pickUpInfo, pickUpDate, pickUpTime). The fragment changes pickUpInfo only
 * through updatePickUpInfo with pure copy functions, and observers redraw the UI and recompute the
 * save button. Date and time are kept apart and merged into pickUpInfo's pick-up time by
 * syncReturnTime whenever either one changes. onCreate seeds the view model from arguments before
 * onViewReady attaches the observers.
 */
package com.selnozo.companion.main.ui.booking.timestep

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.TimePickerBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.showSnackbar
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.onClick
import com.selnozo.companion.core.extensions.setEnabledState
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.hoursToTime
import com.selnozo.companion.core.utils.localehelper.appLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatUnit
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentPickUpMyCarBinding
import com.selnozo.companion.serviceskit.domain.model.Location
import com.selnozo.companion.serviceskit.domain.model.PickUpMyCarInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.orDefaultOneWayInfo
import com.selnozo.companion.serviceskit.domain.model.orDefaultPickUpMyCarInfo
import com.selnozo.companion.unitconverter.models.Distance
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointRange
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.time.Duration.Companion.hours

/**
 * Fragment for selecting pick-up/return booking options.
 */
@AndroidEntryPoint
class PickUpMyCarFragment :
    Hilt_PickUpMyCarFragment<FragmentPickUpMyCarBinding>(FragmentPickUpMyCarBinding::inflate) {
    /**
     * Scoped to the activity, so the state is shared with the host activity, and the seeding done
     * in onCreate is already present when the observers attach.
     */
    private val pickUpViewModel by activityViewModels<PickUpMyCarViewModel>()

    /**
     * Read from the arguments on every access. When the argument is missing it falls back to
     * createdAtMillis, which puts latestAllowedTime 24 hours before creation and leaves the window
     * empty.
     */
    private val bookingTime: Long
        get() = requireArguments().getLong("KEY_BOOKING_TIME", createdAtMillis)

    /**
     * Captured once when the instance is built. Both window bounds are measured from this moment
     * rather than from the current clock, so a fragment left open keeps the same earliest bound.
     */
    private val createdAtMillis = System.currentTimeMillis()

    /**
     * Four hours after creation. For example, a fragment created at 10:00 gives an earliest
     * pick-up of 14:00 the same day.
     */
    val earliestAllowedTime: Long
        get() = createdAtMillis + 4.hours.inWholeMilliseconds

    /**
     * Twenty-four hours before the booking. For example, a booking on Friday at 09:00 gives a
     * latest pick-up of Thursday at 09:00.
     */
    val latestAllowedTime: Long
        get() = bookingTime - 24.hours.inWholeMilliseconds

    /**
     * Used only for the distance notes. Zero, including the missing-argument default, shows a
     * placeholder instead of a formatted value.
     */
    private val maxPickupDistance: Double
        get() = requireArguments().getDouble("MAX_PICKUP_DISTANCE", 0.0)


    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. A null result, as when the picker is dismissed, leaves
     * pickUpInfo untouched.
     */
    private val pickUpLocationLauncher =
        registerForActivityResult(RequestPickLocation()) { location ->
            val mapLocation = location?.mapLocation
            mapLocation?.let {
                pickUpViewModel.updatePickUpInfo { info -> applyPickUpLocation(mapLocation, info) }
            }
        }

    /**
     * Same flow as the pick-up launcher, except the chosen location is written into returnInfo.
     */
    private val returnLocationLauncher =
        registerForActivityResult(RequestPickLocation()) { location ->
            val mapLocation = location?.mapLocation
            mapLocation?.let {
                pickUpViewModel.updatePickUpInfo { info -> applyReturnLocation(mapLocation, info) }
            }
        }

    /**
     * Only one of the three trip buttons can be checked at a time. tripButtonCheckedListener
     * enforces this in code through this field, and updateTripSections reads it to pick the type.
     */
    private var selectedTripButton: CompoundButton? = null

    /**
     * A back button; the end text link (set in setupViews) acts as the reset action.
     */
    override fun createToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA70103_door_to_door_service)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel = pickUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the first emission the observers receive already carries
        // the seeded values.
        if (!hasSelection()) readPickUpInfoArgument()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }

    private fun readPickUpInfoArgument() {
        // Uses the typed getParcelable from Android 13 (API 33) on and the older untyped call with
        // a cast below it. A missing or wrongly typed extra yields null.
        @Suppress("DEPRECATION")
        val pickUpInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_PICK_UP_MY_CAR", PickUpMyCarInfo::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("KEY_PICK_UP_MY_CAR") as? PickUpMyCarInfo
        }
        // The lambda ignores the current value, so a null argument replaces pickUpInfo with null.
        pickUpViewModel.updatePickUpInfo { pickUpInfo }
        // A stored pick-up timestamp seeds both the date and the time, so syncReturnTime can
        // rebuild pickUpInfo.time from them later.
        pickUpInfo?.pickUpInfo?.time?.let { timestamp ->
            val calendar = Calendar.getInstance().apply {
                timeInMillis = timestamp
            }
            pickUpViewModel.setPickUpDate(calendar)
            pickUpViewModel.setPickUpTime(calendar)
        }
    }

    private fun setupViews() {
        getToolbar()?.apply {
            setTextIconEnd(R.string.common_btn_reset)
            setTextIconEndColor(R.color.colorTextBlue)
            updateToolbarEndState()
            setOnClickTextEnd {
                // With nothing entered, reset just closes the activity without setting a result.
                if (!hasSelection()) {
                    activity?.finish()
                    return@setOnClickTextEnd
                }

                // On confirmation the selected button is cleared, so updateTripSections takes its
                // else branch and drops pickUpInfo. Date and time are then cleared, and the
                // activity finishes with result 175 carrying whatever pickUpInfo holds after these
                // calls.
                OptionsDialogFragment.show(
                    fragmentManager = childFragmentManager,
                    titleResId = R.string.CA70103_want_to_reset,
                    messageResId = R.string.CA70103_all_inputs_cleared,
                    positiveButtonTextResId = R.string.CA70103_yes_reset,
                    negativeButtonTextResId = R.string.common_btn_no,
                    onPositiveButtonClicked = {
                        selectedTripButton?.isChecked = false
                        selectedTripButton = null
                        updateTripSections()
                        pickUpViewModel.setPickUpDate(null)
                        pickUpViewModel.setPickUpTime(null)
                        val intent = Intent()
                        intent.putExtra(
                            "KEY_PICK_UP_MY_CAR",
                            pickUpViewModel.pickUpInfo.value
                        )
                        activity?.setResult(175, intent)
                        activity?.finish()
                    },
                )
            }
        }
        setupTripTypeButtons()

        // A non-positive distance shows a fixed placeholder. Otherwise the value is formatted in
        // kilometres with one decimal place.
        val maxDistanceText = if (maxPickupDistance <= 0.0) {
            "-- km"
        } else {
            maxPickupDistance.formatUnit(
                UnitFormatConfig.IncludeSymbol(Distance.Kilometre, 1)
            )
        }

        binding.tvDistancePickupNote.text =
            getString(
                R.string.feature_pickup_distance,
                maxDistanceText
            )
        binding.tvDistanceReturnNote.text =
            getString(
                R.string.feature_pickup_distance,
                maxDistanceText
            )

        // Shows an availability of 08:00 to 18:00, the same hours that showTimePicker enforces.
        binding.tvAvailableTime.text = String.format(
            "%s %s",
            requireContext().getString(R.string.CA70103_available_time),
            CAppUnitConverter.formatTimeRange(
                dateInputFirst = TimeUtils.toTimeOfDay(hoursToTime(8f)),
                dateInputSecond = TimeUtils.toTimeOfDay(hoursToTime(18f))
            )
        )

        binding.tvSelectPickUpDate.onClick { showDatePicker() }
        binding.tvSelectPickUpTime.onClick { showTimePicker() }
        binding.tvSelectPickUpLocation.onClick {
            // Opens the map at the stored pick-up location, or at the fixed default in
            // launchLocationPicker when there is none.
            launchLocationPicker(
                pickUpLocationLauncher,
                pickUpViewModel.pickUpInfo.value?.pickUpInfo?.location
            )
        }
        binding.tvSelectReturnLocation.onClick {
            launchLocationPicker(
                returnLocationLauncher,
                pickUpViewModel.pickUpInfo.value?.returnInfo?.location
            )
        }
        // Validation and the request happen in the view model. Success arrives through
        // singleEvent, and errors arrive through handleError.
        binding.btnSave.onClick { pickUpViewModel.estimateTransportFee() }
    }

    private fun launchLocationPicker(
        launcher: ActivityResultLauncher<PickLocationPayload>,
        location: Location?,
    ) {
        // Each coordinate falls back to its own fixed default when no location has been stored
        // yet.
        launcher.launch(
            PickLocationPayload.create(
                center = MapLocation(
                    latitude = location?.latitude ?: 20.99219,
                    longitude = location?.longitude ?: 105.802577
                )
            )
        )
    }

    /**
     * The orDefault helpers make sure both the outer info and the nested one-way info exist before
     * copying. A null map address is stored as an empty string, so the location label then shows
     * empty text rather than the add prompt.
     */
    private fun applyPickUpLocation(mapLocation: MapLocation, info: PickUpMyCarInfo?): PickUpMyCarInfo {
        val pickUpMyCarInfo = info.orDefaultPickUpMyCarInfo()
        return pickUpMyCarInfo.copy(
            pickUpInfo = pickUpMyCarInfo.pickUpInfo.orDefaultOneWayInfo().copy(
                location = Location(mapLocation.latitude, mapLocation.longitude, mapLocation.address ?: "")
            )
        )
    }

    /**
     * Mirrors applyPickUpLocation, but replaces only returnInfo's location.
     */
    private fun applyReturnLocation(mapLocation: MapLocation, info: PickUpMyCarInfo?): PickUpMyCarInfo {
        val pickUpMyCarInfo = info.orDefaultPickUpMyCarInfo()
        return pickUpMyCarInfo.copy(
            returnInfo = pickUpMyCarInfo.returnInfo.orDefaultOneWayInfo().copy(
                location = Location(mapLocation.latitude, mapLocation.longitude, mapLocation.address ?: "")
            )
        )
    }

    private fun observeViewModel() {
        pickUpViewModel.pickUpInfo.observe(viewLifecycleOwner) { info ->
            when (info?.type) {
                PickUpType.PICKUP_TRIP -> binding.rbPickupTrip.isChecked = true
                PickUpType.RETURN_TRIP -> binding.rbReturnTrip.isChecked = true
                PickUpType.ROUND_TRIP -> binding.rbRoundTrip.isChecked = true
                null -> Unit
            }
            // The save button and the reset link are recomputed on every change to pickUpInfo.
            updateSubmitState(info)
            updateToolbarEndState()
            // A missing location or a missing address shows the add prompt instead.
            binding.tvSelectPickUpLocation.text =
                info?.pickUpInfo?.location?.address
                    ?: requireContext().getString(R.string.CA70103_add_pickup_location)
            binding.tvSelectReturnLocation.text =
                info?.returnInfo?.location?.address
                    ?: requireContext().getString(R.string.CA70103_add_return_location)
        }

        // A null date shows the select prompt. Each change then tries to merge date and time into
        // pickUpInfo.
        pickUpViewModel.pickUpDate.observe(viewLifecycleOwner) { calendar ->
            binding.tvSelectPickUpDate.text = calendar?.time?.let {
                CAppUnitConverter.formatDate(
                    it,
                    appLocale(requireContext())
                )
            }
                ?: requireContext()
                    .getString(R.string.CA21604_select_date)
            syncReturnTime()
        }

        pickUpViewModel.pickUpTime.observe(viewLifecycleOwner) { calendar ->
            binding.tvSelectPickUpTime.text =
                calendar?.time?.let { CAppUnitConverter.formatTime(it) }
                    ?: requireContext().getString(R.string.CA70103_select_time)
            // The time observer triggers the same merge, so the result does not depend on whether
            // the date or the time is chosen first.
            syncReturnTime()
        }

        pickUpViewModel.singleEvent.observe(viewLifecycleOwner) {
            // A null event is ignored, so only a real submit result opens the confirmation sheet.
            it ?: return@observe
            PickUpMyCarConfirmationBottomSheetDialogFragment.show(
                manager = childFragmentManager,
                titleResId = R.string.common_confirmation,
                onConfirmClick = {
                    val intent = Intent().apply {
                        putExtra(
                            "KEY_PICK_UP_MY_CAR",
                            pickUpViewModel.pickUpInfo.value
                        )
                    }
                    activity?.setResult(175, intent)
                    activity?.finish()
                },
            )
        }
    }

    private fun showDatePicker() {
        // Falls back to the earliest allowed moment when no date has been chosen yet.
        val selectedDate = pickUpViewModel.pickUpDate.value ?: Calendar.getInstance().apply {
            timeInMillis = earliestAllowedTime
        }

        // The selectable range runs from the start of the earliest day to the end of the latest
        // day. For example, created on Monday at 21:00 gives an earliest of Tuesday 01:00, and a
        // booking on Friday at 09:00 gives a latest of Thursday 09:00, so Tuesday to Thursday can
        // be picked. Exact hours are checked later in the time picker.
        val firstDate = TimeUtils.startOfDay(
            Calendar.getInstance().apply {
                timeInMillis = earliestAllowedTime
            }
        ).timeInMillis

        val lastDate = TimeUtils.endOfDay(
            Calendar.getInstance().apply {
                timeInMillis = latestAllowedTime
            }
        ).timeInMillis

        val constraintsBuilder = VsmCalendarConstraints.Builder()
        constraintsBuilder.setValidator(
            VsmDateValidatorPointRange.between(firstDate, lastDate)
        )
        val constraints = constraintsBuilder.build()

        val datePickerBuilder = VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints)
            .setDateFormatPattern(CAppUnitConverter.dateFormat)
            .addOnPositiveButtonClickListener(::onDatePicked)
        datePickerBuilder.setSelection(selectedDate)
        datePickerBuilder.build()
            .show(childFragmentManager)
    }

    private fun onDatePicked(selectedDate: Calendar) {
        // Clearing the time first makes the date observer's syncReturnTime return early. The
        // stored pick-up time is then wiped, so a new date always requires a new time.
        pickUpViewModel.setPickUpTime(null)
        pickUpViewModel.updatePickUpInfo { clearPickUpDate(it) }
        pickUpViewModel.setPickUpDate(selectedDate)
    }

    /**
     * Keeps the pick-up location and the rest of the info, and nulls only the pick-up timestamp.
     */
    private fun clearPickUpDate(info: PickUpMyCarInfo?): PickUpMyCarInfo {
        val pickUpMyCarInfo = info.orDefaultPickUpMyCarInfo()
        return pickUpMyCarInfo.copy(
            pickUpInfo = pickUpMyCarInfo.pickUpInfo.orDefaultOneWayInfo().copy(time = null)
        )
    }

    private fun showTimePicker() {
        // Starts the picker from the chosen time, or from the current time when none is set.
        val currentTime =
            pickUpViewModel.pickUpTime.value ?: Calendar.getInstance()
        TimePickerBottomSheetDialogFragment.show(
            manager = childFragmentManager,
            titleResId = R.string.CA70103_select_time,
            is24hFormat = true,
            hours = currentTime[Calendar.HOUR_OF_DAY],
            minutes = currentTime[Calendar.MINUTE],
            onSaveClick = { hour, minute ->
                val pickedTimeInHours = hour + (minute / 60f)

                val selectedDate = pickUpViewModel.pickUpDate.value?.apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }

                if (pickedTimeInHours < 8.0f || pickedTimeInHours > 18.0f) {
                    // Times outside opening hours are refused, and the stored time stays as it
                    // was.
                    showSnackbar(
                        R.string.CA40501_failed_to_set_time,
                        SnackbarType.Failed
                    )
                    return@show
                }

                // If date is not selected, we allow time selection.
                if (selectedDate != null &&
                    (selectedDate.timeInMillis < earliestAllowedTime ||
                            selectedDate.timeInMillis > latestAllowedTime)
                ) {
                    // Rejects a date and time outside the window. For example, with an earliest of
                    // Tuesday 14:00, picking 09:00 on Tuesday fails.
                    showSnackbar(
                        R.string.CA40501_failed_to_set_time,
                        SnackbarType.Failed
                    )
                    return@show
                }

                val newTime = currentTime.clone() as Calendar
                newTime.set(Calendar.HOUR_OF_DAY, hour)
                newTime.set(Calendar.MINUTE, minute)
                pickUpViewModel.setPickUpTime(newTime)
            },
            onCancelClick = {},
        )
    }

    private fun syncReturnTime() {
        // Both the date and the time must be set. Otherwise pickUpInfo keeps its current pick-up
        // time.
        val pickUpDate = pickUpViewModel.pickUpDate.value ?: return
        val pickUpTime = pickUpViewModel.pickUpTime.value ?: return

        // Combines the date with the time's hour and minute and zeroes the smaller fields. For
        // example, Wednesday plus 09:30 gives Wednesday 09:30:00.000, and that value is then
        // stored as pickUpInfo's pick-up time.
        pickUpDate.apply {
            set(Calendar.HOUR_OF_DAY, pickUpTime[Calendar.HOUR_OF_DAY])
            set(Calendar.MINUTE, pickUpTime[Calendar.MINUTE])
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        pickUpViewModel.updatePickUpInfo { applyPickUpDateTime(pickUpDate, it) }
    }

    /**
     * Writes the epoch milliseconds of the combined moment into the pick-up info and creates
     * defaults when needed.
     */
    private fun applyPickUpDateTime(calendar: Calendar, info: PickUpMyCarInfo?): PickUpMyCarInfo {
        val pickUpMyCarInfo = info.orDefaultPickUpMyCarInfo()
        return pickUpMyCarInfo.copy(
            pickUpInfo = pickUpMyCarInfo.pickUpInfo.orDefaultOneWayInfo().copy(time = calendar.timeInMillis)
        )
    }

    private fun updateTripSections() {
        // The selected button decides which sections are visible and which type is stored. A
        // pick-up trip shows only the pick-up section, a return trip only the return section, and
        // a round trip both.
        when (selectedTripButton?.id) {
            binding.rbPickupTrip.id -> {
                binding.llPickUp.show()
                binding.llReturn.hide()
                pickUpViewModel.updatePickUpInfo { setPickUpTrip(it) }
            }

            binding.rbReturnTrip.id -> {
                binding.llPickUp.hide()
                binding.llReturn.show()
                pickUpViewModel.updatePickUpInfo { setReturnTrip(it) }
            }

            binding.rbRoundTrip.id -> {
                binding.llPickUp.show()
                binding.llReturn.show()
                pickUpViewModel.updatePickUpInfo { setRoundTrip(it) }
            }

            else -> {
                binding.llPickUp.hide()
                binding.llReturn.hide()
                // With no button selected, both sections are hidden and pickUpInfo becomes null
                // through clearTripType.
                pickUpViewModel.updatePickUpInfo { clearTripType(it) }
            }
        }
    }

    /**
     * Changes only the type. Locations and the time already entered are kept, even for a section
     * that is now hidden.
     */
    private fun setPickUpTrip(info: PickUpMyCarInfo?): PickUpMyCarInfo {
        return info.orDefaultPickUpMyCarInfo().copy(type = PickUpType.PICKUP_TRIP)
    }

    private fun setReturnTrip(info: PickUpMyCarInfo?): PickUpMyCarInfo {
        return info.orDefaultPickUpMyCarInfo().copy(type = PickUpType.RETURN_TRIP)
    }

    private fun setRoundTrip(info: PickUpMyCarInfo?): PickUpMyCarInfo {
        return info.orDefaultPickUpMyCarInfo().copy(type = PickUpType.ROUND_TRIP)
    }

    /**
     * Returns null whatever it is given, so the locations and time are dropped together with the
     * type.
     */
    private fun clearTripType(info: PickUpMyCarInfo?): PickUpMyCarInfo? {
        return null
    }

    private fun updateSubmitState(info: PickUpMyCarInfo?) {
        val type = info?.type
        // A pick-up leg counts as complete only when both its time and its location are set.
        val hasPickupTime = info?.pickUpInfo?.time != null &&
                info.pickUpInfo?.location != null
        val hasReturnLocation = info?.returnInfo?.location != null
        // For example, a round trip with a pick-up time and location but no return location leaves
        // save disabled, and a null type always disables it.
        val enabled = when (type) {
            PickUpType.PICKUP_TRIP -> hasPickupTime
            PickUpType.RETURN_TRIP -> hasReturnLocation
            PickUpType.ROUND_TRIP -> hasPickupTime && hasReturnLocation
            null -> false
        }
        binding.btnSave.isEnabled = enabled
    }

    override fun displayError(error: ViewModelState.Error) {
        // This one error code shows the far-from-service-area message. Every other error goes to
        // the base handling.
        if (error.code == "400417") {
            showSnackbar(
                R.string.CA70103_address_far_service_area,
                SnackbarType.Failed,
            )
            return
        }
        super.displayError(error)
    }

    private fun hasSelection(): Boolean {
        // True when any of the three values is set. This drives both the reset link's enabled
        // state and whether reset asks for confirmation.
        return pickUpViewModel.pickUpInfo.value != null ||
                pickUpViewModel.pickUpDate.value != null ||
                pickUpViewModel.pickUpTime.value != null
    }

    private fun setupTripTypeButtons() {
        val pickupTripButton = binding.rbPickupTrip
        val returnTripButton = binding.rbReturnTrip
        val roundTripButton = binding.rbRoundTrip

        pickupTripButton.setOnCheckedChangeListener(tripButtonCheckedListener)
        returnTripButton.setOnCheckedChangeListener(tripButtonCheckedListener)
        roundTripButton.setOnCheckedChangeListener(tripButtonCheckedListener)

        // Tapping a whole row checks its button, which then goes through
        // tripButtonCheckedListener.
        binding.llPickupTrip.onClick {
            pickupTripButton.isChecked = true
        }

        binding.llReturnTrip.onClick {
            returnTripButton.isChecked = true
        }

        binding.llRoundTrip.onClick {
            roundTripButton.isChecked = true
        }

        // Pick-up and round trips need a non-empty time window, so they are disabled when
        // isTimeRangeValid is false. The return trip stays available.
        pickupTripButton.setEnabledState(isTimeRangeValid)
        roundTripButton.setEnabledState(isTimeRangeValid)
        binding.llPickupTrip.setEnabledState(isTimeRangeValid)
        binding.llRoundTrip.setEnabledState(isTimeRangeValid)

    }

    /**
     * Initialized during construction, before onViewReady, so it already exists when
     * setupTripTypeButtons attaches it.
     */
    private val tripButtonCheckedListener =
        CompoundButton.OnCheckedChangeListener { button, isChecked ->
            if (!isChecked) {
                // Uncheck events are ignored, including the one this listener causes itself when
                // it clears the previous button.
                return@OnCheckedChangeListener
            }

            selectedTripButton?.isChecked = false
            selectedTripButton = button
            updateTripSections()
        }

    /**
     * Check if the time range is valid
     * @return true if the time range is valid, false otherwise
     */
    val isTimeRangeValid: Boolean
        get() {
            // True only when the booking is more than 28 hours after creation. For example,
            // created Monday at 10:00 with a booking Tuesday at 15:00 (29 hours) gives a latest of
            // Monday 15:00, which is after the earliest of Monday 14:00.
            return latestAllowedTime > earliestAllowedTime
        }

    private fun updateToolbarEndState() {
        val hasInput = hasSelection()
        getToolbar()?.apply {
            setTextIconEndEnabled(hasInput)
            // The reset link is dimmed to 0.36 alpha while nothing has been entered. This runs at
            // setup and on each pickUpInfo emission.
            findViewById<View>(R.id.tv_icon_end)?.alpha = if (texIconEndEnabled) 1f else 0.36f
        }
    }

    companion object
}
