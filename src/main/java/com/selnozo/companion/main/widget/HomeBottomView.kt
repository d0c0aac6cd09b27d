/*
 * Shows an odometer reading and a vehicle name in a vertical, horizontally centred column inflated
 * from a layout binding. Each update method starts a delayed bounds transition on the parent, then
 * writes text according to the Validity case. A valid value is formatted, an invalid one keeps
 * what is already shown (except for an empty distance), and any other case shows a placeholder.
 * Both update methods cast parent to ViewGroup, so they expect the view to be attached inside one.
 */
package com.selnozo.companion.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.formatPhoneText
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.utils.motion.MotionManager
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatDoubleUnit
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.LayoutHomeBottomInternalBinding
import com.selnozo.companion.unitconverter.models.Distance

/**
 * Bottom view on home screen, shows the odometer distance and the vehicle name.
 */
class HomeBottomView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : LinearLayout(context, attrs,
                                                                                     defStyleAttr) {
    private var binding: LayoutHomeBottomInternalBinding? = null

    init {
        initView()
    }

    private fun initView() {
        // The layout is inflated with this view as its parent, so its views are attached to this
        // LinearLayout.
        binding = LayoutHomeBottomInternalBinding.inflate(LayoutInflater.from(context), this)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = getDimensionPixels(context, R.dimen.dimen24dp)
        setPaddingRelative(0, padding, 0, padding)
    }

    /**
     * Update distance.
     *
     * @param distance
     */
    fun updateDistance(distance: Validity<Double>) {
        val changeBounds = MotionManager.createChangeBounds()
        // This must run before the text changes so the transition records the old bounds and
        // animates to the new ones.
        TransitionManager.beginDelayedTransition(parent as ViewGroup, changeBounds)

        val dotDefault = resources.getString(R.string.common_dot_default)

        when (distance) {
            is Validity.Invalid -> {
                // True only when the field shows nothing yet, so an invalid reading shows the
                // placeholder on first load but otherwise leaves the last shown value in place.
                val checkHasData = binding?.tvOdo?.text.isNullOrEmpty()
                if (checkHasData) {
                    binding?.tvOdo?.text =
                        dotDefault + ' ' + CAppUnitConverter.getDistanceSymbol(true)
                }
            }
            is Validity.Valid -> {
                binding?.tvOdo?.text = distance.value.formatDoubleUnit(
                    this@HomeBottomView.getContext(),
                    UnitFormatConfig.IncludeSymbol(Distance.Kilometre, 1)
                )
            }
            else -> {
                // Any Validity case other than Valid and Invalid always replaces the reading with
                // the placeholder and the distance symbol.
                binding?.tvOdo?.text =
                    dotDefault + ' ' + CAppUnitConverter.getDistanceSymbol(true)
            }
        }
    }

    fun updateVehicleName(vehicleNameValue: Validity<String>) {
        val changeBounds = MotionManager.createChangeBounds()
        TransitionManager.beginDelayedTransition(parent as ViewGroup, changeBounds)
        // Unlike the distance, an invalid name never writes text, even when the field is still
        // empty.
        when (vehicleNameValue) {
            is Validity.Invalid -> {
                // Keep the current name
            }
            is Validity.Valid -> {
                // formatPhoneText is given the unknown-value string resource as its fallback.
                binding?.tvMarketingName?.text =
                    this@HomeBottomView.context.formatPhoneText(
                        vehicleNameValue.value,
                        R.string.common_value_unknown
                    )
            }
            else -> binding?.tvMarketingName?.text =
                this@HomeBottomView.context.getString(R.string.common_value_unknown)
        }
    }
}
