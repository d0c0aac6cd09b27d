/*
 * Shows a read-only list of vehicle details for a pending ownership transfer, built from the
 * TransferRequestInfo passed in the fragment arguments under "key_transfer_info". When the content
 * view is created, the fragment reuses or creates one adapter, attaches it to the recycler view,
 * and submits rows for VIN, model, color, warranty and owner name. Model, color, warranty and
 * owner name fall back to the "unknown" string when null. The adapter outlives the view: it is
 * detached in onDestroyView and dropped in onDestroy. The view model holds no state and is only
 * handed to the base class.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.vehiclekit.data.persistent.model.TransferRequestInfo
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentTransferPendingVehicleInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferVehicleInfoFragment :
    Hilt_TransferVehicleInfoFragment<FragmentTransferPendingVehicleInfoBinding>(
        FragmentTransferPendingVehicleInfoBinding::inflate
    ) {

    /**
     * Survives view recreation, so returning from the back stack reattaches the same adapter
     * instead of building a new one; it is cleared only in onDestroy.
     */
    private var adapter: ItemCustomAdapter? = null

    private val viewModel: TransferVehicleInfoViewModel by viewModels()
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA10602_vehicle_info)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun onDestroyView() {
        // Detaching before super lets the RecyclerView release its hold on the adapter, which
        // lives longer than the view.
        viewBinding.rcvListItem.adapter = null
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        if (adapter == null) {
            // Items on this screen are read-only, so clicks do nothing
            adapter = ItemCustomAdapter(onClickMoreInfo = {})
        }
        viewBinding.rcvListItem.adapter = adapter
        // If the argument is absent or not a TransferRequestInfo, the safe cast gives null and no
        // rows are submitted.
        val info = arguments?.get("key_transfer_info") as? TransferRequestInfo
        info?.let {
            val items = arrayListOf<ItemCustom>()
            // Only the VIN and owner rows pass an itemPosition (101 and 103); the other rows use
            // whatever createItemCustom defaults to.
            items.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "item_vincode",
                    titleResId = R.string.common_vin,
                    desc = it.vinCode,
                    itemPosition = 101,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
            val model = it.vehicleModel ?: getString(R.string.common_unknown)
            items.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "item_model",
                    titleResId = R.string.common_model,
                    desc = model,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
            val color = it.vehicleColor ?: getString(R.string.common_unknown)
            items.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "item_color",
                    titleResId = R.string.CA20801_color,
                    desc = color,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
            // The raw warranty value is converted to Long, turned into a date by TimeUtils.toDate,
            // then formatted as a long date in the context's current locale; a null warranty skips
            // all of this and shows "unknown".
            val warranty = it.vehicleWarranty?.toLong()?.run {
                val dateTime = TimeUtils.toDate(this)
                CAppUnitConverter.formatLongDate(dateTime, requireContext().currentLocale)
            } ?: getString(R.string.common_unknown)
            items.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "item_warranty",
                    titleResId = R.string.CA20801_warranty,
                    desc = warranty,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )
            val owner = it.vehicleOwnerName ?: getString(R.string.common_unknown)
            items.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = "item_owner_name",
                    titleResId = R.string.CA20812_owner_username,
                    desc = owner,
                    itemPosition = 103,
                    iconEnd = null,
                    enableSeparateView = false
                )
            )

            // The rows are submitted in the order they were added: VIN, model, color, warranty,
            // owner.
            adapter?.submitList(items)
        }
    }


    companion object
}
