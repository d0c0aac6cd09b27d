/*
 * ViewHolder base whose subclasses implement bind to fill the row from one item.
 */
package com.selnozo.companion.global.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingViewHolder<T> protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: T)
}
