/*
 * Shows a dialog with a time picker, an optional title and up to two option buttons, where the
 * second button returns the chosen time. The companion show copies every argument into public
 * properties and shows the dialog. onViewCreated then calls setupViews, which fills the views, may
 * replace the minute spinner with stepped values through buildMinuteValues, and presets the time
 * through applyTime. When minutesStep is set and the spinner is replaced, the picker's minute is
 * an index into minuteValues rather than a real minute, so the listeners convert between the two.
 * A time-change listener pulls the selection back inside timeMin and timeMax.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.core.databinding.FragmentTimePickerDialogBinding
import com.selnozo.companion.core.extensions.show
import java.util.Calendar

class TimePickerDialogFragment : BaseDialogFragment<FragmentTimePickerDialogBinding>({
    FragmentTimePickerDialogBinding.inflate(it)
}) {

    // Spinner labels for the stepped minutes; step 15 gives 00, 15, 30, 45. Stays null when
    // minutesStep is null or the lookup fails before it is built.
    private var minuteValues: Array<String>? = null

    var isDismissible: Boolean = false

    var is24hFormat: Boolean = true

    var hours: Int? = null

    var minutes: Int? = null

    var minutesStep: Int? = null

    // Bounds are fractional hours: 9.5 means 09:30.
    var timeMin: Float? = null

    var timeMax: Float? = null

    var title: String? = null

    @StringRes
    var titleResId: Int? = null

    var option1Text: String? = null

    @StringRes
    var option1ResId: Int? = null

    var option2Text: String? = null

    @StringRes
    var option2ResId: Int? = null

    var onOption1Clicked: (() -> Unit)? = null

    var onOption2Clicked: ((selectedHour: Int, selectedMinute: Int) -> Unit)? = null

    var onDismissListener: (() -> Unit)? = null

    companion object {
        fun show(
            fm: FragmentManager,
            cancelable: Boolean = true,
            is24hFormat: Boolean = true,
            title: String? = null,
            hours: Int? = null,
            minutes: Int? = null,
            timeMin: Float? = null,
            timeMax: Float? = null,
            minutesStep: Int? = null,
            @StringRes titleResId: Int? = null,
            option1Text: String? = null,
            @StringRes option1ResId: Int? = null,
            option2Text: String? = null,
            @StringRes option2ResId: Int? = null,
            onOption1Clicked: (() -> Unit)? = null,
            onOption2Clicked: ((hour: Int, minute: Int) -> Unit)? = null,
            onDismissListener: (() -> Unit)? = null
        ): TimePickerDialogFragment {
            val optionsDialog = TimePickerDialogFragment().apply {
                this.isDismissible = cancelable
                this.is24hFormat = is24hFormat
                this.hours = hours
                this.minutes = minutes
                this.timeMax = timeMax
                this.timeMin = timeMin
                this.minutesStep = minutesStep
                this.title = title
                this.titleResId = titleResId
                this.option1Text = option1Text
                this.option1ResId = option1ResId
                this.option2Text = option2Text
                this.option2ResId = option2ResId
                this.onOption1Clicked = onOption1Clicked
                this.onOption2Clicked = onOption2Clicked
                this.onDismissListener = onDismissListener
            }
            optionsDialog.show(fm, "OptionsDialogFragment")
            return optionsDialog
        }
    }

    // Finds the platform's minute NumberPicker by its system id and limits it to 60/step entries,
    // so step 15 gives the range 0..3. Any exception leaves the default spinner in place.
    private fun buildMinuteValues() {
        val step = minutesStep ?: return
        try {
            val minutePickerId =
                Resources.getSystem().getIdentifier("minute", "id", "android")
            val minutePicker = binding.timePicker.findViewById<View>(minutePickerId) as NumberPicker
            minutePicker.minValue = 0
            minutePicker.maxValue = (60 / step) - 1
            // %02d zero-pads, so minute 5 shows as 05.
            minuteValues = (0 until 60 step step).map { String.format("%02d", it) }.toTypedArray()
            minutePicker.displayedValues = minuteValues
        } catch (e: Exception) {
            // Fallback gracefully
        }
    }

    // Sets the hour, then picks the index of the label closest to minute. isSetMin allows only
    // labels at or above minute, and isSetMax only labels at or below it. With 15-minute steps,
    // minute 40 under isSetMin picks 45, which is index 3.
    private fun applyTime(hour: Int, minute: Int, isSetMax: Boolean = false, isSetMin: Boolean = false) {
        binding.timePicker.hour = hour
        val snapped = minuteValues?.let { values ->
            var bestIndex = -1
            // Starting at 60 lets any label in 0..59 win, and the strict comparison keeps the
            // earlier index on ties.
            var smallestDiff = 60
            values.forEachIndexed { i, value ->
                val step = value.toInt()
                val diff = Math.abs(step - minute)
                if (diff < smallestDiff && (!isSetMax || step <= minute) && (!isSetMin || step >= minute)) {
                    smallestDiff = diff
                    bestIndex = i
                }
            }
            // No label qualified. Under isSetMin, for example step 15 with minute 50, the hour
            // rolls forward modulo 24 and label 00 is used. Otherwise the hour rolls back and the
            // last label is used.
            if (bestIndex == -1) {
                if (isSetMin) {
                    binding.timePicker.hour = (hour + 1) % 24
                    bestIndex = 0
                } else {
                    binding.timePicker.hour = (hour + 23) % 24
                    bestIndex = values.size - 1
                }
            }
            bestIndex
        }
        // snapped is null only when minuteValues is null, so the raw minute is applied.
        if (snapped != null) {
            binding.timePicker.minute = snapped
        } else {
            binding.timePicker.minute = minute
        }
    }

    private fun showOption1Row() {
        binding.llOption.show()
        binding.btnOption1.show()
    }

    private fun showOption2Row() {
        binding.llOption.show()
        binding.btnOption2.show()
    }

    // Text is assigned before resource ids, so a resource wins when both are given for the title
    // or a button.
    private fun setupViews() {
        // Set whether the dialog can be dismissed
        isCancelable = isDismissible

        // Setup title
        title?.let {
            binding.tvTitle.text = it
            binding.tvTitle.show()
        }
        titleResId?.let {
            binding.tvTitle.setText(it)
            binding.tvTitle.show()
        }

        // Setup options
        if (option1Text != null || option1ResId != null) {
            showOption1Row()
        }

        if (option2Text != null || option2ResId != null) {
            showOption2Row()
        }

        option1Text?.let { binding.btnOption1.text = it }
        option1ResId?.let { binding.btnOption1.setText(it) }

        option2Text?.let { binding.btnOption2.text = it }
        option2ResId?.let { binding.btnOption2.setText(it) }

        binding.timePicker.setIs24HourView(is24hFormat)

        buildMinuteValues()

        // Without both hours and minutes, the current time is used, still snapped to the step.
        if (hours != null && minutes != null) {
            applyTime(hours!!, minutes!!)
        } else {
            applyTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE))
        }

        binding.btnOption1.setOnClickListener {
            onOption1Clicked?.invoke()
            dismiss()
        }

        binding.btnOption2.setOnClickListener {
            onOption2Clicked?.invoke(
                binding.timePicker.hour,
                minuteValues?.get(binding.timePicker.minute)?.toInt() ?: binding.timePicker.minute
            )
            dismiss()
        }

        // Multiplies the index by the step and compares the time as fractional hours, so 10:15 is
        // 10.25. With timeMin 9.5, picking 9:00 calls applyTime(9, 30, isSetMin = true). A time
        // above timeMax is moved to a label at or below it.
        binding.timePicker.setOnTimeChangedListener { _, hour, minute ->
            val actualMinute = if (minutesStep != null) minute * minutesStep!! else minute
            val currentTime = hour + (actualMinute / 60f)
            if (timeMin != null) {
                if (currentTime < timeMin!!) {
                    val newHour = timeMin!!.toInt()
                    applyTime(newHour, ((timeMin!! - newHour) * 60).toInt(), isSetMin = true)
                }
            }
            if (timeMax != null) {
                if (currentTime > timeMax!!) {
                    val newHour = timeMax!!.toInt()
                    applyTime(newHour, ((timeMax!! - newHour) * 60).toInt(), isSetMax = true)
                }
            }
        }
    }


    // Every dismissal, including one after an option click, invokes the listener after that
    // option's callback.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup waits until the view exists, because it reads and writes binding views.
        setupViews()
    }
}
