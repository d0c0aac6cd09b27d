/*
 * Holder for BaseAdapter rows; the binding's root becomes the item view, and bind gets the item
 * and position.
 */
package vn.selnozo.charginguikit.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T>(itemViewBinding: ViewBinding) :
    RecyclerView.ViewHolder(itemViewBinding.root) {
    abstract fun bind(
        item: T,
        position: Int
    )
}
