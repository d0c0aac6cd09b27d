/*
 * Base paging adapter that builds each row in two steps: inflateBinding creates the binding, then
 * createViewHolder wraps it. The DiffUtil callback tells items apart across pages. Binding rows is
 * left to subclasses, where getItem may return null for placeholders.
 */
package vn.selnozo.charginguikit.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BasePagedListAdapter<T : Any, VB : ViewBinding, VH : BasePagingViewHolder<T, VB>>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(diffCallback) {

    abstract fun createViewHolder(
        itemViewBinding: ViewBinding
    ): VH

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemViewBinding = inflateBinding(layoutInflater, parent)
        return createViewHolder(
            itemViewBinding
        )
    }

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): ViewBinding
}
