/*
 * Holder for BaseListAdapter rows: the binding's root becomes the item view, and bind receives
 * only the item.
 */
package vn.selnozo.charginguikit.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListHolder<T>(itemBinding: ViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    abstract fun bind(item: T)
}
