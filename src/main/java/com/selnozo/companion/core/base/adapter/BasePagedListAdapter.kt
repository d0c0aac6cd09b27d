/*
 * Base for paged RecyclerView adapters whose rows use view binding: onCreateViewHolder makes a
 * LayoutInflater from the parent's context, has the subclass inflate a binding, then has it wrap
 * that binding in its view holder.
 */
package com.selnozo.companion.core.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BasePagedListAdapter<T : Any, VB : ViewBinding, VH : BasePagingViewHolder<T, VB>>(
    diffCallback: DiffUtil.ItemCallback<T>,
) : PagingDataAdapter<T, VH>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = createBinding(layoutInflater, parent)

        return createViewHolder(binding)
    }

    abstract fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup): VB

    /**
     * Called once for each new holder, right after createBinding.
     */
    abstract fun createViewHolder(itemViewBinding: VB): VH
}
