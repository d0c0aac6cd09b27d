/*
 * Bottom dialog with a time picker for choosing a reminder time. It is configured only through
 * show(), which sets the fields before the fragment is shown; prepareContent then reads them. When
 * an existing hour is passed, it shows a Done and Delete pair; otherwise it shows a single Done
 * button. The done callback receives a flag that tells which layout was used, plus the picked hour
 * and minute.
 */
package com.selnozo.companion.settings.ui.fota.reminder

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.settings.databinding.FragmentDialogFotaSetReminderBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class DialogFotaSetReminderFragment : Hilt_DialogFotaSetReminderFragment<FragmentDialogFotaSetReminderBinding>(
    FragmentDialogFotaSetReminderBinding::inflate
) {
    /**
     * The first argument is true when the single Done button is pressed, and false when the Done
     * button of the two-button pair is pressed.
     */
    private var onDoneClick: ((isDone: Boolean, hour: Int, minute: Int) -> Unit)? = null
    private var onDeleteClick: (() -> Unit)? = null
    private var contentResId: Int? = null
    var hours: Int? = null
    var minutes: Int? = null
    var showTwoButtons: Boolean = false
    var is24HourFormat: Boolean = true
    private val viewModel by viewModels<DialogFotaSetReminderViewModel>()

    override fun prepareContent() {
        binding.timePicker.setIs24HourView(is24HourFormat)
        binding.btnDoneOnly.setDebouncedClickListener {
            onDoneClick?.invoke(true, binding.timePicker.hour, binding.timePicker.minute)
            // Every button invokes its callback first and then dismisses. If the callback is null,
            // the press only closes the dialog.
            dismiss()
        }
        binding.btnDone.setDebouncedClickListener {
            onDoneClick?.invoke(false, binding.timePicker.hour, binding.timePicker.minute)
            dismiss()
        }
        binding.btnDelete.setDebouncedClickListener {
            onDeleteClick?.invoke()
            dismiss()
        }
        if (showTwoButtons) {
            binding.llTwoButton.show()
            binding.btnDoneOnly.gone()
        } else {
            binding.llTwoButton.gone()
            binding.btnDoneOnly.show()
        }

        // Both values must be set to preset the picker. If only one is set, the picker falls back
        // to the current time.
        if (hours != null && minutes != null) {
            binding.timePicker.hour = hours!!
            binding.timePicker.minute = minutes!!
        } else {
            binding.timePicker.hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            binding.timePicker.minute = Calendar.getInstance()[Calendar.MINUTE]
        }
    }

    override fun onContentReady() = Unit

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            @StringRes titleResId: Int?,
            @StringRes contentResId: Int?,
            is24HourFormat: Boolean,
            hours: Int? = null,
            minutes: Int? = null,
            onDoneClick: ((Boolean, Int, Int) -> Unit)?,
            onDeleteClick: (() -> Unit)?
        ) {
            DialogFotaSetReminderFragment().apply {
                localizeResId = titleResId
                this.contentResId = contentResId
                this.is24HourFormat = is24HourFormat
                this.hours = hours
                this.minutes = minutes
                // Only hours decides the layout. For example, hours = 8 with minutes = null shows
                // Done and Delete, yet the picker opens at the current time.
                this.showTwoButtons = hours != null
                this.onDoneClick = onDoneClick
                this.onDeleteClick = onDeleteClick
                show(fragmentManager, DialogFotaSetReminderFragment::class.java.simpleName)
            }
        }
    }
}
