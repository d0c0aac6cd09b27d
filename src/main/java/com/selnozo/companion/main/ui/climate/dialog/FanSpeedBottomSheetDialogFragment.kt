/*
 * Shows a bottom sheet seek bar whose positions are the integer speed labels from min to max, and
 * reports the chosen speed. show() sets the range, the starting speed and the callbacks before
 * showing. prepareContent() then builds the labels, wires the buttons and picks the starting
 * position. Save parses the selected label back to Int.
 */
package com.selnozo.companion.main.ui.climate.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.remotecontrols.databinding.FragmentFanSpeedBottomSheetDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FanSpeedBottomSheetDialogFragment: Hilt_FanSpeedBottomSheetDialogFragment<FragmentFanSpeedBottomSheetDialogBinding>(FragmentFanSpeedBottomSheetDialogBinding::inflate) {

    private var onSaveClick: ((fanSpeed: Int?) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null
    private var fanSpeed: Int? = null
    private var minSpeed = 0
    private var maxSpeed = 0
    /**
     * Seek bar progress is an index into this list; the list is cleared first so a repeated
     * prepareContent does not add duplicates.
     */
    private var indicators = mutableListOf<String>()

    override fun prepareContent() {
        indicators.clear()
        // If min is not below max, only max is offered: min 5 and max 2 give just "2".
        if (minSpeed >= maxSpeed) {
            indicators.add(maxSpeed.toString())
        } else if(minSpeed < maxSpeed) {
            // For example, min 1 and max 4 give the labels "1" through "4".
            indicators.addAll((minSpeed..maxSpeed).map { it.toString() })
        } else {
            indicators.add(0.toString())
        }
        binding.indSeekBar.setIndicators(indicators)
        binding.btnSave.setDebouncedClickListener {
            // An index outside the list yields null for the callback.
            onSaveClick?.invoke(indicators.getOrNull(binding.indSeekBar.getProgress())?.toIntOrNull())
            dismiss()
        }
        binding.btnCancel.setDebouncedClickListener {
            onCancelClick?.invoke()
            dismiss()
        }
        // The starting position is the index of fanSpeed's label: 3 with labels 1 to 4 gives index
        // 2, while null or an absent speed gives 0.
        if (fanSpeed != null) {
            val speedParam = indicators.indexOf(fanSpeed.toString())
            if (speedParam == -1) {
                binding.indSeekBar.setProgress(0)
            } else {
                binding.indSeekBar.setProgress(speedParam)
            }
        } else {
            binding.indSeekBar.setProgress(0)
        }
    }

    override fun onContentReady() {

    }

    companion object {
        fun show(
            manager: FragmentManager,
            @StringRes titleResId: Int? = null,
            min: Int,
            max: Int,
            fanSpeed: Int?,
            onSaveClick: (fanSpeed: Int?) -> Unit,
            onCancelClick: () -> Unit,
        ) {
            FanSpeedBottomSheetDialogFragment().apply {
                setLocalizeResId(titleResId)
                this.fanSpeed = fanSpeed
                this.minSpeed = min
                this.maxSpeed = max
                this.onSaveClick = onSaveClick
                this.onCancelClick = onCancelClick
                show(manager, FanSpeedBottomSheetDialogFragment::class.java.simpleName)
            }
        }
    }
}
