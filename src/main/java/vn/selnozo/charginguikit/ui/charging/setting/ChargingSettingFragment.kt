/*
 * Screen for a charging schedule: an on/off timer switch, a departure time and an off-peak window
 * with from and to ends. Values from the view model's LiveData fill the text views. Each user
 * change goes through pushChargingScheduleSetting, and the screen shows the result (new text,
 * enabled state, snackbar) only in the completion or error callback, posted to the affected view.
 * The off-peak ends are also joined into a summary row whose description panel expands and
 * collapses with a rotating arrow.
 */
package vn.selnozo.charginguikit.ui.charging.setting

import android.view.animation.LinearInterpolator
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.isTimeInput
import com.selnozo.companion.core.extensions.isValidTime
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingSettingBinding
import vn.selnozo.charginguikit.ui.charging.setting.settime.DialogChargingSetTimeFragment

@AndroidEntryPoint
class ChargingSettingFragment :
    Hilt_ChargingSettingFragment<ChargingSettingViewModel, FragmentChargingSettingBinding>(
        FragmentChargingSettingBinding::inflate
    ) {

    /**
     * Picks both the text view the time picker reads from and writes to, and which of the three
     * schedule times receives the picked value.
     */
    enum class SetTimeDialogType {
        DEPARTURE_TIME,
        OFF_PEAK_TIME_FROM,
        OFF_PEAK_TIME_TO
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_smart_timmer)
            .setShowMenu(true)
            .build()
    }

    override fun initViews() {
        super.initViews()
        // The switch mirrors the view model. Setting isChecked here also fires the switch
        // listener, which takes its non-pressed branch.
        viewModel.scheduleStatus.observe(viewLifecycleOwner) { isEnabled ->
            viewBinding.chargingTimerSwitch.isChecked = isEnabled
            updateEnabledState(isEnabled)
        }
        viewModel.departureTime.observe(viewLifecycleOwner) { departureTime ->
            viewBinding.tvDepartureTime.text =
                TimeUtils.formatUtcString(departureTime, requireContext())
        }
        // Each off-peak observer passes only its own end; updateTimeSection keeps the other end's
        // text and rebuilds the summary from both.
        viewModel.peakOffHourStart.observe(viewLifecycleOwner) { peakOffHourStart ->
            updateTimeSection(from = TimeUtils.formatUtcString(peakOffHourStart, requireContext()))
        }
        viewModel.peakOffHourEnd.observe(viewLifecycleOwner) { peakOffHourEnd ->
            updateTimeSection(to = TimeUtils.formatUtcString(peakOffHourEnd, requireContext()))
        }
        viewBinding.apply {
            chargingTimerSwitch.setOnCheckedChangeListener { _, isEnabled ->
                if (chargingTimerSwitch.isPressed) {
                    viewModel.pushChargingScheduleSetting(
                        scheduleStatus = isEnabled,
                        doOnComplete = {
                            chargingTimerSwitch.post {
                                fLog.logEvent(FLogKey.SmartTimerSet)
                                // Reads isChecked again inside the posted block so the enabled
                                // state follows the switch as it is when the block runs.
                                updateEnabledState(chargingTimerSwitch.isChecked)
                                showFragmentSnackBarRes(
                                    messageRes = if (isEnabled) R.string.CA10602_smart_timer_set
                                    else R.string.CA10602_smart_timer_off,
                                    type = SnackbarType.Success
                                )
                            }
                        },
                        doOnError = {
                            chargingTimerSwitch.post {
                                // Puts the switch back to its state before the tap, because the
                                // push failed.
                                chargingTimerSwitch.isChecked = !isEnabled
                                updateEnabledState(chargingTimerSwitch.isChecked)
                                showFragmentSnackBarRes(
                                    messageRes = if (isEnabled) R.string.CA20403_failed_turn_on
                                    else R.string.CA20403_failed_turn_off,
                                    type = SnackbarType.Failed
                                )
                            }
                        }
                    )
                } else {
                    updateEnabledState(chargingTimerSwitch.isChecked)
                }
            }
            llDepartureTime.setDebouncedClickListener {
                showTimePickerDialog(SetTimeDialogType.DEPARTURE_TIME)
            }
            llOffPeakFrom.setDebouncedClickListener {
                showTimePickerDialog(SetTimeDialogType.OFF_PEAK_TIME_FROM)
            }
            llOffPeakTo.setDebouncedClickListener {
                showTimePickerDialog(SetTimeDialogType.OFF_PEAK_TIME_TO)
            }
            llOptimalTime.setDebouncedClickListener {
                // Toggles the panel from its current state: expanded collapses, collapsed expands.
                updateTimeSection(isExpanded = !optimalTimeDesc.isExpanded())
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        viewBinding.apply {
            chargingTimerSwitch.isChecked = false
            tvDepartureTime.text = getDefaultTime()
            // Placeholder texts shown until the observers deliver real values. The panel starts
            // collapsed.
            updateTimeSection(false, getDefaultTime(), getDefaultTime())
        }
    }

    private fun showTimePickerDialog(type: SetTimeDialogType) {
        val targetTextView = when (type) {
            SetTimeDialogType.DEPARTURE_TIME -> viewBinding.tvDepartureTime
            SetTimeDialogType.OFF_PEAK_TIME_FROM -> viewBinding.tvOffPeakFrom
            SetTimeDialogType.OFF_PEAK_TIME_TO -> viewBinding.tvOffPeakTo
        }
        var currentHour: Int? = null
        var currentMinute: Int? = null
        // The picker is prefilled only when the current text parses as a time. For a placeholder
        // text, hours and minutes stay null.
        if (targetTextView.text.toString().isTimeInput(context = requireContext())) {
            // values parsed before a failure are kept
            try {
                // In 24-hour mode "14:05" splits into 14 and 5. Otherwise a text like "02:05 PM"
                // is first converted to "14:05" and then split the same way.
                if (CAppUnitConverter.is24HourFormat()) {
                    currentHour = targetTextView.text.split(":")[0].toIntOrNull()
                    currentMinute = targetTextView.text.split(":")[1].toIntOrNull()
                } else {
                    val timeString = TimeUtils.convertPattern(
                        time = targetTextView.text.toString(),
                        inputFormat = "hh:mm a",
                        outputFormat = "HH:mm"
                    )
                    currentHour = timeString.split(":")[0].toIntOrNull()
                    currentMinute = timeString.split(":")[1].toIntOrNull()
                }
            } catch (_: Exception) {
            }
        }
        // On save, only the time matching the dialog type is sent, converted to UTC by formatTime;
        // the other two arguments get formatTime(null), which is null. The current switch state is
        // sent with it.
        DialogChargingSetTimeFragment.show(
            manager = childFragmentManager,
            titleResId = R.string.CA20401_set_time,
            is24hFormat = CAppUnitConverter.is24HourFormat(),
            hours = currentHour,
            minutes = currentMinute,
            onSaveClick = { hour, minute ->
                val output = String.format("%02d:%02d", hour, minute)
                val timeUI = run {
                    // timeUI is the display form. For hour 7 and minute 5, output is "07:05", and
                    // in 12-hour mode it becomes "07:05 AM".
                    if (CAppUnitConverter.is24HourFormat()) output
                    else TimeUtils.convertPattern(
                        time = output,
                        inputFormat = "HH:mm",
                        outputFormat = "hh:mm a"
                    )
                }
                viewModel.pushChargingScheduleSetting(
                    scheduleStatus = viewBinding.chargingTimerSwitch.isChecked,
                    currentDepartureTime = formatTime(
                        userTime = if (type == SetTimeDialogType.DEPARTURE_TIME) output else null
                    ),
                    peakOffHourStart = formatTime(
                        userTime = if (type == SetTimeDialogType.OFF_PEAK_TIME_FROM) output else null
                    ),
                    peakOffHourEnd = formatTime(
                        userTime = if (type == SetTimeDialogType.OFF_PEAK_TIME_TO) output else null
                    ),
                    doOnComplete = {
                        targetTextView.post {
                            fLog.logEvent(FLogKey.SmartTimerSet)
                            // The label changes only after a successful push; on error it keeps
                            // its old text and only a failure snackbar appears.
                            targetTextView.text = timeUI
                            showFragmentSnackBarRes(
                                messageRes = R.string.CA20401_time_set_successfully,
                                type = SnackbarType.Success
                            )
                        }
                    },
                    doOnError = {
                        targetTextView.post {
                            showFragmentSnackBarRes(
                                messageRes = R.string.CA40501_failed_to_set_time,
                                type = SnackbarType.Failed
                            )
                        }
                    }
                )
            },
            onCancelClick = {
                // nothing to do
            }
        )
    }

    /**
     * A null argument leaves that part unchanged. The summary text is rebuilt from the current
     * from and to texts on every call, and a null isExpanded leaves the panel and arrow as they
     * are.
     */
    private fun updateTimeSection(
        isExpanded: Boolean? = null,
        from: String? = null,
        to: String? = null
    ) {
        viewBinding.apply {
            from?.let { tvOffPeakFrom.text = it }
            to?.let { tvOffPeakTo.text = it }
            tvOptimalTime.text = String.format("%s - %s", tvOffPeakFrom.text, tvOffPeakTo.text)
            if (isExpanded != null) {
                if (isExpanded) {
                    optimalTimeDesc.expand()
                    ivCollapse.clearAnimation()
                    // The arrow turns to 180 degrees over 200 ms at a linear rate when expanded,
                    // and back to 0 when collapsed.
                    ivCollapse.animate()
                        .rotation(180f)
                        .setDuration(200)
                        .setInterpolator(LinearInterpolator())
                        .start()
                } else {
                    optimalTimeDesc.collapse()
                    ivCollapse.clearAnimation()
                    ivCollapse.animate()
                        .rotation(0f)
                        .setDuration(200)
                        .setInterpolator(LinearInterpolator())
                        .start()
                }
            }
        }
    }

    /**
     * Only the departure row is dimmed to 0.36 alpha and made unclickable when the timer is off.
     * The off-peak rows stay usable.
     */
    private fun updateEnabledState(isEnabled: Boolean) {
        viewBinding.apply {
            if (isEnabled) {
                tvDepartureTimeTitle.alpha = 1f
                tvDepartureTime.alpha = 1f
                llDepartureTime.isEnabled = true
            } else {
                tvDepartureTimeTitle.alpha = 0.36f
                tvDepartureTime.alpha = 0.36f
                llDepartureTime.isEnabled = false
            }
        }
    }

    /**
     * Turns a 24-hour "HH:mm" local time into the UTC hour-minute format. It returns null for null
     * input, for text that fails the time check, or when parsing throws, in which case the stack
     * trace is printed.
     */
    private fun formatTime(userTime: String?): String? {
        if (userTime?.isValidTime(is24hFormat = true, context = requireContext()) == true) {
            try {
                val local = TimeUtils.localHourMinuteFormat.parse(userTime)
                return TimeUtils.utcHourMinuteFormat.format(local!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Errors from the view model state show nothing here; push failures reach the user through the
     * doOnError snackbars.
     */
    override fun displayError(error: ViewModelState.Error) {
        // nothing to do
    }

    /**
     * Placeholder text from TimeUtils for a time not yet known, also used by the picker prefill
     * check.
     */
    private fun getDefaultTime(): String =
        TimeUtils.getUnknownTimeText(requireContext())

    companion object
}
