/*
 * Shows a charging strip with a battery icon and a percentage label, forwarding taps on its
 * inflated content to onClick. setChargingStatus stores the value and refreshes the icon,
 * background and text, always in the charging state.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ChargingStatusViewBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils

class ChargingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var binding: ChargingStatusViewBinding

    private var percent = 0
    private var percentText = "---"
    var onClick: (() -> Unit)? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Vertical padding of 14 dp, converted to pixels.
        val padding = DimensionUtils.dpToPx(14f).toInt()
        setBackgroundResource(R.color.color_status_charging_completed)
        setPadding(0, padding, 0, padding)
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ChargingStatusViewBinding.inflate(LayoutInflater.from(context), this)

        // Tap handling goes through setDebouncedClickListener and invokes onClick only if one is
        // set.
        binding.root.setDebouncedClickListener {
            onClick?.invoke()
        }
    }

    private fun updateStatus() {
        binding.batteryView.setChargingStatus(true)
        binding.batteryView.setProgress(percent.toFloat())
        setBackgroundResource(R.color.color_status_charging_completed)
        // The string resource is used as a format pattern, and percentText fills its placeholder.
        binding.batteryText.text = context.getString(R.string.CA39440_bottom_charging_status_percent)
            .format(percentText)
    }

    fun setChargingStatus(percent: Int?) {
        this.percent = percent ?: 0
        // A null percent gives an empty bar at 0 and the label text "---"; for example, 75 gives
        // progress 75 and "75".
        this.percentText = percent?.toString() ?: "---"

        updateStatus()
        invalidate()
    }
}
