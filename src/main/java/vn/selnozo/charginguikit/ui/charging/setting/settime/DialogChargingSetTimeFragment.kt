/*
 * Shows a dialog with a time picker and returns the chosen hour and minute through a callback. The
 * companion show builds the fragment, stores the title, format, starting time and callbacks on it,
 * and then shows it. prepareContent reads those values later, so they must be set before the
 * dialog's content is prepared. Save passes the picker's hour and minute, cancel passes nothing,
 * and both then dismiss the dialog.
 */
package vn.selnozo.charginguikit.ui.charging.setting.settime

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

import com.selnozo.companion.core.base.BaseDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import vn.selnozo.charginguikit.databinding.FragmentDialogChargingSetTimeBinding

@AndroidEntryPoint
internal class DialogChargingSetTimeFragment :
    Hilt_DialogChargingSetTimeFragment<FragmentDialogChargingSetTimeBinding>(FragmentDialogChargingSetTimeBinding::inflate) {
    private var onSaveClick: ((hour: Int, min: Int) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null

    /**
     * Null means unset; prepareContent uses the stored time only when both values are non-null.
     */
    private var hour: Int? = null
    private var minute: Int? = null
    private var is24Hour = true

    fun setIs24Hour(is24Hour: Boolean) {
        this.is24Hour = is24Hour
    }

    fun setHour(hour: Int?) {
        this.hour = hour
    }

    fun setMinute(minute: Int?) {
        this.minute = minute
    }

    override fun onContentReady() {}
    override fun prepareContent() {
        binding.apply {
            timePicker.setIs24HourView(is24Hour)

            btnSave.setDebouncedClickListener {
                onSaveClick?.invoke(timePicker.hour, timePicker.minute)
                dismiss()
            }
            btnCancel.setDebouncedClickListener {
                onCancelClick?.invoke()
                dismiss()
            }
        }

        // With hours 7 and minutes null, both fields fall back to the current time, so a partial
        // value is dropped.
        if (hour != null && minute != null) {
            binding.timePicker.hour = hour!!
            binding.timePicker.minute = minute!!
        } else {
            // HOUR_OF_DAY gives 0 to 23, the same range the picker's hour uses even in 12-hour
            // view.
            binding.timePicker.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            binding.timePicker.minute = Calendar.getInstance().get(Calendar.MINUTE)
        }
    }

    @Suppress("LongParameterList")
    companion object {
        fun show(
            manager: FragmentManager,
            @StringRes titleResId: Int?,
            is24hFormat: Boolean = true,
            hours: Int?,
            minutes: Int?,
            onSaveClick: ((Int, Int) -> Unit)?,
            onCancelClick: (() -> Unit)?
        ) {
            val fragment = DialogChargingSetTimeFragment().apply {
                setLocalizeResId(titleResId)
                setIs24Hour(is24hFormat)
                setHour(hours)
                setMinute(minutes)

                this.onSaveClick = onSaveClick
                this.onCancelClick = onCancelClick
            }
            fragment.show(manager, DialogChargingSetTimeFragment::class.java.simpleName)
        }
    }
}
