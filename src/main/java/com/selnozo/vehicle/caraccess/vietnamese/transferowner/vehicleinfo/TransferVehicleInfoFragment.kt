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
        // The adapter lives for the whole fragment so it can be reused when the view is recreated;
        // it is released only here.
        adapter = null
    }

    override fun onDestroyView() {
        // Detach before the view goes away, because the adapter outlives the view and would
        // otherwise keep the old RecyclerView reachable.
        viewBinding.rcvListItem.adapter = null
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only build the adapter once; a recreated view reattaches the same instance.
        if (adapter == null) {
            // Items on this screen are read-only, so clicks do nothing
            adapter = ItemCustomAdapter(moreInfoClickListener = {})
        }
        viewBinding.rcvListItem.adapter = adapter
        // If the argument is missing or not a TransferRequestInfo, nothing is submitted and the
        // list stays empty.
        val info = arguments?.get("key_transfer_info") as? TransferRequestInfo
        info?.let {
            val items = arrayListOf<ItemCustom>()
            items.add(
                ItemCustomUtils.createItemCustom(
                    id = "item_vincode",
                    labelRes = R.string.common_vin,
                    isTextBold = false,
                    text = it.vinCode,
                    itemType = 101,
                    endIcon = null,
                    isShowDivider = false
                )
            )
            // Missing optional fields show the localized "unknown" text instead of a blank row.
            val model = it.vehicleModel ?: getString(R.string.common_unknown)
            items.add(
                ItemCustomUtils.createItemCustom(
                    id = "item_model",
                    labelRes = R.string.common_model,
                    isTextBold = false,
                    text = model,
                    endIcon = null,
                    isShowDivider = false
                )
            )
            val color = it.vehicleColor ?: getString(R.string.common_unknown)
            items.add(
                ItemCustomUtils.createItemCustom(
                    id = "item_color",
                    labelRes = R.string.CA20801_color,
                    isTextBold = false,
                    text = color,
                    endIcon = null,
                    isShowDivider = false
                )
            )
            // The warranty value becomes a Long for TimeUtils.toDate and is formatted as a long
            // date in the context's current locale; a null value falls through to "unknown".
            val warranty = it.vehicleWarranty?.toLong()?.run {
                val dateTime = TimeUtils.toDate(this)
                CAppUnitConverter.formatLongDate(dateTime, requireContext().currentLocale)
            } ?: getString(R.string.common_unknown)
            items.add(
                ItemCustomUtils.createItemCustom(
                    id = "item_warranty",
                    labelRes = R.string.CA20801_warranty,
                    isTextBold = false,
                    text = warranty,
                    endIcon = null,
                    isShowDivider = false
                )
            )
            val owner = it.vehicleOwnerName ?: getString(R.string.common_unknown)
            items.add(
                ItemCustomUtils.createItemCustom(
                    id = "item_owner_name",
                    labelRes = R.string.CA20812_owner_username,
                    isTextBold = false,
                    text = owner,
                    itemType = 103,
                    endIcon = null,
                    isShowDivider = false
                )
            )

            // Submits the whole list at once, replacing whatever a previous view showed.
            adapter?.submitList(items)
        }
    }


    companion object
}
