/*
 * Shows a centered dialog with a seek bar for picking a driver temperature level between a given
 * minimum and maximum, and returns the chosen raw progress through a save callback. The companion
 * showDialog sets the callbacks and range on a new instance before showing it, and initView later
 * reads them to configure the seek bar. While the thumb is dragged, a hint bubble follows it
 * showing progress plus one. The bubble hides again shortly after release.
 */
package com.selnozo.companion.main.ui.climate.dialog

import android.widget.SeekBar

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

import com.selnozo.companion.core.extensions.doOnGlobalLayout
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.setSafeOnClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.remotecontrols.databinding.FragmentAirConditionLevelBottomSheetDialogBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AirConditionerLevelBottomSheetDialogFragment :
    BaseCenterSheetDialogFragment<FragmentAirConditionLevelBottomSheetDialogBinding>(
        FragmentAirConditionLevelBottomSheetDialogBinding::inflate
    ) {

    private var onSaveClick: ((Level: Int) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null
    private var driverTempLevel: Int? = null
    /**
     * Range 0 to 15 is used only when showDialog does not supply other bounds.
     */
    private var minDriverTempLevel = 0
    private var maxDriverTempLevel = 15

    /**
     * Only the hint label is shifted, for example progress 6 shows "7"; the save callback still
     * gets the raw progress.
     */
    private fun toDisplayValue(progress: Int): Int {
        return progress + 1
    }

    companion object {
        fun showDialog(
            manager: FragmentManager,
            @StringRes titleRes: Int?,
            driverTempLevel: Int?,
            minDriverTempLevel: Int,
            maxDriverTempLevel: Int,
            onSaveClick: ((Level: Int) -> Unit)?,
            onCancelClick: (() -> Unit)?,
        ) {
            AirConditionerLevelBottomSheetDialogFragment().apply {
                this.setTitleResId(titleRes)
                this.driverTempLevel = driverTempLevel
                this.minDriverTempLevel = minDriverTempLevel
                this.maxDriverTempLevel = maxDriverTempLevel
                this.onSaveClick = onSaveClick
                this.onCancelClick = onCancelClick
            }.show(manager, "AirConditionerLevelBottomSheetDialogFragment")
        }
    }

    private fun setupSeekBarLayoutListener() {
        val binding = getBinding()
        val seekBar = binding.driverTempSeekBar
        // The hint's width and height are only known after layout, so it is positioned then and
        // hidden until the user starts dragging.
        seekBar.doOnGlobalLayout {
            updateHint(binding.driverTempSeekBar.progress)
            binding.flHint.hide()
        }
    }

    private fun updateHint(progress: Int) {
        val binding = getBinding()
        binding.tvHint.text = toDisplayValue(progress).toString()
        val seekBar = binding.driverTempSeekBar
        // Centers the bubble over the thumb: with seekBar.x 40, thumbCenterX 100 and width 60, x
        // becomes 110. It also sits directly above the seek bar.
        binding.flHint.x = seekBar.x + seekBar.thumbCenterX - binding.flHint.width / 2
        binding.flHint.y = binding.driverTempSeekBar.y - binding.flHint.height
    }

    override fun observeData() {
    }

    override fun initView() {
        val binding = getBinding()
        binding.driverTempSeekBar.min = minDriverTempLevel
        binding.driverTempSeekBar.max = maxDriverTempLevel
        binding.driverTempSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                updateHint(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                binding.flHint.show()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val viewToHide = binding.flHint
                // The delay keeps the final value visible for half a second after the finger
                // lifts.
                viewToHide.postDelayed({ viewToHide.hide() }, 500)
            }

        })
        // A null level falls back to 0 and is raised to the minimum, so with min 2 the thumb
        // starts at 2. The listener is already attached, so this also triggers updateHint.
        binding.driverTempSeekBar.progress = (driverTempLevel ?: 0).coerceAtLeast(minDriverTempLevel)
        setupSeekBarLayoutListener()

        binding.btnSave.setSafeOnClickListener {
            // Passes the raw progress and then dismisses, so the caller must not expect the dialog
            // to stay open after saving.
            onSaveClick?.invoke(binding.driverTempSeekBar.progress)
            dismiss()
        }

        binding.btnCancel.setSafeOnClickListener {
            onCancelClick?.invoke()
            dismiss()
        }
    }
}
