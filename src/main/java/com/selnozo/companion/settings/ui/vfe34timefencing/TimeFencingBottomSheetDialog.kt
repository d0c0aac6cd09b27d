/*
 * Shows a bottom sheet with a time picker whose minute spinner moves in 15-minute steps, used to
 * edit either the start or the end of a window given in minutes of the day. show copies the window
 * and the edited end's hour and minute into a new instance before showing it. prepareContent then
 * relabels the system minute spinner, sets the starting time and wires the buttons. Save checks
 * the picked time against the other end of the window. It needs either at least one step of
 * separation or, when checkEndAfterStart is set, start strictly before end, and only then reports
 * hour and minute to the listener and dismisses.
 */
package com.selnozo.companion.settings.ui.vfe34timefencing

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentBottomSheetTimeFencingBinding
import java.text.DecimalFormat
import java.util.Calendar
import kotlin.math.abs

class TimeFencingBottomSheetDialog : BaseBottomSheetDialogFragment<FragmentBottomSheetTimeFencingBinding>(FragmentBottomSheetTimeFencingBinding::inflate) {

    companion object {

        /**
         * startTime and endTime are minutes since midnight. For example, 570 while editing the
         * start gives initialHour 9 and initialMinute 30. The fields are filled before show so
         * that prepareContent can read them.
         */
        fun show(
            fm: FragmentManager,
            @StringRes titleRes: Int,
            startTime: Int,
            endTime: Int,
            isStartTime: Boolean,
            isCheckTimeEndLargerThanTimeEnd: Boolean = false,
            onSaveClick: (Int, Int) -> Unit
        ): TimeFencingBottomSheetDialog {
            val instance = TimeFencingBottomSheetDialog()
            instance.localizeResId = titleRes
            instance.startTimeMinutes = startTime
            instance.endTimeMinutes = endTime
            instance.isStartTime = isStartTime
            instance.checkEndAfterStart = isCheckTimeEndLargerThanTimeEnd

            instance.onSaveListener = onSaveClick

            if (isStartTime) {
                instance.initialHour = startTime / 60
                instance.initialMinute = startTime % 60
            } else {
                instance.initialHour = endTime / 60
                instance.initialMinute = endTime % 60
            }


            instance.show(fm, "TimeFencingBottomSheetDialog")
            return instance
        }

    }

    /**
     * The window's two ends in minutes of the day. When the other end is null, save skips the
     * comparison.
     */
    var startTimeMinutes: Int? = null

    var endTimeMinutes: Int? = null

    /**
     * The time the picker opens at. The minute is raw here and is turned into a step index in
     * prepareContent.
     */
    var initialHour : Int? = null
    var initialMinute : Int? = null

    var checkEndAfterStart = false
    var isStartTime = true

    /**
     * The system minute spinner, if it was found. Its value is a step index, not minutes.
     */
    private var minutePicker: NumberPicker? = null


