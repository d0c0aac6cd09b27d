/*
 * Holder for paged rows; bind does nothing unless overridden, and this class does not use VB
 * itself.
 */
package vn.selnozo.charginguikit.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BasePagingViewHolder<T, VB : ViewBinding>(itemViewBinding: ViewBinding) :
    RecyclerView.ViewHolder(itemViewBinding.root) {
    open fun bind(
        item: T,
        position: Int
    ) {
    }
}
