/*
 * Binds one service row: the checkbox shows isSelected and the title shows the name. Clicks on the
 * checkbox and clicks on the whole row both report the holder's current position to the same
 * callback, which decides what the click does.
 */
package com.selnozo.companion.main.ui.booking.servicestep.selectsubservicedialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.services.databinding.ItemThirdLevelServiceBinding
import com.selnozo.companion.serviceskit.domain.model.Service

class ThirdLevelServiceViewHolder(
    itemView: View,
    onClickItemListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemThirdLevelServiceBinding.bind(itemView)

    init {
        binding.apply {
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after rows move.
            cbSelected.setOnClickListener { onItemClick(onClickItemListener,this@ThirdLevelServiceViewHolder, it) }
            root.setOnClickListener { onRootClick(onClickItemListener, this@ThirdLevelServiceViewHolder, it) }
        }
    }

    private fun onItemClick(
        onClickItemListener: (position: Int) -> Unit,
        holder: ThirdLevelServiceViewHolder,
        view: View
    ) {
        onClickItemListener.invoke(holder.bindingAdapterPosition)
    }

    private fun onRootClick(
        onClickItemListener: (position: Int) -> Unit,
        holder: ThirdLevelServiceViewHolder,
        view: View
    ) {
        onClickItemListener.invoke(holder.bindingAdapterPosition)
    }

    private fun setServiceName(serviceName: String) {
        binding.tvTitle.text = serviceName
    }

    fun bindService(service: Service) {
        setSelectedState(isSelected = service.isSelected)
        // A null name shows as empty text.
        setServiceName(service.name.orEmpty())
    }

    fun setSelectedState(isSelected: Boolean) {
        binding.cbSelected.isChecked = isSelected
    }
}
