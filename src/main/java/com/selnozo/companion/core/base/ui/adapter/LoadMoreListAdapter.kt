/*
 * ListAdapter variant that appends getLoadMoreCount footer rows after currentList while loading.
 * setLoading tells RecyclerView that those rows were inserted or removed at the end of the list,
 * and getItemViewType types them as ITEM_NORMAL_TYPE_LOAD_MORE.
 */
package com.selnozo.companion.core.base.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreListAdapter<T : Any, VH : RecyclerView.ViewHolder> protected constructor(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {
    private var loadingMore = false
    open fun getLoadMoreCount(): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return (currentList.size
                + if (loadingMore) (getLoadMoreCount()) else 0
                )
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= currentList.size) {
            LoadMoreAdapter.ITEM_NORMAL_TYPE_LOAD_MORE
        } else LoadMoreAdapter.ITEM_NORMAL_TYPE_BASIC
    }

    fun setLoading(loading: Boolean) {
        // Returning on an unchanged state keeps notifications paired; a second insert without a
        // matching removal would leave RecyclerView's counts out of step.
        if (loadingMore == loading) return
        if (loading) {
            loadingMore = true
            notifyItemRangeInserted(currentList.size, getLoadMoreCount())
        } else {
            loadingMore = false
            // Removes the same range it inserted, so getLoadMoreCount must return the same value
            // while the footer is shown.
            notifyItemRangeRemoved(currentList.size, getLoadMoreCount())
        }
    }
}
