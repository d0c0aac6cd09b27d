/*
 * Bottom sheet for picking a temperature from a list built from a minimum, a maximum and a step.
 * The chosen value goes to a save callback. show() must set the four non-null temperature
 * properties before the fragment is shown, because setupView reads them to build the list.
 * setupView fills the NumberPicker with formatted labels and keeps Save disabled until the
 * selection moves off the starting index. setupEvents sends Save and Cancel to their callbacks,
 * and each then dismisses the sheet.
 */
package com.selnozo.companion.core.base.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.databinding.FragmentTempPickerBottomSheetDialogBinding
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.utils.numberformat.formatFloat
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.properties.Delegates

@AndroidEntryPoint
class TempPickerBottomSheetDialogFragment :
    Hilt_TempPickerBottomSheetDialogFragment<FragmentTempPickerBottomSheetDialogBinding>(
        { FragmentTempPickerBottomSheetDialogBinding.inflate(it as LayoutInflater) }
    ) {
    companion object {
        fun show(
            manager: FragmentManager,
            @StringRes titleResId: Int?,
            initTemp: Float,
            minTemp: Float,
            maxTemp: Float,
            stepTemp: Float,
            onSaveClick: ((selectedTemp: Float) -> Unit)?,
            onCancelClick: (() -> Unit)?
        ) {
            TempPickerBottomSheetDialogFragment().apply {
                setLocalizeResId(titleResId)
                this.initTemp = initTemp
                this.minTemp = minTemp
                this.maxTemp = maxTemp
                this.stepTemp = stepTemp
                this.onSaveClick = onSaveClick
                this.onCancelClick = onCancelClick
                show(manager, "TempPickerBottomSheetDialogFragment")
            }
        }
    }

    private var onSaveClick: ((Float) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null

    /**
     * Delegates.notNull throws IllegalStateException if this property is read before it is
     * assigned.
     */
    private var initTemp by Delegates.notNull<Float>()
    private var minTemp by Delegates.notNull<Float>()
    private var maxTemp by Delegates.notNull<Float>()
    private var stepTemp by Delegates.notNull<Float>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            initTemp = it.getFloat("initTemp")
            minTemp = it.getFloat("minTemp")
            maxTemp = it.getFloat("maxTemp")
            stepTemp = it.getFloat("stepTemp")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("initTemp", initTemp)
        outState.putFloat("minTemp", minTemp)
        outState.putFloat("maxTemp", maxTemp)
        outState.putFloat("stepTemp", stepTemp)
    }

    /**
     * Cleared and refilled on each setupView. Picker positions are indexes into this list.
     */
    private val temps = mutableListOf<Float>()

    private fun View.setButtonEnabled(
        isEnabled: Boolean
    ) {
        this.isEnabled = isEnabled
        // A disabled button is dimmed to 60% opacity.
        alpha = if (isEnabled) 1f else 0.6f
    }

    private fun FragmentTempPickerBottomSheetDialogBinding.onPickerValueChanged(
        initialIndex: Int,
        picker: NumberPicker,
        oldVal: Int,
        newVal: Int
    ) {
        // Save is enabled only when the selection differs from the initial index. Scrolling back
        // to the start disables it again.
        btnSave.setButtonEnabled(newVal != initialIndex)
    }

    override fun prepareContent() {
        with(binding) {
            with(temps) {
                clear()
                // Values are minTemp plus whole multiples of the step, up to maxTemp. For example,
                // min 16, max 18 and step 0.5 give 16, 16.5, 17, 17.5, 18.
                addAll(
                    generateSequence(0) { it + 1 }
                        .map { minTemp + it * stepTemp }
                        .takeWhile { it <= maxTemp + stepTemp / 2 }
                        .map { it.coerceAtMost(maxTemp) }
                )
            }

            with(numberPicker) {
                // initTemp matches a generated value within half a step. The index is -1 when
                // initTemp is not near any of the generated values.
                val index = temps.indexOfFirst { abs(it - initTemp) < stepTemp / 2 }

                // The range 0..lastIndex covers exactly the list, which matches the length of the
                // label array set below.
                minValue = 0
                maxValue = temps.lastIndex
                value = index

                btnSave.setButtonEnabled(false)

                displayedValues = temps
                    .map { formatFloat(it) }
                    .toTypedArray()
                // With wrapping off, scrolling past either end does not jump to the other end.
                wrapSelectorWheel = false

                setOnValueChangedListener { picker, oldValue, newValue ->
                    onPickerValueChanged(index, picker, oldValue, newValue)
                }
            }
        }
    }

    private fun onSaveClicked(view: View) {
        // The picker value is an index into temps, so the saved value is the generated float, not
        // its formatted label.
        val result = temps[binding.numberPicker.value]
        onSaveClick?.invoke(result)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        onCancelClick?.invoke()
        dismiss()
    }

    override fun onContentReady() {
        with(binding) {
            btnSave.setOnSafeClickListener { view ->
                onSaveClicked(view)
            }

            btnCancel.setOnSafeClickListener(::onCancelClicked)
        }
    }
}
