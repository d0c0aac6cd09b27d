/*
 * ListAdapter base that hands holder creation to createBindingViewHolder and passes each row's
 * item to the holder's bind, with DiffUtil driving list updates.
 */
package com.selnozo.companion.global.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BaseBindingAdapter<M> protected constructor(
    diffCallback: DiffUtil.ItemCallback<M>
) : ListAdapter<M, BaseBindingViewHolder<M>>(diffCallback) {
    abstract fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<M>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<M> {
        return createBindingViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<M>,
        position: Int
    ) {
        // Binding is skipped on an empty list, and the let below also skips null items, so bind
        // only ever receives non-null data.
        if (currentList.isNotEmpty()) {
            val data = getItem(position)
            data?.let {
                holder.bind(data)
            }
        }
    }
}
