package com.selnozo.companion.core.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Subclasses bind one item of type T to the held view.
     */
    abstract fun bind2(item: T)
}
