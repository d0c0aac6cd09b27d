/*
 * Shows a bottom sheet with three metric options and reports the tapped one to a callback as an
 * integer index, then closes itself. The companion's show builds the sheet, stores the callback
 * and sheet settings on it, then shows it under a fixed tag. prepareContent points all three
 * option views at one shared listener, so every tap goes through onOptionClick.
 */
package com.selnozo.vehicle.drivingtrend.filter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.DialogTopFilterBinding

class TopFilterBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<DialogTopFilterBinding>(DialogTopFilterBinding::inflate) {

    /**
     * Held only in a field, not in arguments, so a sheet the system recreates on its own has no
     * callback.
     */
    private var onOptionChoose: ((Int) -> Unit)? = null
    private var selectedVehicle: Vehicle? = null

    private val clickListener = View.OnClickListener { view -> onOptionClick(view) }

    override fun prepareContent() {
        isCancelable = true
        binding.run {
            tvFuel.setOnClickListener(clickListener)
            tvConsumption.setOnClickListener(clickListener)
            tvDistance.setOnClickListener(clickListener)
            tvFuel.text = context?.getString(R.string.CA20506_energy)
        }
    }

    override fun onContentReady() {

    }

    private fun onOptionClick(view: View) {
        // Maps the tapped view to the index sent to the callback: distance gives 0 and fuel gives
        // 1. Any other id gives 2, and consumption is the only other view wired to this listener.
        val selectedIndex = when (view.id) {
            R.id.tvFuel -> 1
            R.id.tvDistance -> 0
            else -> 2
        }
        // With no callback set, the tap still dismisses the sheet.
        onOptionChoose?.invoke(selectedIndex)
        dismiss()
    }

    companion object {
        private const val TAG = "TopFilterDialogFragment"

        fun getTag(): String = TAG

        /**
         * Fields are set on the new instance before show, so they are in place by the time
         * prepareContent runs and options are tapped.
         */
        fun show(fm: FragmentManager, selectedVehicle: Vehicle?, onOptionChoose: ((Int) -> Unit)?) =
            TopFilterBottomSheetDialogFragment().apply {
                this.onOptionChoose = onOptionChoose
                setAnimated(false)
                setLocalizeResId(R.string.CA20804_metrics)
                this.selectedVehicle = selectedVehicle
                return@apply show(fm, Companion.getTag())
            }
    }
}
