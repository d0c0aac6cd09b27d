package com.selnozo.companion.global.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingViewHolder<T> protected constructor() :
    RecyclerView.ViewHolder(null) {
    /**
     * Called only for non-null items of the current list.
     */
    abstract fun bind(data: T)
}
