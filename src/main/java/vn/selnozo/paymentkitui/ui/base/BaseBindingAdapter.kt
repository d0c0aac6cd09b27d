/*
 * ListAdapter base that leaves holder creation to createBindingViewHolder and binds each position
 * by handing its item to the holder's bind.
 */
package vn.selnozo.paymentkitui.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseBindingAdapter<M>(diffCallback: DiffUtil.ItemCallback<M>) :
    ListAdapter<M, BaseBindingViewHolder<M>>(diffCallback) {
    override fun onBindViewHolder(holder: BaseBindingViewHolder<M>, position: Int) {
        // Binding is skipped while the current list is empty, and also when the item at that
        // position is null.
        if (currentList.isNotEmpty()) {
            val item = getItem(position) ?: return
            holder.bind(item)
        }
    }

    abstract fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<M>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<M> {
        return createBindingViewHolder(parent, viewType)
    }
}
