/*
 * Feeds Hotline rows into a RecyclerView. ListAdapter diffs each submitted list with
 * Hotline.diffCallback, and every holder it creates gets the same position callback, so the caller
 * looks up the tapped item.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.hotline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.databinding.ItemHotlineBinding

class HotlineAdapter(
    private val onClickItem: (position: Int) -> Unit
) : ListAdapter<Hotline, HotlineViewHolder>(Hotline.diffCallback) {
    override fun onBindViewHolder(holder: HotlineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotlineViewHolder {
        return HotlineViewHolder(
            binding = ItemHotlineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickItem = onClickItem
        )
    }
}
