/*
 * Shows the vehicle being transferred, with its image and a list of detail rows, on one page of
 * the ownership-transfer flow, using the shared TransferOwnerShipViewModel passed in through the
 * constructor. Each vehicle emission loads the image and asks the view model to rebuild
 * informationList, and a second observer feeds that list into the RecyclerView adapter. The
 * adapter is created once per fragment instance and reused when the view is recreated. It is
 * detached from the RecyclerView in onDestroyView and released in onDestroy. Starting the page
 * always enables the flow's next button.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.fragmentpager

import android.os.Bundle
import android.view.View
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseMainFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.vehicle.R
import com.selnozo.vehicle.caraccess.vietnamese.transferowner.TransferOwnerShipViewModel
import com.selnozo.vehicle.databinding.FragmentTransferCarInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferCarInfoFragment(private val transferViewModel: TransferOwnerShipViewModel) :
    BaseMainFragment<FragmentTransferCarInfoBinding>(FragmentTransferCarInfoBinding::inflate) {

    /**
     * Outlives the view, because only onDestroy clears it, so a recreated view reuses this same
     * instance.
     */
    private var itemAdapter: ItemCustomAdapter? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    fun observeViewModel() {
        transferViewModel.vehicle.observe(viewLifecycleOwner) { vehicle ->
            ImageUtils.loadImageWithPlaceholder(
                viewBinding.viewVehicle,
                vehicle?.imageUrl,
                R.drawable.bg_car_not_button_add
            )
            // Every emission, including a null vehicle, rebuilds informationList, and the observer
            // below passes that list on to the adapter.
            transferViewModel.buildInformationList(vehicle, requireContext())
        }
        transferViewModel.informationList.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                // Only ItemCustom entries reach the adapter, so other item types are dropped, and
                // a null list leaves the current rows as they are.
                itemAdapter?.submitList(items.filterIsInstance<ItemCustom>())
            }
        }
    }

    fun setupAdapter() {
        // This guard keeps the existing adapter when onContentViewCreated runs again for a new
        // view.
        if (itemAdapter == null) {
            itemAdapter = ItemCustomAdapter(
                true,
                onClickMoreInfo = {}
            )
        }
        viewBinding.rcvListItem.apply {
            adapter = itemAdapter
        }
    }

    override fun onDestroy() {
        itemAdapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // This breaks the link between the long-lived adapter and the RecyclerView of the view
        // being destroyed.
        viewBinding.rcvListItem.adapter = null
        super.onDestroyView()
    }

    override fun getViewModel(): BaseViewModel = transferViewModel

    override fun onStart() {
        super.onStart()
        // Next is enabled each time the page starts, without checking any content.
        transferViewModel.setNextEnabled(true)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {

        // This call must come first, so that itemAdapter is non-null when the informationList
        // observer delivers its first value.
        setupAdapter()

        observeViewModel()
    }

    companion object {
        fun newInstance(viewModel: TransferOwnerShipViewModel): TransferCarInfoFragment {
            return TransferCarInfoFragment(viewModel)
        }
    }
}
