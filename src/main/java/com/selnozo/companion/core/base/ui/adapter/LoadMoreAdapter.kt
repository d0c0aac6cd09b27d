/*
 * Base adapter that counts getLoadMoreCount trailing rows after its items while showLoadMore is
 * set. It types every position past the items as ITEM_NORMAL_TYPE_LOAD_MORE.
 */
package com.selnozo.companion.core.base.ui.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class LoadMoreAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private var items: ArrayList<T> = ArrayList()
    private var showLoadMore = false

    open fun getLoadMoreCount(): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return items.size + if (showLoadMore) getLoadMoreCount() else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 items and one load-more row, positions 0 to 9 are BASIC and position 10 is
        // LOAD_MORE.
        return if (position >= items.size) {
            ITEM_NORMAL_TYPE_LOAD_MORE
        } else ITEM_NORMAL_TYPE_BASIC
    }

    companion object {
        const val ITEM_NORMAL_TYPE_BASIC = 5555
        const val ITEM_NORMAL_TYPE_LOAD_MORE = 6100
    }
}
