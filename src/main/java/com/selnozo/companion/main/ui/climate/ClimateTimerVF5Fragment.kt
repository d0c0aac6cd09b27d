/*
 * Drives a climate timer settings screen: a switch that enables the schedule, plus rows for
 * departure time, preconditioning duration, fan speed, air conditioner level and repeat days. When
 * the view is created, the rows are filled with view model defaults, then view model LiveData and
 * the remote response relay are observed, then click listeners are attached. Each picker dialog
 * writes its result into the local fields and views, and it calls the view model only when the
 * value actually changed. Remote responses control the progress dialog, restore the shown value
 * after errors, and trigger success or timeout snackbars. Repeat days travel to and from the view
 * model as a bit mask.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarProvider
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.core.base.ui.widget.dialog.TimePickerBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.RepeatDayOfWeekDialogFragment
import com.selnozo.companion.core.base.ui.widget.dismissSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.extensions.applySchedulers
import com.selnozo.companion.core.extensions.isValidTimeText
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.setVisibleIf
import com.selnozo.companion.core.extensions.subscribe
import com.selnozo.companion.core.extensions.toDebugString
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.climate.dialog.AirConditionerLevelBottomSheetDialogFragment
import com.selnozo.companion.main.ui.climate.dialog.FanSpeedBottomSheetDialogFragment
import com.selnozo.companion.main.ui.climate.dialog.PreconditionDurationBottomSheetDialog
import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateTimerVf5Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ClimateTimerVF5Fragment : Hilt_ClimateTimerVF5Fragment<FragmentClimateTimerVf5Binding>(FragmentClimateTimerVf5Binding::inflate), SnackbarProvider {

    @Inject
    lateinit var remoteEventHandler: RemoteEventHandler

    private val viewModel: ClimateTimerVF5ViewModel by viewModels()

    /**
     * Repeat days currently shown. The repeat dialog's callback replaces this set, and the
     * schedule observers mutate it in place. Comparing its mask with the dialog result decides
     * whether a new schedule is sent.
     */
    private var selectedDays = mutableSetOf<DayOfWeek>()

    /**
     * Last AC level shown on screen. It seeds the picker index and decides whether a picked level
     * is sent. The initial 7 is overwritten in updateViews by the view model's default driver
     * temperature.
     */
    private var acLevel = 7

    /**
     * Passed to handleRemoteEvent for activities started from remote events. A returned result
     * code of 168 finishes this screen. It is registered as a property initializer because
     * Activity Result registration must happen before the fragment is started.
     */
    private val launcher =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 168) navigateToTarget()
        }

    /**
     * Duration seeding the preconditioning picker. It stays 0 until the view model's duration
     * LiveData emits or the error path writes the default. updateViews only sets the text, not
     * this field.
     */
    private var preconditionDuration: Int = 0

    /**
     * Computed on every read because it needs a context. requireContext throws if the fragment is
     * detached.
     */
    private val defaultTime
        get() = TimeUtils.getDefaultTime(requireContext())

    /**
     * Bit index for each day in the schedule mask. For example, Monday and Wednesday give (1 shl
     * 1) or (1 shl 3) = 2 + 8 = 10.
     */
    private val dayBitValues = mapOf(
            DayOfWeek.SUNDAY to 0,
            DayOfWeek.MONDAY to 1,
            DayOfWeek.TUESDAY to 2,
            DayOfWeek.WEDNESDAY to 3,
            DayOfWeek.THURSDAY to 4,
            DayOfWeek.FRIDAY to 5,
            DayOfWeek.SATURDAY to 6
    )

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
                .showBackButton(true)
                .setShowCloseButton(true)
                .showDivider(false)
                .setTitle(R.string.feature_name_climate_timer)
                .build()

    /**
     * Defaults are written first. The observers attached next then replace them with any values
     * the view model delivers once the fragment is started. Listeners are bound last.
     */
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
        observeViewModel()
        bindListeners()
    }

    private fun updateViews() = withVinBinding {
        // The switch starts off, so setControlsEnabled reads false and dims every settings row
        // until the schedule is enabled.
        stateClimateTimer.setCurrentState(StateProcessingView.StateProcessType.TypeOff)
        setControlsEnabled(stateClimateTimer.stateOfSwitch)

        stateAllowNotification.setCurrentState(StateProcessingView.StateProcessType.TypeOff)

        tvDepartureTime.text = defaultTime
        tvFanSpeed.text = viewModel.getDefaultFanSpeed().toString()
        // The default temperature is also stored in acLevel, so the first AC picker opens at the
        // default level instead of the initial 7.
        tvACLevel.text = viewModel.getDefaultDriverTemp().also { acLevel = it }.toString()
        selectedDays = daysFromBitMask(viewModel.getDefaultSchedule()).toMutableSet()
        updateRepeatText(selectedDays)

        tvPreconditioningDuration.text = formatDuration(viewModel.getDefaultPreconditionDuration())
        // The duration row and its description are shown only when the view model reports climate
        // schedule support; otherwise they are hidden.
        llPreconditioningDuration.setVisibleIf(viewModel.isClimateScheduleSupported())
        tvPreconditioningDurationDesc.setVisibleIf(viewModel.isClimateScheduleSupported())
    }

    private fun bindListeners() = withVinBinding {
        // Tapping the whole row flips the switch programmatically, then sends the switch's new
        // state to the view model itself.
        llClimateTimer.setOnSafeClickListener {
            stateClimateTimer.setCurrentState(if (stateClimateTimer.stateOfSwitch) StateProcessingView.StateProcessType.TypeOff else StateProcessingView.StateProcessType.TypeOn)
            viewModel.setScheduleEnabled(stateClimateTimer.stateOfSwitch)
        }

        // Only changes flagged byUser are sent to the view model, so state set from observers or
        // error restoration is not echoed back. Row enabling follows every change regardless of
        // origin.
        stateClimateTimer.setOnCheckedChangeListener { isChecked, byUser ->
            if (byUser) viewModel.setScheduleEnabled(isChecked)
            setControlsEnabled(isChecked)
            Timber.d("stateClimateTimer.onCheckedChangeListener: isChecked = $isChecked, byUser = $byUser")
        }

        llAllowNotification.setOnSafeClickListener {
        }

        // The shown text is parsed back into 24-hour hour and minute to seed the picker. In
        // 12-hour mode, a text such as "07:30 PM" is first converted with the "hh:mm a" to "HH:mm"
        // patterns, giving 19 and 30. Invalid text or any parsing exception leaves both values
        // null.
        llDepartureTime.setOnSafeClickListener {
            val timeText = tvDepartureTime.text.toString()
            var initHour: Int? = null
            var initMinute: Int? = null

            if (timeText.isValidTimeText(context = requireContext())) {
                try {
                    if (CAppUnitConverter.is24HourFormat()) {
                        initHour = tvDepartureTime.text.split(":")[0].toIntOrNull()
                        initMinute = tvDepartureTime.text.split(":")[1].toIntOrNull()
                    } else {
                        val convertedTime = TimeUtils.convertTime(timeText, "hh:mm a", "HH:mm")
                        initHour = convertedTime.split(":")[0].toIntOrNull()
                        initMinute = convertedTime.split(":")[1].toIntOrNull()
                    }
                } catch (e: Exception) {
                }
            }

            TimePickerBottomSheetDialogFragment.show(
                    manager = childFragmentManager,
                    titleResId = R.string.CA20401_set_time,
                    is24hFormat = CAppUnitConverter.is24HourFormat(),
                    hours = initHour,
                    minutes = initMinute,
                    onSaveClick = { hour, minute ->
                        val time = String.format("%02d:%02d", hour, minute)
                        val displayTimeText = if (!CAppUnitConverter.is24HourFormat()) {
                            TimeUtils.convertTime(time, "HH:mm", "hh:mm a")
                        } else {
                            time
                        }

                        if (tvDepartureTime.text != displayTimeText) {
                            val apiTime = TimeUtils.toApiFormat(time)
                            if (apiTime != null) viewModel.setDepartureTime(apiTime)
                        }
                        tvDepartureTime.text = displayTimeText
                    },
                    onCancelClick = { }
            )
        }

        llPreconditioningDuration.setOnSafeClickListener {
            // The picker offers 15 to 60 minutes in steps of 5 and opens at the stored duration.
            // The view model is called only when the selection differs, and the field is updated
            // either way.
            PreconditionDurationBottomSheetDialog.show(
                    fm = childFragmentManager,
                    titleRes = R.string.CA30203_preconditioning_schedule,
                    currentTime = preconditionDuration,
                    minTime = 15,
                    maxTime = 60,
                    stepTime = 5,
                    onSaveClick = { duration ->
                        if (preconditionDuration != duration) viewModel.setPreconditionDuration(duration)
                        preconditionDuration = duration
                    },
                    onCancelClick = null
            )
        }

        llFanSpeed.setOnSafeClickListener {
            // The picker range is 0 to 6, seeded by parsing the shown text; non-numeric text gives
            // a null initial value. A null selection shows "0" without sending anything.
            FanSpeedBottomSheetDialogFragment.show(
                    manager = childFragmentManager,
                    titleResId = R.string.CA30203_set_fan_speed,
                    min = 0,
                    max = 6,
                    fanSpeed = tvFanSpeed.text.toString().toIntOrNull(),
                    onSaveClick = { value ->
                        val newText = (value ?: 0).toString()
                        if (tvFanSpeed.text != newText && value != null) {
                            viewModel.setFanSpeed(value)
                        }
                        tvFanSpeed.text = newText
                    },
                    onCancelClick = { }
            )
        }

        llAC.setOnSafeClickListener {
            // The picker works on a zero-based index while the screen shows the level. Level 7
            // opens at index 6, and choosing index 6 yields level 7 again. A null selection leaves
            // everything unchanged.
            AirConditionerLevelBottomSheetDialogFragment.showDialog(
                    manager = childFragmentManager,
                    titleRes = R.string.CA30203_set_air_conditioner,
                    driverTempLevel = pickerIndexFromLevel(acLevel),
                    minDriverTempLevel = 0,
                    maxDriverTempLevel = 15,
                    onSaveClick = { value ->
                        if (value != null) {
                            val newLevel = levelFromPickerIndex(value)
                            if (acLevel != newLevel) viewModel.setDriverTemp(newLevel)
                            acLevel = newLevel
                            tvACLevel.text = newLevel.toString()
                        }
                    },
                    onCancelClick = { }
            )
        }

        llRepeat.setOnSafeClickListener {
            // Change detection compares bit masks, so the order of the returned days does not
            // matter. The selection is stored and displayed before the new mask is sent, and only
            // when it differs.
            RepeatDayOfWeekDialogFragment.show(
                    fm = childFragmentManager,
                    titleResId = R.string.CA21503_repeat,
                    itemsInput = selectedDays.toList(),
                    onItemSaveListener = { days ->
                        Timber.d(days.toDebugString())
                        val isChanged = bitMaskFromDays(selectedDays) != bitMaskFromDays(days.toSet())
                        selectedDays = days.toMutableList().toMutableSet()
                        updateRepeatText(selectedDays)
                        if (isChanged) viewModel.setSchedule(bitMaskFromDays(selectedDays))
                    }
            )
        }
    }

    /**
     * The observers are bound to the view lifecycle. Each one overwrites the matching view, and
     * the driver temperature and duration observers also refresh the local fields that seed the
     * pickers.
     */
    private fun observeViewModel() = withVinBinding {
        viewModel.getScheduleEnabled().observe(viewLifecycleOwner) { isEnabled ->
            stateClimateTimer.setCurrentState(if (isEnabled) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff)
        }

        viewModel.getDepartureTime().observe(viewLifecycleOwner) { departureTime ->
            tvDepartureTime.text = TimeUtils.toDisplayTime(departureTime) ?: defaultTime
        }

        viewModel.getFanSpeed().observe(viewLifecycleOwner) { fanSpeed ->
            tvFanSpeed.text = fanSpeed.toString()
        }

        viewModel.getDriverTemp().observe(viewLifecycleOwner) { driverTemp ->
            tvACLevel.text = driverTemp.also { acLevel = it }.toString()
        }

        // The set is cleared and refilled in place rather than replaced. A mask of 0 therefore
        // empties it, and the repeat text shows the "none" string.
        viewModel.getSchedule().observe(viewLifecycleOwner) { schedule ->
            selectedDays.clear()
            selectedDays.addAll(daysFromBitMask(schedule))
            updateRepeatText(selectedDays)
        }

        viewModel.getPreconditionDuration().observe(viewLifecycleOwner) { duration ->
            preconditionDuration = duration
            tvPreconditioningDuration.text = formatDuration(duration)
        }

        // Each response goes through three stages: progress handling for climate schedule items,
        // restoring the view model's value after an error or initialization, and then a snackbar
        // or delegation to remoteEventHandler. The subscription is tied to the lifecycle through
        // bindLifecycle.
        viewModel.getResponseRelay().composeWithLifecycle().applySchedulers().subscribe {
            Timber.d("LOG_REMOTE_STEPS: remoteControlResponseLiveData: ${it.controlItem.name}: $it")
            when (it.controlItem) {
                RemoteItem.CLIMATE_SCHEDULE_STATUS,
                RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME,
                RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP,
                RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED,
                RemoteItem.CLIMATE_SCHEDULE_SCHEDULE,
                RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION,
                    -> {
                    // A Loading response shows a progress dialog that uses the response's own
                    // timeout. Any other state for these items returns the screen to Idle, which
                    // closes that progress.
                    if (it is RemoteItemResponses.Loading) {
                        showProgress(ProgressType.ProgressDialogWithTimeout(it.timeoutCommand))
                    } else {
                        updateViewModelState(ViewModelState.Idle)
                    }
                }

                else -> {}
            }

            withVinBinding {
                // After an error or initialization, each view reverts to the view model's current
                // value. This undoes optimistic UI changes; for example, a switch the user turned
                // on goes back off if scheduleEnabled is still false.
                if (it !is RemoteItemResponses.Loading) {
                    if (it is RemoteItemResponses.Errors || it is RemoteItemResponses.Initialized) {
                        when (it.controlItem) {
                            RemoteItem.CLIMATE_SCHEDULE_STATUS -> {
                                if (viewModel.getScheduleEnabled().value == true) {
                                    stateClimateTimer.setCurrentState(
                                            StateProcessingView.StateProcessType.TypeOn
                                    )
                                } else {
                                    stateClimateTimer.setCurrentState(
                                            StateProcessingView.StateProcessType.TypeOff
                                    )
                                }
                            }

                            RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME -> {
                                val departureTime = viewModel.getDepartureTime().value
                                tvDepartureTime.text = TimeUtils.toDisplayTime(departureTime) ?: defaultTime
                            }

                            RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP -> {
                                val driverTemp = viewModel.getDriverTemp().value
                                // A null temperature falls back to the view model default, and
                                // acLevel is kept in step with the shown value.
                                tvACLevel.text = (driverTemp ?: viewModel.getDefaultDriverTemp()).also { acLevel = it }.toString()
                            }

                            RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED -> {
                                val fanSpeed = viewModel.getFanSpeed().value
                                // A null fan speed is shown as 0.
                                tvFanSpeed.text = (fanSpeed ?: 0).toString()
                            }

                            RemoteItem.CLIMATE_SCHEDULE_SCHEDULE -> {
                                selectedDays.clear()
                                // A null schedule counts as mask 0, so no days are selected and
                                // the text shows the "none" string.
                                selectedDays.addAll(daysFromBitMask(viewModel.getSchedule().value ?: 0))
                                updateRepeatText(selectedDays)
                            }

                            RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION -> {
                                val preconditionDuration = viewModel.getPreconditionDuration().value
                                // The fragment field is qualified because the local val shadows
                                // it. A null duration falls back to the view model default.
                                this@ClimateTimerVF5Fragment.preconditionDuration = preconditionDuration ?: viewModel.getDefaultPreconditionDuration()
                                tvPreconditioningDuration.text = formatDuration(this@ClimateTimerVF5Fragment.preconditionDuration)
                            }

                            else -> {}
                        }
                    }
                }
            }

            // On success, any visible snackbar is dismissed before a message for that item is
            // shown. Success responses for other items show nothing.
            if (it is RemoteItemResponses.Success) {
                dismissSnackBar()
                when (it.controlItem) {
                    RemoteItem.CLIMATE_SCHEDULE_STATUS -> {
                        showSnackBar(
                                message = when (binding.stateClimateTimer.stateOfSwitch) {
                                    true -> R.string.CA30203_climate_timer_turned_on
                                    false -> R.string.CA30203_climate_timer_turned
                                },
                                type = SnackbarType.Success
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME -> {
                        showSnackBar(
                                message = R.string.CA20401_time_set_successfully,
                                type = SnackbarType.Success
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP -> {
                        showSnackBar(
                                message = R.string.CA30203_air_conditioner_set,
                                type = SnackbarType.Success
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED -> {
                        showSnackBar(
                                message = R.string.CA30203_fan_speed_set,
                                type = SnackbarType.Success
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_SCHEDULE -> {
                        showSnackBar(
                                message = R.string.CA30203_repeat_set_successfully,
                                type = SnackbarType.Success
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION -> {
                        showSnackBar(
                                message = R.string.CA30203_preconditioning_set_successfully,
                                type = SnackbarType.Success
                        )
                    }

                    else -> { /* Skip for other item */
                    }
                }
            } else if (it is RemoteItemResponses.Errors.Timeout) {
                when (it.controlItem) {
                    RemoteItem.CLIMATE_SCHEDULE_STATUS -> {
                        showSnackBar(
                                message = when (viewModel.getScheduleEnabled().value == true) {
                                    true -> R.string.CA30203_failed_to_off_climate_timer
                                    false -> R.string.CA30203_failed_to_turn
                                },
                                type = SnackbarType.Failed
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME -> {
                        showSnackBar(
                                message = R.string.CA40501_failed_to_set_time,
                                type = SnackbarType.Failed
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP -> {
                        showSnackBar(
                                message = R.string.CA30203_failed_to_set_air,
                                type = SnackbarType.Failed
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED -> {
                        showSnackBar(
                                message = R.string.CA30203_failed_to_set_fan,
                                type = SnackbarType.Failed
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_SCHEDULE -> {
                        showSnackBar(
                                message = R.string.CA30203_failed_to_set,
                                type = SnackbarType.Failed
                        )
                    }

                    RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION -> showSnackBar(
                            message = R.string.CA30203_failed_set_preconditioning,
                            type = SnackbarType.Failed
                    )

                    else -> { /* Skip for other item */ }
                }
            } else {
                // Every response that is neither a Success nor a Timeout error reaches this call,
                // including Loading, Initialized and other error types. It receives the navigator
                // and the launcher, so a started activity can finish this screen through result
                // code 168.
                remoteEventHandler.handleRemoteEvent(
                        it, requireContext(), this@ClimateTimerVF5Fragment, iNavigator, launcher
                )
            }
        }
    }

    /**
     * This enables or disables the five settings rows and dims disabled ones to 0.6 alpha. The
     * climate timer switch row itself is never disabled here.
     */
    private fun setControlsEnabled(isEnabled: Boolean) = withVinBinding {
        llDepartureTime.isEnabled = isEnabled
        llPreconditioningDuration.isEnabled = isEnabled
        llFanSpeed.isEnabled = isEnabled
        llAC.isEnabled = isEnabled
        llRepeat.isEnabled = isEnabled

        llDepartureTime.alpha = if (isEnabled) 1f else 0.6f
        llPreconditioningDuration.alpha = if (isEnabled) 1f else 0.6f
        llFanSpeed.alpha = if (isEnabled) 1f else 0.6f
        llAC.alpha = if (isEnabled) 1f else 0.6f
        llRepeat.alpha = if (isEnabled) 1f else 0.6f
    }

    private fun isSingleDay(dayOfWeeks: Set<DayOfWeek>): Boolean {
        return dayOfWeeks.size == 1
    }

    private fun isEveryDay(dayOfWeeks: Set<DayOfWeek>): Boolean {
        return dayOfWeeks.size == 7
    }

    private fun isWeekday(dayOfWeeks: Set<DayOfWeek>): Boolean {
        // True only for exactly five days excluding Saturday and Sunday, which means Monday to
        // Friday.
        return dayOfWeeks.size == 5 && !dayOfWeeks.contains(DayOfWeek.SATURDAY) && !dayOfWeeks.contains(
                DayOfWeek.SUNDAY
        )
    }

    private fun isWeekend(dayOfWeeks: Set<DayOfWeek>): Boolean {
        // True only for exactly Saturday and Sunday.
        return dayOfWeeks.size == 2 && dayOfWeeks.contains(DayOfWeek.SATURDAY) && dayOfWeeks.contains(
                DayOfWeek.SUNDAY
        )
    }

    // Hàm cập nhật tvRepeat
    private fun updateRepeatText(dayOfWeeks: Set<DayOfWeek>?) {
        if (dayOfWeeks != null && dayOfWeeks.isNotEmpty()) {
            val stringBuilder = StringBuilder()

            // The order matters only for readability, since the size checks rule out overlaps. A
            // mixed set such as Monday and Wednesday falls through to a comma-separated list
            // sorted by DayOfWeek's natural order.
            if (isEveryDay(dayOfWeeks)) {
                stringBuilder.append(getString(R.string.CA21503_every_day))
            } else if (isWeekend(dayOfWeeks)) {
                stringBuilder.append(getString(R.string.CA21503_weekend))
            } else if (isWeekday(dayOfWeeks)) {
                stringBuilder.append(getString(R.string.CA30203_weekday))
            } else if (isSingleDay(dayOfWeeks)) {
                // single() is safe here because isSingleDay just confirmed the set has exactly one
                // element.
                stringBuilder.append(getString(dayOfWeeks.single().resStringId))
            } else {
                stringBuilder.append(dayOfWeeks.sorted()
                        .joinToString(", ") { getString(it.resStringId) })
            }

            Timber.d("---> $stringBuilder")

            withVinBinding {
                tvRepeatStatus.text = stringBuilder.toString()
            }
        } else {
            // A null or empty set shows the "none" repeat string.
            withVinBinding {
                tvRepeatStatus.setText(R.string.CA21503_none_repeat)
            }
        }
    }

    /**
     * The mask is read from the lowest bit upward, and each set bit is looked up by value in
     * dayBitValues. For example, 65 has bits 0 and 6 set, giving Sunday and Saturday, which
     * displays as the weekend string. Set bits above 6 match no day and are skipped.
     */
    private fun daysFromBitMask(bitMask: Int): Set<DayOfWeek> {
        val selectedDays = mutableSetOf<DayOfWeek>()
        var bit = 0
        var mask = bitMask
        while (mask != 0) {
            if (mask and 1 != 0) {
                val day = dayBitValues.entries.find { it.value == bit }?.key
                if (day != null) selectedDays.add(day)
            }
            bit += 1
            mask = mask shr 1
        }
        return selectedDays
    }

    private fun bitMaskFromDays(dayOfWeeks: Set<DayOfWeek>): Int {
        // An empty set gives 0, the same value that daysFromBitMask turns back into no days.
        if (dayOfWeeks.isEmpty()) return 0

        var bitMask = 0
        // The bit for each day is ORed in, so duplicate days cannot double-count. For example,
        // Monday to Friday gives 2 + 4 + 8 + 16 + 32 = 62.
        dayOfWeeks.forEach { day ->
            dayBitValues[day]?.let { bit ->
                bitMask = bitMask or (1 shl bit)
            }
        }
        return bitMask
    }

    /**
     * The picker index is the level minus one; levelFromPickerIndex reverses it, so the two
     * round-trip exactly.
     */
    private fun pickerIndexFromLevel(level: Int): Int = level - 1

    private fun levelFromPickerIndex(index: Int): Int = index + 1

    private fun formatDuration(duration: Int): String {
        // The duration is inserted as the format argument of the string resource, for example 30
        // for a 30-minute duration.
        return requireContext().getString(R.string.CA30203_40_min, duration)
    }

    /** The snackbar host handed to remoteEventHandler: this screen's fragment snackbar. */
    override fun showSnackbar(
            messageResId: Int?, message: String?, iconResId: Int?, actionTextResId: Int?, actionText: String?,
            positiveTextResId: Int?, positiveText: String?, negativeTextResId: Int?, negativeText: String?,
            type: SnackbarType, durationMs: Long?, onActionButtonClicked: (() -> Unit)?,
            onPositiveButtonClicked: (() -> Unit)?, onNegativeButtonClicked: (() -> Unit)?, isAppLevel: Boolean,
    ) = showFragmentSnackBar(
            messageResId, message, iconResId, actionTextResId, actionText, positiveTextResId, positiveText,
            negativeTextResId, negativeText, type, durationMs, onActionButtonClicked, onPositiveButtonClicked,
            onNegativeButtonClicked, isAppLevel
    )

    override fun dismissSnackbar() = dismissSnackBar()
}
