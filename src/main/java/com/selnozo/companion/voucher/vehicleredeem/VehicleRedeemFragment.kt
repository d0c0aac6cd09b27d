/*
 * Shows the repository's vehicles that also appear in the bill passed in by the host activity, and
 * lets the user pick one to redeem points for. When the view is created, it sets up the list,
 * hands the vehicles from the intent extras to the view model for filtering, and then observes the
 * filtered list, submitting each emission to the adapter. Tapping a row records the selection and
 * opens a point bottom sheet for that vehicle's VIN. When the sheet calls back, the host activity
 * finishes with a result code.
 */
package com.selnozo.companion.voucher.vehicleredeem

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentVehicleRedeemBinding
import com.selnozo.companion.usingpoint.VehicleRedeemPointBottomSheetFragment
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.ui.vehicledialog.VehiclesAdapter
import com.selnozo.companion.voucher.VehicleRedeemActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class VehicleRedeemFragment :
    Hilt_VehicleRedeemFragment<FragmentVehicleRedeemBinding>(FragmentVehicleRedeemBinding::inflate) {
    private val viewModel: VehicleRedeemViewModel by viewModels()

    /**
     * This is lazy because requireContext only works once the fragment is attached. It is first
     * read in setupRecyclerView.
     */
    private val dividerDecoration: InsetDividerDecoration by lazy { createDividerDecoration(this) }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA20101_select_vehicle)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before observeVehicles starts delivering lists, because
        // submitVehicles casts the RecyclerView's adapter.
        setupRecyclerView()
        loadSelectedVehicles()
        observeVehicles()
    }

    private fun observeVehicles() {
        viewModel.getVehiclesLiveData().observe(viewLifecycleOwner, ::submitVehicles)
    }

    private fun submitVehicles(data: List<Vehicle>) {
        vehiclesAdapter.submitList(data)
    }

    /**
     * This cast only holds after setupRecyclerView has installed a VehiclesAdapter. Before that it
     * throws.
     */
    private val vehiclesAdapter: VehiclesAdapter
        get() = binding.rcvVehicle.adapter as VehiclesAdapter

    // Vehicles of the bill, passed in through the hosting activity's intent
    private val vehicles: ArrayList<Vehicle>
        get() {
            // API 33 and later use the type-checked getter. Older releases fall back to the
            // deprecated untyped one.
            val vehicles = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity?.intent?.extras
                    ?.getParcelableArrayList("KEY_EXTRA_VEHICLES", Vehicle::class.java)
            } else {
                @Suppress("DEPRECATION")
                activity?.intent?.extras
                    ?.getParcelableArrayList("KEY_EXTRA_VEHICLES")
            }
            // A missing activity, extras bundle or key yields an empty list, so the view model
            // then posts an empty list.
            return vehicles?.toArrayList() ?: arrayListOf()
        }

    private fun loadSelectedVehicles() {
        viewModel.markSelectedVehicles(vehicles)
    }

    private fun createDividerDecoration(fragment: VehicleRedeemFragment): InsetDividerDecoration {
        return InsetDividerDecoration(
            RecyclerView.VERTICAL,
            ContextCompat.getColor(fragment.requireContext(), R.color.colorDivider),
            0,
            fragment.requireContext().getDimensionPixels(R.dimen.dimen16dp),
            fragment.requireContext().getDimensionPixels(R.dimen.dimen16dp),
        )
    }

    private fun setupRecyclerView() {
        binding.rcvVehicle
            .apply {
                // Item animations are turned off, so replacing the whole list on each selection
                // shows no change animation.
                itemAnimator = null
                addItemDecoration(dividerDecoration)
                // loadMoreItem gets the unfiltered repository vehicle count, not the size of the
                // list the adapter shows.
                adapter = VehiclesAdapter(
                    loadMoreItem = viewModel.vehicles.size,
                    onItemSelect = { index ->
                        val id = viewModel.getVehicleIdAt(index)
                        viewModel.selectVehicleAt(index)
                        if (id != null) {
                            // The VIN is read before selection, against the same index. An
                            // out-of-range index gives null, so no sheet opens and selectVehicleAt
                            // ignores it too.
                            VehicleRedeemPointBottomSheetFragment.newInstance(childFragmentManager, id) {
                                finishWithResult(this@VehicleRedeemFragment)
                            }
                        }
                    },
                )
            }
    }

    private fun finishWithResult(fragment: VehicleRedeemFragment) {
        (fragment.activity as? VehicleRedeemActivity)?.apply {
            // Result code 42 is set without a data intent before closing. If the host is not a
            // VehicleRedeemActivity, nothing happens.
            setResult(42)
            finish()
        }
    }
}