    private var onSaveListener: ((hour: Int, minute: Int) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    /**
     * Never changed, so the picker always runs in 24-hour mode and hour stays in 0 to 23.
     */
    private var is24HourView = true

    private val minuteStep = 15

    private val minuteFormat = DecimalFormat("00")

    /**
     * Maps raw minutes to the step index the spinner shows: 0 to 14 gives 0, 15 to 29 gives 1, 30
     * to 44 gives 2, 45 to 59 gives 3, and anything else gives 0. For example, 37 gives 2, which
     * is labelled 30.
     */
    private fun getMinuteIndex(minutes: Int): Int {
        return when {
            minutes in (0.until(minuteStep)) -> 0
            minutes in (minuteStep.until(30)) -> 1
            minutes in (30.until(45)) -> 2
            minutes in (45.until(60)) -> 3
            else -> 0
        }
    }

    /**
     * Runs when checkEndAfterStart is false. The picker's minute holds a step index, so the time
     * is hour times 60 plus index times 15. Save is refused when this is less than one step from
     * the other end in either direction. For example, 540 against 550 fails, while 540 against 480
     * passes, so a start may fall after the end.
     */
    private fun saveIfValidStart(){
        if(isStartTime && endTimeMinutes != null){
            val currentStart =  binding.timePicker.hour * 60 + binding.timePicker.minute * minuteStep
            val minDeltaTimeInMinute = minuteStep
            if(abs(currentStart - endTimeMinutes!!) < minDeltaTimeInMinute){
                context?.showStyledToastRes(R.string.CA21501_error_set_time,ToastType.BottomFailed)
            } else {
                onSaveListener?.invoke(binding.timePicker.hour, getMinute())
                dismiss()
            }
        }else if(!isStartTime && startTimeMinutes != null){
            val currentEnd = binding.timePicker.hour * 60 + binding.timePicker.minute * minuteStep
            val minDeltaTimeInMinute = minuteStep
            if(abs(currentEnd - startTimeMinutes!!) < minDeltaTimeInMinute){
                context?.showStyledToastRes(R.string.CA21501_error_set_time,ToastType.BottomFailed)
            } else {
                onSaveListener?.invoke(binding.timePicker.hour, getMinute())
                dismiss()
            }
        } else {
            onSaveListener?.invoke(binding.timePicker.hour, getMinute())
            dismiss()
        }
    }

    /**
     * Runs when checkEndAfterStart is true. A start must be strictly before the known end, and an
     * end strictly after the known start. For example, start 600 against end 600 fails because
     * equal times are refused.
     */
    private fun saveIfOrdered(){
        if(isStartTime && endTimeMinutes != null){
            val currentStart =  binding.timePicker.hour * 60 + binding.timePicker.minute * minuteStep
            if (currentStart >= endTimeMinutes!!  ){
                context?.showStyledToastRes(R.string.CA40501_failed_to_set_time,ToastType.BottomFailed)
            } else {
                onSaveListener?.invoke(binding.timePicker.hour, getMinute())
                dismiss()
            }
        }else if(!isStartTime && startTimeMinutes != null){
            val currentEnd = binding.timePicker.hour * 60 + binding.timePicker.minute * minuteStep

            if (currentEnd <= startTimeMinutes!!){
                context?.showStyledToastRes(R.string.CA40501_failed_to_set_time,ToastType.BottomFailed)
            }else{
                onSaveListener?.invoke(binding.timePicker.hour, getMinute())
                dismiss()
            }
        } else {
            onSaveListener?.invoke(binding.timePicker.hour, getMinute())
            dismiss()
        }
    }

    /**
     * Builds the labels 00, 15, 30 and 45 and sets them on the platform's minute NumberPicker,
     * looked up by its system id. If that view is missing, minutePicker stays null and the picker
     * keeps its usual minute range.
     */
    private fun setupMinutePicker() {
        val minuteValues = Array(60 / minuteStep) { "" }
        for (i in minuteValues.indices) {
            minuteValues[i] = minuteFormat.format(i * minuteStep)
        }

        // The system minute spinner shows step indexes labelled with the stepped minutes
        val minuteIdentifier = Resources.getSystem().getIdentifier("minute", "id", "android")
        binding.timePicker.findViewById<NumberPicker>(minuteIdentifier)?.apply {
            minutePicker = this
            minValue = 0
            maxValue = minuteValues.size - 1
            displayedValues = minuteValues
        }
    }

    /**
     * Turns the spinner index back into minutes, so index 3 gives 45. Without the stepped spinner
     * it returns the picker's minute unchanged.
     */
    private fun getMinute(): Int {
        return if (null != minutePicker) {
            minutePicker!!.value * minuteStep
        } else {
            binding.timePicker.currentMinute!!
        }
    }

    override fun onContentReady() {
    }

    /**
     * setupMinutePicker must run first so that the minute index set below lands in the 0 to 3
     * range it installs.
     */
    override fun prepareContent() {
        setupMinutePicker()
        binding.timePicker.setIs24HourView(is24HourView)

        binding.btnSave.setDebouncedClickListener {
            if(checkEndAfterStart){
                saveIfOrdered()
            }else{
                saveIfValidStart()
            }
        }

        binding.btnCancel.setDebouncedClickListener {
            onCancelListener?.invoke()
            dismiss()
        }


        if (null != initialHour && null != initialMinute) {
            binding.timePicker.hour = initialHour!!
            binding.timePicker.minute = getMinuteIndex(initialMinute!!)
        } else {
            // With no starting time, the picker opens at the current hour with minute index 0.
            val c = Calendar.getInstance()
            binding.timePicker.hour = c[Calendar.HOUR_OF_DAY]
            binding.timePicker.minute = 0
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so it is looked up in the show
        // listener. Turning off dragging stops gestures from moving or dismissing the sheet.
        dialog.setOnShowListener {
            val sheetView = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val bottomSheetBehavior = BottomSheetBehavior.from(sheetView)
            bottomSheetBehavior.isDraggable = false
        }
        return dialog
    }
}
