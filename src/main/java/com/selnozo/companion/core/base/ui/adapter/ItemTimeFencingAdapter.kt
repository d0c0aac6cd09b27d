/*
 * Lists ItemTimeFencing entries with a single view type. ListAdapter diffs submitted lists through
 * the model's diffCallback, and each row is bound through an ItemTimeFencingViewHolder that shares
 * the click callback.
 */
package com.selnozo.companion.core.base.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemTimeFencing

class ItemTimeFencingAdapter(
    private val onClickItem: (ItemTimeFencing) -> Unit,
) : ListAdapter<ItemTimeFencing, RecyclerView.ViewHolder>(ItemTimeFencing.diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Generic erasure means the safe cast checks only for BaseViewHolder. Rows whose holder is
        // some other type are skipped.
        getItem(position)?.let { (holder as? BaseViewHolder<ItemTimeFencing>)?.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Always inflates item_time_fencing, which ItemTimeFencingViewHolder relies on when it
        // casts the binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_time_fencing,
            parent,
            false
        )
        return ItemTimeFencingViewHolder(binding, onClickItem)
    }
}
