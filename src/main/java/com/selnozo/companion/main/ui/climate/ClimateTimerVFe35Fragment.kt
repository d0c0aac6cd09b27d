/*
 * Shows and edits a vehicle's climate timer settings: the on/off switch, departure time,
 * preconditioning duration, fan speed, driver and passenger temperatures and repeat days. Setup
 * runs in a fixed order: defaults are drawn first, then view-model observers are attached, then
 * click listeners. Each listener opens a picker, updates the screen straight away and sends a
 * command to the view model only when the value changed. The view model's LiveData and its
 * remote-response relay then confirm the change, or restore the last known value on error, and
 * show a progress dialog, success message or error message. Local fields and selectedDays mirror
 * the latest values so that pickers open on them and changes can be detected.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.StateProcessingView.StateProcessType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.TimePickerBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.RepeatDayOfWeekDialogFragment
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.celsiusToRoundedFahrenheit
import com.selnozo.companion.core.extensions.isValidTimeString
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.main.ui.climate.dialog.AirConditionerBottomSheetDialogFragment
import com.selnozo.companion.main.ui.climate.dialog.FanSpeedBottomSheetDialogFragment
import com.selnozo.companion.main.ui.climate.dialog.PreconditionDurationBottomSheetDialog
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateTimerVfe35Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Climate timer settings: schedule switch, departure time, preconditioning duration,
 * fan speed, air conditioner temperatures and repeat days.
 */
