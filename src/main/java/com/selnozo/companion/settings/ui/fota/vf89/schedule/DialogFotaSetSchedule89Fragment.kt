/*
 * Shows a time-picker dialog for choosing when a FOTA update runs and reports the choice through
 * callbacks. showDialog fills the private fields before show, and prepareContent reads them to set
 * the picker, the button layout and the title text. Each time the picker changes,
 * updateScheduleText rewrites the title with the date the chosen time next falls on, today or
 * tomorrow.
 */
package com.selnozo.companion.settings.ui.fota.vf89.schedule

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.BaseDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentDialogFotaSetSchedule89Binding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class DialogFotaSetSchedule89Fragment :
    Hilt_DialogFotaSetSchedule89Fragment<FragmentDialogFotaSetSchedule89Binding>(FragmentDialogFotaSetSchedule89Binding::inflate) {

    // region Properties

    private var onDoneClick: ((Boolean, Int, Int) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null
    private var hourOfDay: Int = 0
    private var minuteOfHour: Int = 0
    /**
     * True only when showDialog received non-null hours; it selects the two-button row instead of
     * the single Done button.
     */
    private var hasInitialTime: Boolean = false
    private var is24HourFormat: Boolean = true

    // endregion

    override fun prepareContent() {
        binding.timePicker.apply {
            setIs24HourView(is24HourFormat)
            hour = hourOfDay
            minute = minuteOfHour

            // Sets the title once for the initial time, because the change listener is attached
            // only after the initial hour and minute are set.
            updateScheduleText(hourOfDay, minute)

            setOnTimeChangedListener { _, hour, minute ->
                updateScheduleText(hour, minute)
            }
        }

        binding.btnDoneOnly.setDebouncedClickListener {
            // The first argument tells the caller which button was used: true from the single Done
            // button, false from Done in the two-button row.
            onDoneClick?.invoke(
                true,
                binding.timePicker.hour,
                binding.timePicker.minute
            )
            dismiss()
        }
        binding.btnDone.setDebouncedClickListener {
            onDoneClick?.invoke(
                false,
                binding.timePicker.hour,
                binding.timePicker.minute
            )
            dismiss()
        }
        binding.btnCancel.setDebouncedClickListener {
            onCancelClick?.invoke()
            dismiss()
        }

        if (hasInitialTime) {
            binding.llTwoButton.show()
            binding.btnDoneOnly.gone()
        } else {
            binding.llTwoButton.gone()
            binding.btnDoneOnly.show()
        }
    }

    private fun updateScheduleText(hourOfDay: Int, minute: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)

        // Example: at 14:30, choosing 15:00 gives a target later than now, so today's date is
        // shown. Choosing 09:00 or the current minute is not later, so a day is added and
        // tomorrow's date is shown.
        val targetTime = calendar.timeInMillis
        val nowTime = System.currentTimeMillis()

        val datePart = if (targetTime > nowTime) {
            // Today
            val date = TimeUtils.toDate(nowTime)
            CAppUnitConverter.formatLongDate(date, requireContext().getCurrentLocale())
        } else {
            // Tomorrow
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val date = TimeUtils.toDate(calendar.timeInMillis)
            CAppUnitConverter.formatLongDate(date, requireContext().getCurrentLocale())
        }

        val text = getString(R.string.CA20401_update_is_automatically)
        // The localized string's format placeholder receives the formatted date.
        binding.tvTitle.text = String.format(text, datePart)
    }

    override fun onContentReady() {
    }

    // region Factory

    companion object {

        fun showDialog(
            manager: FragmentManager,
            @StringRes titleResId: Int?,
            is24hFormat: Boolean,
            hours: Int?,
            minutes: Int?,
            onDoneClick: ((isSetTime: Boolean, newHours: Int, newMinutes: Int) -> Unit)?,
            onCancelClick: (() -> Unit)?
        ) {
            DialogFotaSetSchedule89Fragment().apply {
                setLocalizeResId(titleResId)
                this.is24HourFormat = is24hFormat
                // Missing hours and missing minutes each default to the current time on their own,
                // but only hours decides hasInitialTime. Given hours with null minutes still shows
                // the two-button row.
                this.hourOfDay = hours ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                this.minuteOfHour = minutes ?: Calendar.getInstance().get(Calendar.MINUTE)
                this.hasInitialTime = hours != null
                this.onDoneClick = onDoneClick
                this.onCancelClick = onCancelClick
                // The fields are set on the instance before show, so they are already in place
                // when prepareContent runs.
                show(manager, "DialogFotaSetSchedule89Fragment")
            }
        }
    }

    // endregion
}
