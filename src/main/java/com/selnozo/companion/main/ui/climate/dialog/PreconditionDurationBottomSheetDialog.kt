/*
 * Shows a bottom sheet with a number picker over the values from a minimum to a maximum in fixed
 * steps, each drawn as at least two digits. The companion show fills the value list, the starting
 * selection and both callbacks before the fragment is shown, and prepareContent then builds the
 * picker from them. Save turns the picker index back into a value, hands it to the save callback
 * and closes the sheet. Cancel calls the cancel callback and closes it. The sheet cannot be
 * dragged.
 */
package com.selnozo.companion.main.ui.climate.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentPreconditionDurationBottomSheetDialogBinding
import timber.log.Timber
import java.text.DecimalFormat

class PreconditionDurationBottomSheetDialog() :
    BaseBottomSheetDialogFragment<FragmentPreconditionDurationBottomSheetDialogBinding>(
        bindingInflater = FragmentPreconditionDurationBottomSheetDialogBinding::inflate
    ) {

    private var minTime = 0
    private var maxTime = 60
    private var stepTime = 1
    /**
     * Picker index i stands for items[i]; for example, min 10, max 30 and step 5 give [10, 15, 20,
     * 25, 30].
     */
    private var items: MutableList<Int> = ArrayList()
    /**
     * Pads to at least two digits, so 5 shows as "05" while 120 stays "120".
     */
    private val formatter = DecimalFormat("00")
    private var onSaveClick: ((Int) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null
    /**
     * The value selected when the picker opens; show only sets values that are in items.
     */
    private var selectedValue = 0

    override fun prepareContent() {
        // The items and callbacks set by show do not survive recreation, so a recreated sheet,
        // which has no items, closes itself.
        if (items.isEmpty()) return dismiss()
        binding.numberPicker.apply {
            minValue = 0
            maxValue = items.size - 1
            // Turns the value into its position; with the list above, 20 gives index 2.
            value = items.indexOf(selectedValue)
            displayedValues = items.map { formatter.format(it) }.toTypedArray()
            // Stops the wheel from scrolling past the last value back around to the first.
            wrapSelectorWheel = false
        }

        binding.btnSave.setDebouncedClickListener { onSaveClicked(it) }
        binding.btnCancel.setDebouncedClickListener { onCancelClicked(it) }
    }

    override fun onContentReady() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up in the show listener, once the dialog's views are in
        // place.
        dialog.setOnShowListener { di ->
            configureBottomSheet(dialog, di)
        }
        return dialog
    }

    private fun onSaveClicked(view: View) {
        // The picker holds an index, so the value is read back through items.
        val selectedValue = items[binding.numberPicker.value]
        Timber.d("PreconditionDurationBottomSheetDialog: selected value: $selectedValue")
        onSaveClick?.invoke(selectedValue)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        onCancelClick?.invoke()
        dismiss()
    }

    private fun configureBottomSheet(dialog: Dialog, di: DialogInterface) {
        // If the container is not found, the sheet is left as it is.
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: return
        BottomSheetBehavior.from(bottomSheet).apply {
            // Dragging cannot move or close the sheet, so it closes through the buttons.
            isDraggable = false
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            titleRes: Int,
            currentTime: Int,
            minTime: Int,
            maxTime: Int,
            stepTime: Int,
            onSaveClick: ((Int) -> Unit)?,
            onCancelClick: (() -> Unit)?
        ): PreconditionDurationBottomSheetDialog {
            return PreconditionDurationBottomSheetDialog().apply {
                setLocalizeResId(titleRes)
                this.minTime = minTime
                this.maxTime = maxTime
                this.stepTime = stepTime
                items.clear()
                // A step that is not positive makes the range throw. The maximum is left out when
                // the step does not land on it: 0..10 step 3 gives 0, 3, 6, 9. A minimum above the
                // maximum gives an empty list, which prepareContent dismisses.
                items.addAll(minTime..maxTime step stepTime)
                // A current time that is not on the step grid falls back to the minimum; with
                // 0..60 step 5, a current time of 7 opens at 0.
                selectedValue = if (items.contains(currentTime)) currentTime else minTime
                this.onSaveClick = onSaveClick
                this.onCancelClick = onCancelClick
                // Showing comes last so that prepareContent finds the list and callbacks already
                // set.
                show(fm, "PreconditionDurationBottomSheetDialog")
            }
        }
    }
}
