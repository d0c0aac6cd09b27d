/*
 * Binds one car order to the item_car_order layout, showing vehicle name, image, order ID, order
 * date and a coloured status. Each missing text field falls back to an unknown-value string.
 * create inflates and binds the layout for the adapter, and bind sets the click listener again on
 * every bind.
 */
package com.selnozo.companion.shopping.trackorder.carorder.adapter

import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflateLayout
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.localeOf
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemCarOrderBinding
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel

class CarOrderViewHolder(
    private val viewBinding: ItemCarOrderBinding,
    private val onItemClicked: ((Int, CarOrderModel) -> Unit)?
) : BaseViewHolder<CarOrderModel>(viewBinding.root) {

    private val context = itemView.context

    override fun bind(order: CarOrderModel) {
        // bindingAdapterPosition is read when the click happens, not at bind time, so the callback
        // gets the row's current position.
        itemView.setDebouncedClickListener { onItemClicked?.invoke(bindingAdapterPosition, order) }
        viewBinding.orderInfo.apply {
            order.vehicleName?.let { tvVehicleName.text = it } ?: run { tvVehicleName.setText(R.string.common_value_unknown) }
            order.vehicleDetailUrl?.let {
                ImageUtils.loadImageWithPlaceholder(imgVehicle, it, R.drawable.ic_vehicle_place_holder)
            }
            tvOrderId.text = order.orderID ?: context?.getString(R.string.common_value_unknown)
            // The order time is converted to a Long, turned into a date by TimeUtils and formatted
            // as a long date in the context's locale.
            tvTimeOrder.text = order.timeOrder?.let {
                CAppUnitConverter.formatLongDate(
                    TimeUtils.toDate(it.toLong()),
                    context.localeOf
                )
            } ?: context?.getString(R.string.common_value_unknown)
            tvStatus.apply {
                // Both text and colour come from the order's status, so each status value needs a
                // string and a colour resource.
                text = this@CarOrderViewHolder.context?.getString(order.status.textResId)
                setTextColor(this@CarOrderViewHolder.context.getColor(order.status.color))
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClicked: ((Int, CarOrderModel) -> Unit)?
        ): CarOrderViewHolder = CarOrderViewHolder(
            ItemCarOrderBinding.bind(parent.inflateLayout(R.layout.item_car_order)), onItemClicked
        )
    }
}
