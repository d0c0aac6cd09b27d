/*
 * A dialog that lets the user choose between a no-remind option and a remind-until option, and
 * then reports a date in epoch millis through a callback. showDialog builds the instance, stores
 * the manager and both lambdas in plain fields, makes the dialog non-cancelable and shows it.
 * onViewCreated then wires the buttons. The toggle, the date picker and Save all share
 * remindSelected and selectedDate. The lambdas are not put in the arguments Bundle, so on an
 * instance the system recreates they stay null.
 */
package com.selnozo.companion.global.charging.disablePnC

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.DialogGlDisablePncBinding
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointForward
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class GLDisablePnCDialog :
    Hilt_GLDisablePnCDialog<DialogGlDisablePncBinding>({inflater -> DialogGlDisablePncBinding.inflate(inflater)}) {

    private var fragmentManager: FragmentManager? = null
    // Receives selectedDate in millis when Save is pressed; it is set only by showDialog.
    private var callback: ((Long) -> Unit?)? = null
    private var onDismissListener: (() -> Unit?)? = null

    // True means the no-remind option is chosen and the date row is hidden. It starts true, so the
    // dialog opens on that option.
    private var remindSelected = true
    // Starts at tomorrow's millis and is replaced only by the picker's positive button.
    private var selectedDate : Long = TimeUtils.getTomorrowMillis()

    // The date row is only shown when the "remind until" option is selected.
    private fun DialogGlDisablePncBinding.setRemindSelected(isSelect: Boolean) {
        remindSelected = isSelect
        // The two option icons always hold opposite selected states.
        imgNoRemind.isSelected = remindSelected
        imgRemindUntil.isSelected = !remindSelected
        if (remindSelected) {
            clDate.gone()
        } else {
            clDate.show()
        }
    }

    private fun DialogGlDisablePncBinding.showDatePicker() {
        val constraintsBuilderRange = VsmCalendarConstraints.Builder().apply {
            setValidator(VsmDateValidatorPointForward.now())
        }

        val picker = VsmDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setDateFormatPattern(CAppUnitConverter.instance.getDateFormat().toPattern())
            .addOnPositiveButtonClickListener { v: Calendar ->
                selectedDate = v.timeInMillis
                updateDateText(selectedDate)
            }
            .setSelection(Calendar.getInstance().apply {
                timeInMillis = selectedDate
            })
            .build()
        // Uses the manager stored by showDialog, or the current parent manager after recreation.
        picker.show(fragmentManager ?: parentFragmentManager)
    }

    private fun DialogGlDisablePncBinding.updateDateText(date: Long) {
        tvDate.text = TimeUtils.formatDateOrDefault(date, getString(R.string.common_date_value_placeholder))
    }

    private fun DialogGlDisablePncBinding.bindListeners() {
        // setRemindSelected is not called here, so imgRemindUntil and the visibility of clDate
        // keep their layout defaults until the first toggle.
        imgNoRemind.isSelected = remindSelected

        // Cancel and close both call onDismissListener before dismissing. Save does not, so that
        // listener fires only on these discard paths.
        btnCancel.setDebouncedClickListener {
            onDismissListener?.invoke()
            dismiss()
        }

        ivClose.setDebouncedClickListener {
            onDismissListener?.invoke()
            dismiss()
        }

        btnSave.setDebouncedClickListener {
            callback?.invoke(selectedDate)
            dismiss()
        }

        remind.setDebouncedClickListener {
            // Tapping the option that is already active does nothing, which avoids redundant view
            // updates.
            if (remindSelected) return@setDebouncedClickListener
            setRemindSelected(true)
        }

        remindUntil.setDebouncedClickListener {
            if (!remindSelected) return@setDebouncedClickListener
            setRemindSelected(false)
        }

        clDate.setDebouncedClickListener {
            showDatePicker()
        }

        // Fills the date text from the current selectedDate, which is tomorrow on a fresh
        // instance.
        updateDateText(selectedDate)
    }

    companion object {
        fun showDialog(
            fm: FragmentManager,
            callback: ((Long) -> Unit?)? = null,
            onDismissListener: (() -> Unit?)? = null,
        ): GLDisablePnCDialog {
            val dialog = GLDisablePnCDialog()
            dialog.fragmentManager = fm
            // Back and outside taps cannot close the dialog, so it ends only through Cancel, close
            // or Save.
            dialog.setCancelable(false)
            dialog.callback = callback
            dialog.onDismissListener = onDismissListener
            dialog.show(fm, "GLDisablePnCDialog")
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindListeners()
    }
}
