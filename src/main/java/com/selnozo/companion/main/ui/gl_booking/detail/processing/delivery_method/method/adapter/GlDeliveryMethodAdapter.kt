/*
 * Keeps the list of delivery methods and a single selected index, and builds
 * DeliveryMethodViewHolder rows that compare their own position with that index when bound. A tap
 * goes out through ItemListener; the selection changes only when the caller calls
 * setSelectedPosition or setItems.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method.MethodItemModel

class GlDeliveryMethodAdapter (private var listener: ItemListener?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<MethodItemModel> = mutableListOf()
    /**
     * -1 means nothing is selected.
     */
    private var selectedPosition = -1

    override fun getItemCount() = items.size

    fun setSelectedPosition(pos: Int) {
        // Calling again with the current index does nothing, so no rows are redrawn.
        if (selectedPosition == pos) return
        val oldPosition = selectedPosition
        selectedPosition = pos
        (oldPosition.takeIf { it != -1 }?.let {
            notifyItemChanged(
                it
            )
        })
        notifyItemChanged(selectedPosition)
    }

    /**
     * Replaces every item and the selection together, then rebinds all rows, so the new index is
     * used with the new data.
     */
    fun setItems(data: List<MethodItemModel>, selectPos: Int) {
        selectedPosition = selectPos
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DeliveryMethodViewHolder){
            holder.bind(items[position], selectedPosition, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryMethodViewHolder.create(parent)
    }

    interface ItemListener{
        fun onItemClick(method: MethodItemModel, position: Int)
    }
}
