/*
 * Lists the part warranties passed in the fragment arguments, or shows an empty view when there
 * are none. setupViews must install the divider and the adapter before showParts runs, because
 * partsAdapter reads the adapter back from the RecyclerView and casts it. The base view model has
 * no warranty-specific logic, so all data comes from the arguments.
 */
package com.selnozo.vehicle.warrantyperiod

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.vehiclekit.model.PartWarranty
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentWarrantyPeriodBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class WarrantyPeriodFragment : Hilt_WarrantyPeriodFragment<FragmentWarrantyPeriodBinding>(
    FragmentWarrantyPeriodBinding::inflate,
) {

    private fun showParts() {
        // Both branches read the same key. Missing arguments or a missing key give an empty list
        // through orEmpty, so the method never submits null.
        val data: List<PartWarranty> = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList("KEY_PART_WARRANTY_LIST", PartWarranty::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList<PartWarranty>("KEY_PART_WARRANTY_LIST")
            }
        }.orEmpty()
        partsAdapter.submitList(data)
        // Exactly one of the list and the empty view is visible at a time.
        binding.rvInfo.isVisible = data.isNotEmpty()
        binding.viewEmpty.isVisible = data.isEmpty()
    }

    /**
     * Nothing is cached here. Each read casts whatever adapter the RecyclerView holds, which is
     * valid only after setupRecyclerView has assigned it.
     */
    private val partsAdapter: WarrantyPeriodAdapter
        get() {
            return binding.rvInfo.adapter as WarrantyPeriodAdapter
        }

    private fun setupRecyclerView() {
        binding.rvInfo.run {
            // The divider thickness of 1dp is converted to pixels and rounded to a whole pixel.
            addItemDecoration(
                InsetDividerDecoration(
                    DimensionUtils.dpToPx(1f).roundToInt(),
                    ContextCompat.getColor(context, R.color.white_op_20),
                    1,
                )
            )
            adapter = WarrantyPeriodAdapter()
        }
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA10602_warranty_period)
            .build()
    }

    override fun provideViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // This order is required: showParts reaches the adapter through partsAdapter, which
        // depends on the adapter set up here.
        setupRecyclerView()
        showParts()
    }
}
