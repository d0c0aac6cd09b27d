/*
 * Maps a stepped SeekBar position onto a value from min to max in steps of seekRange, shows that
 * value through a format string and reports it to an IRadiusSeekBarAction. Settings come from XML
 * attributes at construction or from setCustomProcess, and both paths then run init. Position 0
 * always means min, and other positions map to multiples of seekRange, computed the same way in
 * getProgress, the listener and setProcess.
 */
package com.selnozo.companion.core.utils.radiusseekbar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar

import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.RadiusSeekBarBinding
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show

import kotlin.math.ceil
import kotlin.math.floor

class RadiusSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IRadiusSeekBar {
    private val binding = customViewInflate(RadiusSeekBarBinding::inflate)

    /**
     * Stays null until setUpAction is called, so progress changes made during construction notify
     * nobody.
     */
    private var action:IRadiusSeekBarAction? = null
    private var min = 0
    private var max = 100
    /**
     * A raw SeekBar position applied in updateDescription, not a mapped value.
     */
    private var defaultProcess = 0
    private var seekRange = 1
    /**
     * -1 means no format string, which hides the description and stops listener callbacks.
     */
    private var formatRes = -1
    private var titleRes = -1

    companion object {}

    init {
        attrs?.let { readAttributes(it) }
        init()
    }

    /**
     * The listener must exist before updateDescription sets the default progress. updateTitle runs
     * first so that, when a title exists, its layout rule for the seek bar is not replaced.
     */
    private fun init() {
        updateMax()
        setupSeekListener()
        updateTitle()
        updateDescription()
    }

    private fun updateMax() {
        // The step count is rounded up so the top position reaches max: min 7, max 50 and
        // seekRange 5 give ceil(8.6) = 9, and position 9 maps to 5 + 45 = 50.
        val newMax = ceil((max - min).toDouble() / seekRange).toInt()
        binding.seekBar.max = newMax
    }

    private fun setupSeekListener() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Without a format, the description is hidden and the action is not notified.
                if (formatRes == -1) {
                    binding.tvDescription.gone()
                } else {
                    binding.tvDescription.show()
                    if (progress == 0) {
                        binding.tvDescription.text = binding.tvDescription.context.getString(formatRes).format(min)
                        action?.onProgressChange(min)
                    } else {
                        // The base is min rounded down to a multiple of seekRange, so with min 7
                        // and seekRange 5, position 1 gives 5 + 5 = 10, not 12.
                        val newProcess = floor(min.toDouble() / seekRange).toInt() * seekRange + seekRange * progress
                        binding.tvDescription.text = binding.tvDescription.context.getString(formatRes).format(newProcess)
                        action?.onProgressChange(newProcess)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun updateDescription() {
        // Setting the progress fires the listener only when the value changes, so the text is also
        // set directly below.
        binding.seekBar.progress = defaultProcess
        if (formatRes == -1) {
            binding.tvDescription.gone()
        } else {
            binding.tvDescription.show()
            binding.tvDescription.text = binding.tvDescription.context.getString(formatRes).format(getProgress())

            // With no title, the seek bar is placed under the description instead of under the
            // title.
            if (titleRes == -1) {
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val dimen3 = context.getDimensionPixels(R.dimen.dimen3dp)
                params.setMargins(0, dimen3, 0, 0)
                params.addRule(RelativeLayout.BELOW, R.id.tv_description)
                binding.seekBar.layoutParams = params
            }
        }
    }

    private fun updateTitle() {
        if (titleRes == -1) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.show()
            binding.tvTitle.setText(titleRes)

            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val dimen3 = context.getDimensionPixels(R.dimen.dimen3dp)
            params.setMargins(0, dimen3, 0, 0)
            params.addRule(RelativeLayout.BELOW, R.id.tv_title)
            binding.seekBar.layoutParams = params
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RadiusSeekBar, 0, 0
        )
        min = typedArray.getInt(R.styleable.RadiusSeekBar_RSB_min, 0)
        // An unset max keeps the field's current value of 100 rather than 0.
        max = typedArray.getInt(R.styleable.RadiusSeekBar_RSB_max, max)
        defaultProcess = typedArray.getInt(R.styleable.RadiusSeekBar_RSB_process_default_value, 0)
        titleRes = typedArray.getResourceId(R.styleable.RadiusSeekBar_RSB_title, -1)
        formatRes = typedArray.getResourceId(R.styleable.RadiusSeekBar_RSB_format_unit, -1)
        seekRange = typedArray.getInt(R.styleable.RadiusSeekBar_RSB_seek_range, 1)
        typedArray.recycle()
    }

    fun getProgress(): Int {
        val currentProgress = binding.seekBar.progress
        if (currentProgress == 0) {
            return min
        } else {
            return floor(min.toDouble() / seekRange).toInt() * seekRange + seekRange * currentProgress
        }
    }

    /**
     * Replaces the range and format but keeps titleRes. Null optionals fall back to 0, 1 and -1,
     * and init then resets the step count, listener and layout.
     */
    fun setCustomProcess(min: Int, max: Int, defaultProcess: Int?, seekRange: Int?, format: Int?) {
        this.min = min
        this.max = max
        this.defaultProcess = defaultProcess ?: 0
        this.seekRange = seekRange ?: 1
        this.formatRes = format ?: -1
        init()
    }

    fun setUpAction(action: IRadiusSeekBarAction){
        this.action = action
    }

    fun setProcess(process:Int) { //set progress display - not setup
        // Inverse of getProgress, truncated by integer division: min 7, seekRange 5 and process 12
        // give (12 - 5) / 5 = 1, which displays 10. Values at or below min go to position 0.
        val newProgress = if (process <= min) {
            0
        } else {
            (process - floor(min.toDouble() / seekRange).toInt() * seekRange) / seekRange
        }
        binding.seekBar.progress = newProgress
    }
}
