/*
 * Shows a time picker in a bottom sheet and reports the chosen hour and minute through a callback.
 * The companion show function creates the fragment, copies its arguments into plain properties and
 * shows it. prepareContent later reads those properties to set 12/24-hour mode, wire Save and
 * Cancel, and preset the picker, so they must be assigned before the fragment is shown.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.databinding.FragmentTimePickerBottomSheetDialogBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class TimePickerBottomSheetDialogFragment : Hilt_TimePickerBottomSheetDialogFragment<FragmentTimePickerBottomSheetDialogBinding>({
    FragmentTimePickerBottomSheetDialogBinding.inflate(
        it as LayoutInflater
    )
}) {

    var is24hFormat: Boolean = true

    var hours: Int? = null

    var minutes: Int? = null

    private var onSaveClick: ((Int, Int) -> Unit)? = null

    private var onCancelClick: (() -> Unit)? = null


    override fun onContentReady() {

    }

    override fun prepareContent() {
        binding.timePicker.setIs24HourView(is24hFormat)

        // Save passes the picker's hour, which is 0-23 in either display mode, and its minute to
        // the callback, then dismisses even when no callback was given.
        binding.btnSave.setDebouncedClickListener {
            onSaveClick?.invoke(binding.timePicker.hour, binding.timePicker.minute)
            dismiss()
        }

        binding.btnCancel.setDebouncedClickListener {
            onCancelClick?.invoke()
            dismiss()
        }

        // Both values are needed to preset the picker; hours=9 with minutes=null opens at the
        // current device time instead.
        if (hours != null && minutes != null) {
            binding.timePicker.hour = hours!!
            binding.timePicker.minute = minutes!!
        } else {
            // Calendar.getInstance is read twice, so hour and minute come from two separate clock
            // reads.
            binding.timePicker.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            binding.timePicker.minute = Calendar.getInstance().get(Calendar.MINUTE)
        }
    }


    companion object {
        fun show(
            manager: FragmentManager,
            @StringRes titleResId: Int? = null,
            is24hFormat: Boolean = true,
            hours: Int?,
            minutes: Int?,
            onSaveClick: ((hour: Int, minute: Int) -> Unit)? = null,
            onCancelClick: (() -> Unit)? = null,
        ) {
            val fragment = TimePickerBottomSheetDialogFragment()
            fragment.setLocalizeResId(titleResId)
            fragment.is24hFormat = is24hFormat
            fragment.hours = hours
            fragment.minutes = minutes
            fragment.onSaveClick = onSaveClick
            fragment.onCancelClick = onCancelClick
            fragment.show(manager, "TimePickerBottomSheetDialogFragment")
        }
    }
}
