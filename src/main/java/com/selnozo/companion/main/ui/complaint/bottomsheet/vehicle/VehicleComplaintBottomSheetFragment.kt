/*
 * Shows a selectable list of vehicles in a bottom sheet and reports the chosen one back to the
 * caller. The companion show function builds the sheet, sets the title, the items and the listener
 * on the instance, then shows it. prepareContent sets up the divider and adapter, and
 * onContentReady then hands the items to the adapter. A tap marks one item selected, refreshes the
 * adapter and, after 400 ms, calls the listener and dismisses; onStop cancels that pending step.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.VehicleComplaintBottomSheetBinding
import com.selnozo.companion.serviceskit.data.persistent.model.VehicleItem
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class VehicleComplaintBottomSheetFragment : Hilt_VehicleComplaintBottomSheetFragment<VehicleComplaintBottomSheetBinding>(
    { inflater: LayoutInflater -> VehicleComplaintBottomSheetBinding.inflate(inflater) }
) {
    // Empty until show sets it; selection changes the isSelected flag of these same elements in
    // place.
    private var items = listOf<VehicleItem>()
    // Receives the chosen item together with the full list, including the updated selection flags.
    private var onItemSelectedListener: ((VehicleItem, List<VehicleItem>) -> Unit)? = null

    private val viewModel: VehicleComplaintBottomSheetViewModel by viewModels()
    private var complaintAdapter: VehicleComplaintAdapter? = null
    // Holds the pending delayed report, so a new tap or onStop can cancel it.
    private var handler: Handler? = null

    override fun prepareContent() {

        val dividerColor = ContextCompat.getColor(requireContext(), R.color.white_op_16)
        // Thickness is 0.5 dp rounded to pixels, e.g. 1.5 px on a density-3 screen rounds to 2 px.
        val dividerItemDecoration = InsetDividerDecoration(
            dividerThickness = DimensionUtils.dpToPx(0.5f).roundToInt(),
            dividerColor = dividerColor,
            insetWidth = 1,
            marginStart = requireContext().getDimensionPixels(R.dimen.dimen24dp),
            marginEnd = requireContext().getDimensionPixels(R.dimen.dimen24dp)
        )

        binding.rcvVehicle.addItemDecoration(dividerItemDecoration)

        // The view model flag sets the adapter's isGlobal mode, and a tap comes back as an adapter
        // position.
        complaintAdapter = VehicleComplaintAdapter(
            isGlobal = viewModel.isFeatureEnabled(),
            onclickItem = ::onItemSelected
        )

        binding.rcvVehicle.adapter = complaintAdapter
    }

    private fun onItemSelected(position: Int) {
        Timber.d("position: $position")
        // Out-of-range positions are ignored, e.g. -1, or any position when the list is empty
        // (lastIndex is -1).
        if (position < 0 || position > items.lastIndex) {
            return
        }

        // Leaves exactly one item selected and clears all the others.
        items.indices.forEach { index ->
            items[index].isSelected = index == position
        }

        complaintAdapter?.updateSelectedItems(items)

        // Let the selection be shown briefly before reporting it and closing the sheet
        handler?.removeCallbacksAndMessages(null)
        // Earlier callbacks are cleared first, so two quick taps report only the later position.
        handler = Handler(Looper.getMainLooper())
        handler?.postDelayed({
            onItemSelectedListener?.invoke(items[position], items)
            dismiss()
        }, 400L)
    }

    override fun onContentReady() {
        complaintAdapter?.submitList(items)
    }

    override fun onStop() {
        // Stops the listener and dismiss from running after the fragment has stopped.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            items: List<VehicleItem>?,
            onItemSelectedListener: ((VehicleItem, List<VehicleItem>) -> Unit)?
        ) {
            val bottomSheet = VehicleComplaintBottomSheetFragment().apply {
                showTitle = true
                localizeResId = R.string.common_vehicle
                // A null list becomes empty, so every tap is then ignored by the range guard.
                this.items = items ?: emptyList()
                this.onItemSelectedListener = onItemSelectedListener
            }
            bottomSheet.show(fm, getDeclaringClassName())
        }
    }
}
