/*
 * Binds one order row: vehicle image, name, order date and status, and routes taps to a callback.
 * bind fills each view through small helpers, each of which accepts a null field. It then installs
 * two click listeners that pass the same order with a flag: false for a tap on the row and true
 * for the check-now button.
 */
package com.selnozo.companion.main.ui.shopping.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setTextOrEmpty
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.unitconvert.formatDate
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ItemOrderBinding
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus

class OrderViewHolder(
    private val binding: ItemOrderBinding,
    private val onClickInOrderItem: (Boolean, CarOrderModel) -> Unit
) : BaseViewHolder<ItemOrder>(binding.root) {

    /**
     * With no status the text is cleared; otherwise the status supplies both the localized text
     * and the color resource.
     */
    private fun bindStatus(state: CarOrderStatus?) = state?.let {
        binding.tvStatus.setLocalize(it.textResId)
        binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, it.color))
    } ?: binding.tvStatus.setText("")

    /**
     * Shows --- when the time is null or formatDate returns null.
     */
    private fun bindTime(timeOrder: Long?) =
        binding.tvTime.setText(if (timeOrder != null) TimeUtils.toDate(timeOrder).formatDate() ?: "---" else "---")

    private fun bindVehicleImage(imageUrl: String?) {
        ImageUtils.loadImageUrl(binding.ivVehicle, imageUrl)
    }
    
    private fun bindVehicleName(name: String?) =
        binding.tvVehicleName.setTextOrEmpty(name)

    override fun bind(item: ItemOrder) {
        // item.order is nullable, so every field is read through a safe call.
        val order = item.order

        bindVehicleImage(order?.vehicleDetailUrl)
        bindVehicleName(order?.vehicleName)
        bindTime(order?.timeOrder)
        bindStatus(order?.status)

        // Taps are ignored while the order is null.
        itemView.setDebouncedClickListener {
            item.order?.let { onClickInOrderItem(false, it) }
        }

        binding.btnCheckNow.setDebouncedClickListener {
            item.order?.let { onClickInOrderItem(true, it) }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickInOrderItem: (Boolean, CarOrderModel) -> Unit
        ): OrderViewHolder {
            return OrderViewHolder(
                binding = ItemOrderBinding.bind(parent.inflate(R.layout.item_order)),
                onClickInOrderItem = onClickInOrderItem
            )
        }
    }
}
