/*
 * Shows ItemRoleVehicle rows with two view types: items tagged TAG_ADD_SECOND_DRIVER get the
 * add-driver layout and all others get the role-vehicle layout. Both holders share the onClickItem
 * callback. When isPreOrder is false, submitList first marks each item with its place inside its
 * run of non-null entries, so rows can be laid out as first, middle, last or single.
 */
package com.selnozo.companion.core.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle

class ItemRoleVehicleAdapter(
    private val isPreOrder: Boolean = true,
    private val onClickItem: (Int, ItemRoleVehicle) -> Unit,
) :
    ListAdapter<ItemRoleVehicle, RecyclerView.ViewHolder>(ItemRoleVehicle.diffCallback) {

    private fun isNullItem(comparedItem: ItemRoleVehicle?) = comparedItem == null

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)?.itemTag == TAG_ADD_SECOND_DRIVER) {
            TYPE_ADD_SECOND_DRIVER
        } else {
            TYPE_ITEM_ROLE_VEHICLE
        }
    }

    override fun submitList(list: MutableList<ItemRoleVehicle?>?) {
        if (isPreOrder) {
            super.submitList(list)
            return
        }
        // Null entries split the list into groups; each item gets its position inside its group
        list?.forEach { comparedItem ->
            val currentPosition = list.indexOf(comparedItem)
            // For [A, B, null, C]: A has no previous entry, so it is FIRST; B is followed by null,
            // so it is LAST; C follows null, so it is FIRST. The previous-neighbour check runs
            // first, so an item between two nulls is FIRST.
            comparedItem?.itemPosition = when {
                isNullItem(list.getOrNull(currentPosition - 1)) ->
                    ITEM_POS_FIRST
                else -> {
                    when {
                        isNullItem(list.getOrNull(currentPosition + 1)) ->
                            ITEM_POS_LAST
                        else -> ITEM_POS_MIDDLE
                    }
                }
            }
        }
        // SINGLE is set only when the whole list has exactly one entry; otherwise that lone item
        // would be FIRST.
        if (list?.size == 1) {
            list[0]?.itemPosition = ITEM_POS_SINGLE
        }
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items, and holders that are not a BaseViewHolder, are skipped without binding.
        getItem(position)?.let { (holder as? BaseViewHolder<ItemRoleVehicle>)?.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The type returned by getItemViewType picks the layout, and both holders receive the same
        // click callback.
        if (viewType == TYPE_ADD_SECOND_DRIVER) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_add_driver,
                parent,
                false
            )
            return ItemAddDriverViewHolder(binding, onClickItem)
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_role_vehicle,
            parent,
            false
        )
        return ItemRoleVehicleViewHolder(binding, onClickItem)
    }

    companion object {
        const val TAG_ADD_SECOND_DRIVER = "tag_item_add_second_driver"
        const val TYPE_ITEM_ROLE_VEHICLE = 7
        const val TYPE_ADD_SECOND_DRIVER = 8
        const val ITEM_POS_FIRST = 101
        const val ITEM_POS_MIDDLE = 102
        const val ITEM_POS_LAST = 103
        const val ITEM_POS_SINGLE = 104
    }
}
