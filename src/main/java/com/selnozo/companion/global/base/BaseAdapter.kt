/*
 * Generic RecyclerView adapter base that splits holder creation into two subclass steps:
 * inflateBinding builds a ViewBinding from the parent's context, then createViewHolder wraps it in
 * a BaseViewHolder. Binding rows is left to subclasses.
 */
package com.selnozo.companion.global.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB: ViewBinding, VH: BaseViewHolder<T, VB>>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<T>? = null

    protected abstract fun inflateBinding(
        inflater: LayoutInflater,
        viewType: Int,
        viewGroup: ViewGroup
    ): ViewBinding

    protected abstract fun createViewHolder(itemViewBinding: ViewBinding, viewType: Int): VH

    override fun getItemCount(): Int {
        // Reports zero rows while items is null.
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater, viewType, parent)
        return createViewHolder(binding, viewType)
    }

}
