/*
 * A LinearLayout that inflates its own layout so the user can enter an area name and pick a radius
 * on a seek bar, with save and delete buttons. Callers set the seek bar range and starting values,
 * then call setUpAction. Until that call no listener is attached, so taps and seek bar changes
 * report nothing.
 */
package com.selnozo.companion.settings.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setKeyboardTarget
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.radiusseekbar.IRadiusSeekBarAction
import com.selnozo.settings.databinding.BsSetRadiusViewBinding
import timber.log.Timber

class SetRadiusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ISetRadiusView {

    private val binding = customViewInflate(BsSetRadiusViewBinding::inflate)

    private var action: ISetRadiusViewAction? = null

    init {
        // Called here with no argument; bindAreaName calls it again with the name input.
        binding.root.setKeyboardTarget()
    }

    fun hideDeleteButton() {
        binding.btnDelete.gone()
    }

    fun setProcessRange(
        minProcess: Int,
        maxProcess: Int,
        defaultProcess: Int?,
        seekRange: Int,
        unitFormat: Int
    ) {
        binding.radiusSeekBar.setCustomProcess(minProcess, maxProcess, defaultProcess, seekRange, unitFormat)
    }

    fun bindAreaName() {
        binding.root.setKeyboardTarget(binding.nameInput)
    }

    fun showDeleteButton() {
        binding.btnDelete.show()
    }

    fun setRadiusArea(radius: Int, areaName: String?) {
        // A null name clears the field instead of keeping the old text.
        binding.nameInput.setText(areaName ?: "")
        binding.radiusSeekBar.setProcess(radius)
    }

    fun setUpAction(action: ISetRadiusViewAction) {
        this.action = action
        binding.radiusSeekBar.setUpAction(object : IRadiusSeekBarAction {
            override fun onProgressChange(progress: Int) {
                Timber.d("Kai: progress: ${progress}")
                action.onProgressChanged(progress)
            }
        })

        binding.btnDelete.setDebouncedClickListener {
            action.onDelete()
        }

        binding.btnSave.setDebouncedClickListener {
            // Save reads the seek bar's current value and the trimmed name at tap time, not the
            // last reported progress.
            val progress = binding.radiusSeekBar.getProgress()

            action.onSave(binding.nameInput.getTextInputTrim(), progress)
        }
    }
}
