/*
 * Root holder for paged rows; it hands the binding's root view to RecyclerView as the item view.
 */
package com.selnozo.companion.core.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BasePagingViewHolder<T, VB : ViewBinding>(
    itemViewBinding: VB
) : RecyclerView.ViewHolder(itemViewBinding.root)
