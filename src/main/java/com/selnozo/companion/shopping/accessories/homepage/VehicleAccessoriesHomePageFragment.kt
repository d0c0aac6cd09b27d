/*
 * Builds the accessories start page as a two-row list. The view model and dependencies come from
 * Hilt. onContentViewCreated creates an ItemCustomAdapter whose click handler switches on each
 * row's tag. It attaches the adapter to the recycler view in the binding, then submits the two
 * rows. A click on the store row navigates to the store destination and forwards this fragment's
 * own arguments. A click on the orders row navigates with no arguments.
 */
package com.selnozo.companion.shopping.accessories.homepage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentVehicleAccessoriesHomePageBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start page of the accessories store: one row opens the store, the other the user's orders. The
 * store and order pages pop back to this page.
 */
@AndroidEntryPoint
class VehicleAccessoriesHomePageFragment :
    Hilt_VehicleAccessoriesHomePageFragment<FragmentVehicleAccessoriesHomePageBinding>(
        FragmentVehicleAccessoriesHomePageBinding::inflate
    ) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives configuration
     * changes; getViewModel hands it to the base class.
     */
    private val viewModel: VehicleAccessoriesHomePageViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_vehicle_accessories)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // A row whose tag matches neither constant falls through the when, so clicking it does
        // nothing.
        val adapter = ItemCustomAdapter(onItemClick = { _, item ->
            when (item.itemTag) {
                TAG_STORE -> findNavController().navigate(R.id.vehicleAccessoriesFragment, arguments)
                TAG_ORDERS -> findNavController().navigate(R.id.myOrderAccessoriesFragment)
            }
        })
        viewBinding.rcvListItem.setAdapter(adapter)
        adapter.submitList(
            listOf(
                ItemCustomUtils.createItemCustom(TAG_STORE, titleResId = R.string.feature_name_vehicle_accessories, itemPosition = 101),
                ItemCustomUtils.createItemCustom(TAG_ORDERS, titleResId = R.string.CA80300_my_orders, itemPosition = 103),
            )
        )
    }

    /**
     * These tags link each submitted row to its branch in the click handler. Changing one place
     * without the other leaves that row inert.
     */
    private companion object {
        const val TAG_STORE = "item_accessories_store"
        const val TAG_ORDERS = "item_accessories_orders"
    }
}