@AndroidEntryPoint
open class ClimateTimerVFe35Fragment :
    Hilt_ClimateTimerVFe35Fragment<FragmentClimateTimerVfe35Binding>(
        FragmentClimateTimerVfe35Binding::inflate
    ) {
    /**
     * Scoped to this fragment through viewModels(), so every observer and listener here talks to
     * the same instance.
     */
    private val viewModel: ClimateTimerVFe35ViewModel by viewModels()
    /**
     * Injected by Hilt; used only by the NotActivated error action to open settings through
     * settingsLauncher.
     */
    @Inject
    lateinit var appNavigator: INavigator

    /**
     * Hands the view model to BaseFragment, which shows progress and state for it through
     * showProgress and applyViewModelState.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Toolbar with a back button and the climate timer title; the refresh layout is turned off.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_climate_timer)
            .build()
    }

    /**
     * The order matters: defaults are drawn before observers attach, so LiveData values that are
     * already set overwrite them at once, and listeners come last.
     */
    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Fills every row with view-model defaults and starts with the switch off, so the
        // departure controls start disabled.
        setupInitialState()
        observeViewModel()
        setupListeners()
    }


    /**
     * When true, the air conditioner picker hides the passenger temperature; it can only be
     * changed by subclasses through updateTwoZoneState.
     */
    protected var hidePassengersTemp = false
    protected fun updateTwoZoneState(hidePassengers: Boolean) { hidePassengersTemp = hidePassengers }
    /**
     * Last known or last saved driver temperature, in the unit the view model uses (see
     * isFahrenheit); it seeds the AC picker and is compared against to decide whether
     * setDriverTemp is sent.
     */
    private var driverTemp: Double = 0.0
    /**
     * Same role as driverTemp for the passenger side; it is never shown on screen, only passed to
     * the picker and compared on save.
     */
    private var passengersTemp: Double = 0.0
    /**
     * Holds a wake-up request while the overlay-permission check is pending; the grant callback
     * only shows its wait message if this is still set.
     */
    private var carNotWokenUpRequest: RemoteItemResponses.CarNotWokenUpRequest? = null
    /**
     * Last known duration in minutes; it seeds the duration picker and is compared on save to
     * avoid sending unchanged values.
     */
    private var preconditionDuration: Int = 0

    /**
     * Wires every row's click to a picker or toggle; each save callback updates the screen at once
     * and calls the view model only on a real change, leaving failures to be rolled back by the
     * response handler.
     */
    private fun setupListeners() {
        // Tapping the whole row flips the switch: the current stateOfSwitch picks the opposite
        // StateProcessType.
        binding.climateTimerLayout.setDebouncedClickListener {
            with(binding.climateTimerState) {
                currentState = if (stateOfSwitch) StateProcessType.TypeOff
                else StateProcessType.TypeOn
            }

            // Sends whatever stateOfSwitch reports after currentState was reassigned above.
            viewModel.setScheduleEnabled(binding.climateTimerState.stateOfSwitch)
        }

        // Fires for programmatic and user changes alike; byUser tells them apart.
        binding.climateTimerState.setOnCheckedChangeListener { isChecked, byUser ->
            if (byUser) {
                // Only user-driven changes are sent, so observer and rollback updates to the
                // switch don't issue new commands.
                viewModel.setScheduleEnabled(isChecked)
            }
            // Runs for every change, so the departure rows follow the switch whether the user, an
            // observer or a rollback changed it.
            setDepartureControlsEnabled(isChecked)
            // Debug log of each switch change and its source.
            Timber.d("stateClimateTimer.onCheckedChangeListener: isChecked = $isChecked, byUser = $byUser")
        }

        // The notification row is clickable but deliberately does nothing.
        binding.allowNotificationLayout.setDebouncedClickListener {
            // Do nothing
        }

        // Opens the time picker pre-filled from the displayed time; an unknown or unparsable text
        // leaves hour and minute null.
        binding.departureTimeLayout.setDebouncedClickListener {
            // Read once so the validity check sees the same text that is parsed below.
            val timeText = binding.departureTimeText.text.toString()
            // Rejects values such as the unknown-time placeholder before any split is tried.
            val isValidTimeText = timeText.isValidTimeString(context = requireContext())
            // Stay null unless parsing succeeds; null values are passed to the picker as they are.
            var hourOfDay: Int? = null
            var minute: Int? = null
            if (isValidTimeText) {
                // Any exception from splitting or converting is swallowed, so the picker still
                // opens with whatever was set before the failure.
                try {
                    // In 24-hour mode the text is already "HH:mm", so splitting on ':' gives hour
                    // and minute directly.
                    if (CAppUnitConverter.is24HourFormat()) {
                        // toIntOrNull turns a malformed part into null instead of throwing.
                        hourOfDay = binding.departureTimeText.text.split(":")[0].toIntOrNull()
                        minute = binding.departureTimeText.text.split(":")[1].toIntOrNull()
                    } else {
                        // In 12-hour mode the displayed "hh:mm a" text is first converted to
                        // "HH:mm", so that for example an evening time yields an hour of 12 or
                        // more.
                        val time24h = TimeUtils.convertPattern(
                            binding.departureTimeText.text.toString(),
                            "hh:mm a",
                            "HH:mm"
                        )
                        // Split on ':' after conversion, so the AM/PM suffix is already gone.
                        hourOfDay = time24h.split(":")[0].toIntOrNull()
                        minute = time24h.split(":")[1].toIntOrNull()
                    }
                } catch (e: Exception) {
                    // Open the picker with whatever could be parsed
                }
            }
            // The picker works in the device's 12/24-hour setting; its save callback receives a
            // 24-hour hour and minute.
            TimePickerBottomSheetDialogFragment.show(
                manager = childFragmentManager,
                titleResId = R.string.CA20401_set_time,
                is24hFormat = CAppUnitConverter.is24HourFormat(),
                hours = hourOfDay,
                minutes = minute,
                onSaveClick = { hourOfDay, minute ->
                    val timeTextP = String.format("%02d:%02d", hourOfDay, minute)
                    val displayTimeText =
                        if (!CAppUnitConverter.is24HourFormat()) {
                            // Converted back to the "hh:mm a" display form so it can be compared
                            // with the text already on screen.
                            TimeUtils.convertPattern(timeTextP, "HH:mm", "hh:mm a")
                        } else {
                            // In 24-hour mode the padded value is also the display value.
                            timeTextP
                        }
                    if (binding.departureTimeText.text != displayTimeText) {
                        // Only a changed time is sent; if toDisplayTime returns null nothing is
                        // sent, but the text below is still updated.
                        TimeUtils.toDisplayTime(timeTextP)?.let {
                            // The view model gets the value toDisplayTime derives from "HH:mm",
                            // not the displayed text.
                            viewModel.setDepartureTime(it)
                        }
                    }
                    binding.departureTimeText.text = displayTimeText
                },
                onCancelClick = { })
        }

        // Opens the duration picker from 15 to 60 minutes in steps of 5, starting at the stored
        // preconditionDuration.
        binding.preconditioningDurationLayout.setDebouncedClickListener {
            // No cancel callback, so cancelling leaves the stored duration and the screen as they
            // were.
            PreconditionDurationBottomSheetDialog.show(
                fm = childFragmentManager,
                titleRes = R.string.CA30203_preconditioning_schedule,
                currentTime = preconditionDuration,
                maxTime = 60,
                stepTime = 5,
                minTime = 15,
                onSaveClick = {
                    if (preconditionDuration != it) {
                        // Sent only when the chosen minutes differ from the stored value, for
                        // example moving from 30 to 45; picking 30 again sends nothing.
                        viewModel.setPreconditionDuration(it)
                    }
                    preconditionDuration = it
                },
                onCancelClick = null
            )
        }

        // Fan picker from 0 to 6, seeded by parsing the displayed number; a non-numeric text seeds
        // it with null.
        binding.fanSpeedLayout.setDebouncedClickListener {
            // On save a null selection is shown as "0" but no command is sent; a non-null value is
            // sent only if its text differs from the current text.
            FanSpeedBottomSheetDialogFragment.show(
                manager = childFragmentManager,
                titleResId = R.string.CA30203_set_fan_speed,
                min = 0,
                max = 6,
                fanSpeed = binding.fanSpeedText.text.toString().toIntOrNull(),
                onSaveClick = {
                    val fanSpeedText = (it ?: 0).toString()
                    if (binding.fanSpeedText.text != fanSpeedText) {
                        // A null pick was already shown as "0" above and is never sent to the view
                        // model.
                        if (it != null) {
                            // Sent before the text is updated, because the comparison above relies
                            // on the old text.
                            viewModel.setFanSpeed(it)
                        }
                    }
                    binding.fanSpeedText.text = fanSpeedText
                },
                onCancelClick = { })
        }

        // Opens the two-zone temperature picker with limits and step that depend on the unit
        // system.
        binding.acLayout.setDebouncedClickListener {
            // Both zones use the same bounds: 16 to 32 in Celsius, or the same Celsius values
            // converted to rounded Fahrenheit.
            AirConditionerBottomSheetDialogFragment.show(
                manager = childFragmentManager,
                titleResId = R.string.CA30203_set_air_conditioner,
                driverTemp = driverTemp.toFloat(),
                minDriverTemp = if (viewModel.isFahrenheit) {
                    // 16 °C is 60.8 °F before celsiusToRoundedFahrenheit rounds it.
                    16.0.celsiusToRoundedFahrenheit().toFloat()
                } else {
                    // Celsius lower bound used as is.
                    16.0f
                },
                maxDriverTemp = if (viewModel.isFahrenheit) {
                    // 32 °C is 89.6 °F before rounding.
                    32.0.celsiusToRoundedFahrenheit().toFloat()
                } else {
                    // Celsius upper bound used as is.
                    32.0f
                },
                passengersTemp = passengersTemp.toFloat(),
                minPassengersTemp = if (viewModel.isFahrenheit) {
                    // Passenger bounds repeat the driver bounds.
                    16.0.celsiusToRoundedFahrenheit().toFloat()
                } else {
                    // Passenger lower bound in Celsius.
                    16.0f
                },
                maxPassengersTemp = if (viewModel.isFahrenheit) {
                    // Passenger upper bound, converted from 32 °C like the driver's.
                    32.0.celsiusToRoundedFahrenheit().toFloat()
                } else {
                    // Passenger upper bound in Celsius.
                    32.0f
                },
                hidePassengersTemp = hidePassengersTemp,
                step = if (viewModel.isFahrenheit) {
                    // Whole-degree steps in Fahrenheit.
                    1f
                } else {
                    // Half-degree steps in Celsius, for example 21.0, 21.5, 22.0.
                    0.5f
                },
                onSaveClick = { driverTemp, passengersTemp ->
                    if (driverTemp != null) {
                        // The lambda parameters shadow the fields, so this@ qualifies the field;
                        // the old value must be compared before it is overwritten below.
                        if (this@ClimateTimerVFe35Fragment.driverTemp != driverTemp.toDouble()) {
                            // Converted from the picker's Float to the Double the view model and
                            // the field use.
                            viewModel.setDriverTemp(driverTemp.toDouble())
                        }
                        // Stored whether or not it changed, so the next picker opens on it.
                        this@ClimateTimerVFe35Fragment.driverTemp = driverTemp.toDouble()
                        // Only the driver temperature is shown in the AC row.
                        binding.acText.text = this@ClimateTimerVFe35Fragment.driverTemp.formatTemperature()
                    }
                    if (passengersTemp != null) {
                        // Same change check as the driver side, done before the field is
                        // overwritten.
                        if (this@ClimateTimerVFe35Fragment.passengersTemp != passengersTemp.toDouble()) {
                            // Sent only on change, so a save that touched only the driver zone
                            // sends no passenger command.
                            viewModel.setPassengersTemp(passengersTemp.toDouble())
                        }
                        // Stored for the next picker; nothing on screen shows it.
                        this@ClimateTimerVFe35Fragment.passengersTemp = passengersTemp.toDouble()
                    }
                },
                onCancelClick = { })
        }

        // Opens the repeat-day picker on a copy of selectedDays; on save the days are compared as
        // bit masks, so only a real change calls setSchedule.
        binding.repeatLayout.setDebouncedClickListener {
            RepeatDayOfWeekDialogFragment.show(
                fm = childFragmentManager,
                titleResId = R.string.CA21503_repeat,
                itemsInput = selectedDays.toList(),
                onItemSaveListener = {
                    Timber.d(it.toJson2())
                    val lastBitMask = toBitMask(selectedDays)
                    val currentBitmask = toBitMask(it.toSet())

                    selectedDays = it.toMutableSet()
                    updateRepeatText(selectedDays)

                    if (lastBitMask != currentBitmask) {
                        // The view model receives the mask, with Sunday as bit 0 and Saturday as
                        // bit 6; for example Monday and Friday send 34.
                        viewModel.setSchedule(toBitMask(selectedDays))
                    }
                }
            )
        }
    }

    // --- State helpers for repeat styles ---
    private fun isSingleDay(days: Set<DayOfWeek>): Boolean {
        // True for any one day, including Saturday or Sunday alone.
        return days.size == 1
    }

    /**
     * Seven days means every entry of dayOfWeekBits is set.
     */
    private fun isEveryDay(days: Set<DayOfWeek>): Boolean {
        // Seven distinct days in a set is every day.
        return days.size == 7
    }

    /**
     * Five days with neither Saturday nor Sunday.
     */
    private fun isWeekday(days: Set<DayOfWeek>): Boolean {
        // Weekday summary applies only to five days with neither weekend day among them.
        return days.size == 5 &&
                !days.contains(DayOfWeek.SATURDAY) &&
                !days.contains(DayOfWeek.SUNDAY)
    }

    /**
     * Exactly Saturday and Sunday; one of them alone counts as a single day.
     */
    private fun isWeekend(days: Set<DayOfWeek>): Boolean {
        // Weekend summary applies only to exactly these two days.
        return days.size == 2 &&
                days.contains(DayOfWeek.SATURDAY) &&
                days.contains(DayOfWeek.SUNDAY)
    }

    /**
     * LiveData observers push confirmed view-model values onto the screen and into the local
     * mirrors; the response relay drives progress, rollback and messages for each command.
     */
    private fun observeViewModel() {
        // Sets the switch; the checked-change listener then updates the departure rows but, as the
        // change isn't by the user, sends nothing.
        viewModel.scheduleEnabled.observe(viewLifecycleOwner) { isChecked ->
            binding.climateTimerState.currentState = if (isChecked) StateProcessType.TypeOn
            else StateProcessType.TypeOff
        }

        // A departure time that formatUtcString can't format falls back to the unknown-time text.
        viewModel.departureTime.observe(viewLifecycleOwner) { departureTime ->
            binding.departureTimeText.text =
                TimeUtils.formatUtcString(departureTime, requireContext())
                    ?: unknownTimeText()
        }

        // Fan speed is shown as a plain number, which the fan picker parses again as its seed.
        viewModel.fanSpeed.observe(viewLifecycleOwner) { fanSpeed ->
            binding.fanSpeedText.text = fanSpeed.toString()
        }

        // Updates both the field and the row, so the next picker opens on the confirmed value.
        viewModel.driverTemp.observe(viewLifecycleOwner) { driverTemp ->
            this.driverTemp = driverTemp
            // Shown with one fraction digit through formatTemperature.
            binding.acText.text = driverTemp.formatTemperature()
        }

        // Only the field is updated; the passenger temperature has no row of its own.
        viewModel.passengersTemp.observe(viewLifecycleOwner) { passengersTemp ->
            this.passengersTemp = passengersTemp
        }

        // The mask is decoded into the same set instance, so selectedDays always reflects the
        // latest mask.
        viewModel.schedule.observe(viewLifecycleOwner) { schedule ->
            selectedDays.clear()
            // Bits above 6 have no day mapping and are dropped by toDaysFromMask.
            selectedDays.addAll(toDaysFromMask(schedule))
            // An empty result shows the no-repeat text.
            updateRepeatText(selectedDays)
        }

        // Keeps the field in step so the duration picker opens on the confirmed value.
        viewModel.preconditionDuration.observe(viewLifecycleOwner) { duration ->
            preconditionDuration = duration
            // The minutes go in as the format argument of the duration string.
            binding.preconditioningDurationText.text = formatPreconditionDuration(preconditionDuration)
        }

        // Each response passes through up to five steps in order: progress for climate-schedule
        // items, rollback on Errors or Initialized, early exit for NotSupportFeature or wake-up
        // requests, then a success or error message.
        viewModel.getResponseRelay()
            .composeWithLifecycle()
            .observeOnMain()
            .subscribeSafelyOnNext { response ->
                Timber.d("LOG_REMOTE_STEPS: remoteControlResponseLiveData: ${response.controlItem.name}: $response")

                // Only climate-schedule control items drive the progress dialog; responses for
                // other items skip this step but still reach the message handling below.
                when (response.controlItem) {
                    // The seven items that match the seven editable settings on this screen.
                    RemoteItem.CLIMATE_SCHEDULE_STATUS,
                    RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME,
                    RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP,
                    RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP,
                    RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED,
                    RemoteItem.CLIMATE_SCHEDULE_SCHEDULE,
                    RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION,
                         -> {
                        // Show a progress dialog while the command is loading, otherwise go idle
                        when (response) {
                            is RemoteItemResponses.Loading -> {
                                // The dialog closes on its own after the command's timeout from
                                // the Loading response.
                                showProgress(
                                    progressType = ProgressType.ProgressDialogWithTimeout(
                                        millisecond = (response as RemoteItemResponses.Loading).timeoutCommand
                                    )
                                )
                            }

                            else -> {
                                // Any non-loading state for these items closes the progress
                                // dialog.
                                applyViewModelState(toState = ViewModelState.Idle)
                            }
                        }
                    }

                    else -> {
                        // Ignore other control items
                    }
                }

                // Restore the displayed values when a command fails or is initialized
                when (response) {
                    is RemoteItemResponses.Loading -> {
                    }

                    is RemoteItemResponses.Errors,
                    is RemoteItemResponses.Initialized
                         -> {
                        // Rolls the edited row back to the view model's last value, undoing the
                        // change the save callback already drew.
                        when (response.controlItem) {
                            // The switch goes back to the view model's flag.
                            RemoteItem.CLIMATE_SCHEDULE_STATUS -> {
                                // A null flag counts as off.
                                binding.climateTimerState.currentState = if (viewModel.scheduleEnabled.value == true) {
                                    // Restores the on state.
                                    StateProcessType.TypeOn
                                } else {
                                    // Restores the off state.
                                    StateProcessType.TypeOff
                                }
                            }

                            // Rolls back to the last known departure time.
                            RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME -> {
                                // If no departure time is known, the unknown-time text is shown.
                                binding.departureTimeText.text =
                                    TimeUtils.formatUtcString(
                                        viewModel.departureTime.value,
                                        requireContext(),
                                    ) ?: unknownTimeText()
                            }

                            // Rolls back to the last known driver temperature.
                            RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP -> {
                                // Without a confirmed value the default driver temperature is
                                // used, so the next comparison on save starts from it.
                                driverTemp = viewModel.driverTemp.value ?: viewModel.getDefaultDriverTemp()
                                // The AC row is redrawn from the restored field.
                                binding.acText.text = driverTemp.formatTemperature()
                            }

                            // Rolls back the passenger mirror.
                            RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP -> {
                                // Falls back to getDefaultDriverTemp, the same default that
                                // setupInitialState gives the passenger side.
                                passengersTemp = viewModel.passengersTemp.value ?: viewModel.getDefaultDriverTemp()
                            }

                            // Rolls back the fan row.
                            RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED -> {
                                // Without a confirmed value the fan row shows 0.
                                val fanSpeed = viewModel.fanSpeed.value ?: 0
                                // Drawn as a plain number so the picker can parse it again.
                                binding.fanSpeedText.text = fanSpeed.toString()
                            }

                            // Rolls back the repeat days.
                            RemoteItem.CLIMATE_SCHEDULE_SCHEDULE -> {
                                // Cleared first so days dropped by the user's change don't remain.
                                selectedDays.clear()
                                // A missing mask is treated as 0, which yields an empty set and
                                // the no-repeat text.
                                selectedDays.addAll(toDaysFromMask(viewModel.schedule.value ?: 0))
                                // Redraws the summary from the restored set.
                                updateRepeatText(selectedDays)
                            }

                            // Rolls back the duration.
                            RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION -> {
                                // Without a confirmed value the view model's default is used.
                                preconditionDuration = viewModel.preconditionDuration.value
                                    ?: viewModel.getDefaultPreconditionDuration()
                                // Redrawn from the restored field.
                                binding.preconditioningDurationText.text = formatPreconditionDuration(preconditionDuration)
                            }

                            else -> {
                                // Other control items
                            }
                        }
                    }

                    else -> {
                    }
                }

                // Handled before the other branches, and the return skips the error block below,
                // so only one message is shown.
                if (response is RemoteItemResponses.Errors.NotSupportFeature) {
                    // Same message the error block uses for this type.
                    showFragmentSnackBarRes(
                        this, R.string.msg_error_remote_control_not_supported, SnackbarType.Failed
                    )
                    // Stops handling this response here.
                    return@subscribeSafelyOnNext
                }

                // A wake-up request isn't an outcome yet; it is kept until the overlay-permission
                // check answers.
                if (response is RemoteItemResponses.CarNotWokenUpRequest) {
                    // Stored so that a newer response arriving before the answer can cancel the
                    // wait message.
                    carNotWokenUpRequest = response
                    (activity as? HiltActivity)?.checkOverlayPermission(
                        onGranted = {
                            carNotWokenUpRequest?.apply {
                                // Time left in ms; for example startTime 1000, waitTime 30000 and
                                // now 11000 give 20000, so the message stays for 20 s.
                                val delta: Long = (startTime + waitTime) - System.currentTimeMillis()
                                // If the wait is already over, no message is shown.
                                if (delta > 0) {
                                    // Shown at app level for the remaining wait time.
                                    this@ClimateTimerVFe35Fragment.showFragmentSnackBar(
                                        type = SnackbarType.Normal,
                                        durationMs = delta,
                                        messageResId = R.string.CA10001_please_wait_request_handle,
                                        isAppLevel = true
                                    )
                                }
                                // Cleared after the message so the same request isn't shown again.
                                carNotWokenUpRequest = null
                            }
                        },
                        onDenied = {
                            carNotWokenUpRequest = null
                        }
                    )
                    // Skips the success and error handling for this response.
                    return@subscribeSafelyOnNext
                }

                // Any other response drops a pending wake-up request, so a permission grant that
                // arrives later shows no wait message.
                carNotWokenUpRequest = null

                // Success messages depend on the control item; responses for other items produce
                // none.
                if (response is RemoteItemResponses.Success) {
                    // Clears any snackbar this fragment is showing so it doesn't overlap the
                    // success message.
                    dismissFragmentSnackBar(this)
                    // Each climate-schedule item has its own success message.
                    when (response.controlItem) {
                        // Success of the on/off command.
                        RemoteItem.CLIMATE_SCHEDULE_STATUS -> {
                            // The message follows the switch as drawn, which after a successful
                            // command shows the requested state.
                            showFragmentSnackBarRes(
                                this,
                                if (binding.climateTimerState.stateOfSwitch) {
                                    // Message for switching on.
                                    R.string.CA30203_climate_timer_turned_on
                                } else {
                                    // Message for switching off.
                                    R.string.CA30203_climate_timer_turned
                                },
                                SnackbarType.Success
                            )
                        }

                        // Success of the departure time command.
                        RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME -> {
                            // Time-set confirmation.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA20401_time_set_successfully,
                                SnackbarType.Success
                            )
                        }

                        // Success of the driver temperature command.
                        RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP -> {
                            // Shared air-conditioner confirmation.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA30203_air_conditioner_set,
                                SnackbarType.Success
                            )
                        }

                        // Success of the passenger temperature command.
                        RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP -> {
                            // Same message as the driver side.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA30203_air_conditioner_set,
                                SnackbarType.Success
                            )
                        }

                        // Success of the fan speed command.
                        RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED -> {
                            // Fan speed confirmation.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA30203_fan_speed_set,
                                SnackbarType.Success
                            )
                        }

                        // Success of the repeat days command.
                        RemoteItem.CLIMATE_SCHEDULE_SCHEDULE -> {
                            // Repeat-days confirmation.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA30203_repeat_set_successfully,
                                SnackbarType.Success
                            )
                        }

                        // Success of the duration command.
                        RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION -> {
                            // Preconditioning confirmation.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA30203_preconditioning_set_successfully,
                                SnackbarType.Success
                            )
                        }

                        else -> {
                            // Other control items don't show success messages
                        }
                    }
                }

                // Runs after the rollback above, so the screen already shows the previous value
                // when the message appears.
                if (response is RemoteItemResponses.Errors) {
                    // Debug log of the failed control item and response.
                    Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${response.controlItem.name}: $response")
                    // Known error types map to fixed messages; some open a modal dialog instead of
                    // a snackbar, and any other error falls back to a message for its control
                    // item.
                    when (response) {
                        is RemoteItemResponses.Errors.NotActivated -> {
                            // Offers an action that opens settings through settingsLauncher; its
                            // result is handled where settingsLauncher is registered.
                            this@ClimateTimerVFe35Fragment.showFragmentSnackBar(
                                messageResId = R.string.CA10001_error01,
                                actionTextResId = R.string.CA10001_activate,
                                type = SnackbarType.Failed,
                                onActionButtonClicked = {
                                    appNavigator.navigateToSettings(
                                        requireContext(),
                                        settingsLauncher
                                    )
                                }
                            )
                        }

                        is RemoteItemResponses.Errors.DrivingMode -> {
                            // Failed snackbar for DrivingMode.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error02,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.LostConnection -> {
                            // Failed snackbar for LostConnection.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_cant_use_remote_control_lost_connection,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.LowBatteryHV -> {
                            // Failed snackbar for LowBatteryHV.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error03,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.LowBatteryLV -> {
                            // Failed snackbar for LowBatteryLV.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error11,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.InFota -> {
                            // Failed snackbar for InFota.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error04,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.InService -> {
                            // Failed snackbar for InService.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error09,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.NotMatchedProfile -> {
                            // Failed snackbar for NotMatchedProfile.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error05,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.LockTimeByOwner -> {
                            // LockTimeByOwner shares its message with LockTimeByDriver.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error06,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.LockTimeByDriver -> {
                            // Same message as LockTimeByOwner.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error06,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> {
                            // Wake-up error for NoResponse.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_technical_issue_try_again,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> {
                            // Wake-up error for EsimNotFound.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_esim_not_found,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                            // Wake-up error for TooMuchSmsSent.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error_too_many_sms,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                            // Shown as a dialog with one OK button rather than a snackbar.
                            OptionsDialogFragment.show(
                                fragmentManager = childFragmentManager,
                                true,
                                titleRes = R.string.CA10001_error_title,
                                messageResId = R.string.CA10001_error10,
                                positiveButtonTextRes = R.string.common_btn_ok,
                            )
                        }

                        is RemoteItemResponses.Errors.HaventLearntKey -> {
                            // Dialog for HaventLearntKey, built the same way as the one above.
                            OptionsDialogFragment.show(
                                fragmentManager = childFragmentManager,
                                true,
                                titleRes = R.string.CA10001_error_title,
                                messageResId = R.string.CA10001_error12,
                                positiveButtonTextRes = R.string.common_btn_ok,
                            )
                        }

                        is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                            // Failed snackbar for DoorNotClosedAndLocked.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error13,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.WindowNotClosed -> {
                            // Failed snackbar for WindowNotClosed.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error14,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.SunroofNotClosed -> {
                            // Failed snackbar for SunroofNotClosed.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error15,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.EcallActive -> {
                            // Failed snackbar for EcallActive.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error16,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.Handbrake -> {
                            // Failed snackbar for Handbrake.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error17,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.CarStateNotCorrect -> {
                            // Failed snackbar for CarStateNotCorrect.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error18,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.VehicleIsRunning -> {
                            // Failed snackbar for VehicleIsRunning.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error19,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                            // Dialog for CannotReqSTATTerminal.
                            OptionsDialogFragment.show(
                                fragmentManager = childFragmentManager,
                                true,
                                titleRes = R.string.CA10001_error_title,
                                messageResId = R.string.CA10001_error20,
                                positiveButtonTextRes = R.string.common_btn_ok,
                            )
                        }

                        is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                            // Dialog for CannotReqClimateKeepOn.
                            OptionsDialogFragment.show(
                                fragmentManager = childFragmentManager,
                                true,
                                titleRes = R.string.CA10001_error_title,
                                messageResId = R.string.CA10001_error21,
                                positiveButtonTextRes = R.string.common_btn_ok,
                            )
                        }

                        is RemoteItemResponses.Errors.NotSecured -> {
                            // Not secured issue
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error22,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.Others -> {
                            // Failed snackbar for Others.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error08,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.NotSupportFeature -> {
                            // Failed snackbar for NotSupportFeature.
                            showFragmentSnackBarRes(
                                this,
                                R.string.msg_error_remote_control_not_supported,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.CustomDriverControlling -> {
                            // Failed snackbar for CustomDriverControlling.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error23,
                                SnackbarType.Failed
                            )
                        }

                        is RemoteItemResponses.Errors.ValetModeOn -> {
                            // Failed snackbar for ValetModeOn.
                            showFragmentSnackBarRes(
                                this,
                                R.string.CA10001_error24,
                                SnackbarType.Failed
                            )
                        }

                        else -> {
                            // Fallback message per control item
                            when (response.controlItem) {
                                // The view model's flag still holds the state from before the
                                // failed command, so true means turning off failed.
                                RemoteItem.CLIMATE_SCHEDULE_STATUS -> {
                                    // Chooses between the turn-off and turn-on failure messages.
                                    val messageRes = if (viewModel.scheduleEnabled.value == true) {
                                        // The failure message for switching off.
                                        R.string.CA30203_failed_to_off_climate_timer
                                    } else {
                                        // The failure message for switching on.
                                        R.string.CA30203_failed_to_turn
                                    }
                                    // Shows the message chosen above.
                                    showFragmentSnackBarRes(
                                        this,
                                        messageRes,
                                        SnackbarType.Failed
                                    )
                                }

                                // Fallback for the departure time.
                                RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME -> {
                                    // Time-setting failure message.
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA40501_failed_to_set_time,
                                        SnackbarType.Failed
                                    )
                                }

                                // Fallback for the driver temperature.
                                RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP -> {
                                    // Shared air-conditioner failure message.
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA30203_failed_to_set_air,
                                        SnackbarType.Failed
                                    )
                                }

                                // Fallback for the passenger temperature.
                                RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP -> {
                                    // Same message as the driver side.
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA30203_failed_to_set_air,
                                        SnackbarType.Failed
                                    )
                                }

                                // Fallback for the fan speed.
                                RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED -> {
                                    // Fan speed failure message.
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA30203_failed_to_set_fan,
                                        SnackbarType.Failed
                                    )
                                }

                                // Fallback for the repeat days.
                                RemoteItem.CLIMATE_SCHEDULE_SCHEDULE -> {
                                    // Repeat-days failure message.
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA30203_failed_to_set,
                                        SnackbarType.Failed
                                    )
                                }

                                // Fallback for the duration.
                                RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION -> {
                                    // Preconditioning failure message.
                                    showFragmentSnackBarRes(
                                        this,
                                        R.string.CA30203_failed_set_preconditioning,
                                        SnackbarType.Failed
                                    )
                                }

                                else -> {
                                    // Other control items
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Shared by the repeat picker, the schedule observer, the rollback and the summary text; the
     * observers change it in place, while the picker save and setupInitialState replace it.
     */
    private var selectedDays: MutableSet<DayOfWeek> = mutableSetOf()

    /**
     * Bit position of each day in the schedule mask: every day is 0b1111111 (127), Monday to
     * Friday is 0b0111110 (62) and the weekend is 0b1000001 (65).
     */
    private val dayOfWeekBits = mapOf(
        DayOfWeek.SUNDAY to 0,
        DayOfWeek.MONDAY to 1,
        DayOfWeek.TUESDAY to 2,
        DayOfWeek.WEDNESDAY to 3,
        DayOfWeek.THURSDAY to 4,
        DayOfWeek.FRIDAY to 5,
        DayOfWeek.SATURDAY to 6,
    )

    /**
     * Registered while the fragment is being constructed, since registerForActivityResult has to
     * be called before the fragment is created.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Result code 168 is returned when the activation flow completes
            if (result.resultCode == 168) {
                // Called only for result code 168; any other result from the settings screen is
                // ignored.
                navigateToTarget()
            }
        }

    /**
     * Reads the mask from bit 0 upward, mapping each set bit to its day by searching dayOfWeekBits
     * by value; for example 65 gives Sunday and Saturday.
     */
    private fun toDaysFromMask(bitMask: Int): MutableSet<DayOfWeek> {
        // Result set; stays empty for a mask of 0.
        val dayOfWeeks = mutableSetOf<DayOfWeek>()
        // Working copy shifted right each pass, so the lowest bit is always the one tested.
        var mask = bitMask
        // Bit position tested in the current pass, matched against dayOfWeekBits' values.
        var index = 0
        // Stops once no set bits remain, so a mask of 0 returns an empty set at once.
        while (mask != 0) {
            // Tests the lowest remaining bit.
            if ((mask and 1) != 0) {
                // A position with no matching day (7 or above) gives null.
                val day = dayOfWeekBits.entries.firstOrNull { it.value == index }?.key
                // Unmapped bits are dropped.
                if (day != null) {
                    // The set ignores duplicates.
                    dayOfWeeks.add(day)
                }
            }
            // Moves the next bit into position 0.
            mask = mask shr 1
            // Keeps index equal to the bit position of the bit now at the bottom.
            index++
        }
        // A new mutable set on each call.
        return dayOfWeeks
    }

    /**
     * ORs in one bit per day; for example Monday (bit 1) and Friday (bit 5) give 2 or 32 = 34, and
     * an empty set gives 0.
     */
    private fun toBitMask(dayOfWeeks: Set<DayOfWeek>): Int {
        // Convert selected days to a bit mask. This bit mask for example 0b1111111
        var bitmask = 0

        // An empty set keeps the mask at 0.
        if (dayOfWeeks.isNotEmpty()) {
            // Order doesn't matter, since OR combines the bits.
            for (dayOfWeek in dayOfWeeks) {
                // Bit position of this day, or null if the map has no entry for it.
                val bitOfDay = dayOfWeekBits[dayOfWeek]
                // A day missing from the map adds no bit.
                if (bitOfDay != null) {
                    // Sets this day's bit; for example Friday adds 32.
                    bitmask = bitmask or (1 shl bitOfDay)
                }
            }
        }
        // Bits 0 to 6 at most, so the value stays within 0..127.
        return bitmask
    }

    /**
     * The day's own string resource, used in the list form of the summary.
     */
    private fun dayName(day: DayOfWeek): String = getString(day.resStringId)

    /**
     * The first matching rule wins: every day, weekend, weekday, one day, or a comma-separated
     * list sorted by the days' natural ordering.
     */
    private fun updateRepeatText(dayOfWeeks: Set<DayOfWeek>) {
        // An empty set shows the no-repeat text instead.
        if (dayOfWeeks.isNotEmpty()) {
            // Collects the summary text.
            val summary = StringBuilder()
            // The conditions are checked in order.
            when {
                // Seven days gives the every-day text.
                isEveryDay(dayOfWeeks) -> {
                    // Every-day text.
                    summary.append(getString(R.string.CA21503_every_day))
                }

                // Saturday and Sunday together give the weekend text.
                isWeekend(dayOfWeeks) -> {
                    // Weekend text.
                    summary.append(getString(R.string.CA21503_weekend))
                }

                // Five days without Saturday or Sunday give the weekday text.
                isWeekday(dayOfWeeks) -> {
                    // Weekday text.
                    summary.append(getString(R.string.CA30203_weekday))
                }

                // Any one day is shown by name.
                isSingleDay(dayOfWeeks) -> {
                    // Name of the only day.
                    summary.append(getString(dayOfWeeks.first().resStringId))
                }

                else -> {
                    // For example Monday, Wednesday and Friday are shown as their three names
                    // joined by ", ".
                    summary.append(dayOfWeeks
                        .sorted()
                        .joinToString(", ") { dayName(it) })
                }
            }

            // Debug log of the summary.
            Timber.d("---> $summary")
            // Shows the summary.
            binding.repeatStatusText.text = summary.toString()
        } else {
            // Shown whenever no days are selected.
            binding.repeatStatusText.setText(R.string.CA21503_none_repeat)
        }
    }

    /**
     * Enables or disables the five rows that depend on the switch and dims disabled ones to 60 %
     * opacity so the state is visible.
     */
    private fun setDepartureControlsEnabled(isEnabled: Boolean) {
        // A disabled row ignores taps.
        binding.departureTimeLayout.isEnabled = isEnabled
        // Duration row.
        binding.preconditioningDurationLayout.isEnabled = isEnabled
        // Fan speed row.
        binding.fanSpeedLayout.isEnabled = isEnabled
        // Air conditioner row.
        binding.acLayout.isEnabled = isEnabled
        // Repeat row.
        binding.repeatLayout.isEnabled = isEnabled

        // Full opacity when enabled, 0.6 when disabled.
        binding.departureTimeLayout.alpha = if (isEnabled) 1.0f else 0.6f
        // Duration row opacity.
        binding.preconditioningDurationLayout.alpha = if (isEnabled) 1.0f else 0.6f
        // Fan speed row opacity.
        binding.fanSpeedLayout.alpha = if (isEnabled) 1.0f else 0.6f
        // Air conditioner row opacity.
        binding.acLayout.alpha = if (isEnabled) 1.0f else 0.6f
        // Repeat row opacity.
        binding.repeatLayout.alpha = if (isEnabled) 1.0f else 0.6f
    }

    /**
     * Passes the minutes as the format argument of the duration string.
     */
    private fun formatPreconditionDuration(duration: Int): String {
        // Same string for every duration.
        return requireContext().getString(R.string.CA30203_40_min, duration)
    }

    /**
     * Placeholder text used whenever no departure time can be shown.
     */
    private fun unknownTimeText(): String {
        // Text supplied by TimeUtils for an unknown time.
        return TimeUtils.getUnknownTimeText(requireContext())
    }

    /**
     * Draws view-model defaults before any LiveData arrives, so no row is blank and the local
     * mirrors have starting values.
     */
    private fun setupInitialState() {
        // Starts off; observers set the real state once scheduleEnabled emits.
        binding.climateTimerState.currentState = StateProcessType.TypeOff
        // The switch was just set off, so the departure rows start disabled.
        setDepartureControlsEnabled(binding.climateTimerState.stateOfSwitch)
        // The notification switch always starts off.
        binding.allowNotificationState.currentState = StateProcessType.TypeOff
        // Unknown time until departureTime emits.
        binding.departureTimeText.text = unknownTimeText()

        // Default fan speed, drawn as a number the fan picker can parse.
        binding.fanSpeedText.text = viewModel.getDefaultFanSpeed().toString()
        // Default driver temperature, drawn with one fraction digit.
        binding.acText.text = viewModel.getDefaultDriverTemp().formatTemperature()
        // Seeds the field used by the AC picker and its change check.
        driverTemp = viewModel.getDefaultDriverTemp()
        // The passenger side starts from the default driver temperature too.
        passengersTemp = viewModel.getDefaultDriverTemp()

        // The default mask decoded into a new set.
        selectedDays = toDaysFromMask(viewModel.getDefaultSchedule()).toMutableSet()
        // Draws the summary for the default days.
        updateRepeatText(selectedDays)
        // Default duration text; the preconditionDuration field itself is set later by the
        // observer or rollback.
        binding.preconditioningDurationText.text =
            formatPreconditionDuration(viewModel.getDefaultPreconditionDuration())
        // The duration row is shown only when isRemoteConfigEnabled is true.
        binding.preconditioningDurationLayout.showOrGone(viewModel.isRemoteConfigEnabled)
        // Its description follows the same flag.
        binding.preconditioningDurationDescText.showOrGone(viewModel.isRemoteConfigEnabled)
    }

    /**
     * Formats with formatDoubleFraction(1) and inserts the result into the common_temp_value
     * string; subclasses can use it too.
     */
    protected fun Double.formatTemperature(): String {
        return requireContext().getString(R.string.common_temp_value, this.formatDoubleFraction(1))
    }
}
