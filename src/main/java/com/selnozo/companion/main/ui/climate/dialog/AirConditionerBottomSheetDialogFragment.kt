/*
 * Shows a bottom sheet with one or two temperature pickers and reports the chosen values through
 * callbacks. The companion show() creates the fragment, copies the ranges, starting values, step
 * and callbacks into its fields, then shows it. prepareContent() later reads those fields to
 * configure the pickers, so they must be set before the content is prepared. Save passes the
 * driver value and either the passenger value or null, then dismisses; cancel runs its callback
 * and dismisses.
 */
package com.selnozo.companion.main.ui.climate.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.remotecontrols.databinding.FragmentAirConditionBottomSheetDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class AirConditionerBottomSheetDialogFragment: Hilt_AirConditionerBottomSheetDialogFragment<FragmentAirConditionBottomSheetDialogBinding>(FragmentAirConditionBottomSheetDialogBinding::inflate) {

    /**
     * Both callbacks stay null unless set by show(); the buttons call them with ?. and still
     * dismiss.
     */
    private var onSaveClick: ((driverTemp: Float, passengersTemp: Float?) -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null
    private var driverTemp: Float? = null
    private var minDriverTemp = 0F
    private var maxDriverTemp = 32F
    private var passengersTemp: Float? = null
    private var minPassengersTemp = 0F
    private var maxPassengersTemp = 32F
    /**
     * When true, the driver label and the passenger row are hidden, and save reports null for
     * passengers.
     */
    private var hidePassengersTemp = false
    /**
     * The same step is applied to both pickers.
     */
    private var step = 0.5F

    override fun prepareContent() {
        // The root stays hidden until the delayed show at the end of this method.
        binding.root.gone()
        binding.driverTempView.setRange(minDriverTemp, maxDriverTemp, step)
        binding.passengersTempView.setRange(minPassengersTemp, maxPassengersTemp, step)
        // The starting value is raised to at least the minimum: null with a minimum of 16 gives
        // 16, and 22 stays 22.
        binding.driverTempView.setCurrentTemp(max(driverTemp ?: 0F, minDriverTemp))
        binding.passengersTempView.setCurrentTemp(max(passengersTemp ?: 0F, minPassengersTemp))
        if (hidePassengersTemp) {
            binding.tvDriverTempView.gone()
            binding.llPassengersTempView.gone()
        } else {
            binding.tvDriverTempView.show()
            binding.llPassengersTempView.show()
        }
        binding.btnSave.setDebouncedClickListener {
            // Values are read from the pickers at click time, and hidePassengersTemp is checked
            // then too, so a later setTempViewsVisible call changes what is reported.
            onSaveClick?.invoke(binding.driverTempView.getCurrentTemp(), if(hidePassengersTemp) null else binding.passengersTempView.getCurrentTemp())
            dismiss()
        }
        binding.btnCancel.setDebouncedClickListener {
            onCancelClick?.invoke()
            dismiss()
        }
        // Reveals the content 20 milliseconds after preparation.
        binding.root.postDelayed({
            binding.root.show()
        }, 20)
    }

    override fun onContentReady() {
    }

    /**
     * Uses binding, so call it only once the views exist; it keeps the flag and the visibility in
     * step.
     */
    fun setTempViewsVisible(isVisible: Boolean) {
        hidePassengersTemp = !isVisible
        if (hidePassengersTemp) {
            binding.tvDriverTempView.gone()
            binding.llPassengersTempView.gone()
        } else {
            binding.tvDriverTempView.show()
            binding.llPassengersTempView.show()
        }
    }


    companion object {
        fun show(
            manager: FragmentManager,
            @StringRes titleResId: Int? = null,
            driverTemp: Float?,
            minDriverTemp: Float,
            maxDriverTemp: Float,
            passengersTemp: Float?,
            minPassengersTemp: Float,
            maxPassengersTemp: Float,
            hidePassengersTemp: Boolean,
            step: Float,
            onSaveClick: (driverTemp: Float, passengersTemp: Float?) -> Unit,
            onCancelClick: () -> Unit,
        ) {
            AirConditionerBottomSheetDialogFragment().apply {
                setLocalizeResId(titleResId)
                this.driverTemp = driverTemp
                this.minDriverTemp = minDriverTemp
                this.maxDriverTemp = maxDriverTemp
                this.passengersTemp = passengersTemp
                this.minPassengersTemp = minPassengersTemp
                this.maxPassengersTemp = maxPassengersTemp
                this.hidePassengersTemp = hidePassengersTemp
                this.step = step
                this.onSaveClick = onSaveClick
                this.onCancelClick = onCancelClick
                show(manager, AirConditionerBottomSheetDialogFragment::class.java.simpleName)
            }
        }
    }
}
