/*
 * Shows the CarOrderModel list in a RecyclerView and picks each row's layout from the model's
 * itemType. A value of 101 gets an order row with the click callback, and every other value gets a
 * section header.
 */
package com.selnozo.companion.shopping.trackorder.carorder.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.adapter.ItemHeaderViewHolder
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel

class CarOrderAdapter(
    private val onItemClicked: ((Int, CarOrderModel) -> Unit)?
) : ListAdapter<CarOrderModel, RecyclerView.ViewHolder>(CarOrderModel.getDiffCallback()) {

    /**
     * The returned itemType becomes the viewType passed to onCreateViewHolder, so holder choice
     * rests on it.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 101 is an order row; any other type is a section header
        return if (viewType == 101) {
            CarOrderViewHolder.create(parent, onItemClicked)
        } else {
            ItemHeaderViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CarOrderViewHolder -> holder.bind(item)
            is ItemHeaderViewHolder -> holder.bind(
                ItemHeader(titleResId = item.headerResId).apply { isEnableSeparateView = false }
            )
        }
    }
}
