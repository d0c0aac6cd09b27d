/*
 * Bottom sheet that lists three driving-assist options and passes taps on them to a listener. The
 * base class inflates the binding from the constructor. The init block then wires each option's
 * click to its matching DrivingAssistMenuAction. The host assigns action and calls
 * setSafetyAreaInMeters to fill the distance labels.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetView
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ViewDrivingAssistMenuInternalBinding
import kotlin.math.roundToInt

class DrivingAssistMenuBottomSheetView(
    context: Context,
    attrs: AttributeSet?,
) : BaseBottomSheetView<ViewDrivingAssistMenuInternalBinding>(
    context,
    attrs,
    ViewDrivingAssistMenuInternalBinding::inflate
) {
    /**
     * Null until the host assigns it, and each listener calls it with a safe call, so taps made
     * before then are dropped.
     */
    var action: ((DrivingAssistMenuAction) -> Unit)? = null

    init {
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding?.straightView?.setOnClickListener {
            action?.invoke(DrivingAssistMenuAction.ViewStraightTapped)
        }
        binding?.remoteParkingView?.setOnClickListener {
            action?.invoke(DrivingAssistMenuAction.ViewRemoteParkingTapped)
        }
        binding?.summonView?.setOnClickListener {
            action?.invoke(DrivingAssistMenuAction.ViewSummonTapped)
        }
    }

    override fun collapse() {
        // Set to zero before the base collapse runs, so the collapse uses a peek height of zero.
        behavior.peekHeight = 0
        super.collapse()
    }

    override fun onExpanded() {
        behavior.isHideable = false
    }

    // region View reference
    override val view: View get() = this
    // endregion

    fun setSafetyAreaInMeters(summon: Double, remoteParking: Double) {
        // Each distance is rounded to the nearest whole meter before it goes into the shared
        // distance string, so 12.4 becomes "12m".
        binding?.apply {
            straightDistance.text = resources.getString(
                R.string.CA30500_app_vehicle_distance,
                "${remoteParking.roundToInt()}m"
            )
            remoteDistance.text = resources.getString(
                R.string.CA30500_app_vehicle_distance,
                "${remoteParking.roundToInt()}m"
            )
            summonDistance.text = resources.getString(
                R.string.CA30500_app_vehicle_distance,
                "${summon.roundToInt()}m"
            )
        }

    }

}
