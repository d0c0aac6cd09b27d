package com.selnozo.companion.core.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Binds one item of type T to the held view. Subclasses override bind or bindItem; adapters call
     * either.
     */
    open fun bind(item: T) = bindItem(item)

    open fun bindItem(item: T) {}
}
