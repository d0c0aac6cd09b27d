/*
 * Fills one guide row: the LvInfo name goes in tvTitle, the divider is hidden only for the last
 * row, and a tap sends the position and the item to the optional callback.
 */
package com.selnozo.companion.main.ui.userguide.userguideadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.databinding.ItemUserGuideBinding
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo.LvInfo

class UserGuideViewHolder(
    view: View,
    private val onClickItem: ((position: Int, item: LvInfo) -> Unit)?
) : RecyclerView.ViewHolder(view) {
    private val binding: ItemUserGuideBinding = ItemUserGuideBinding.bind(itemView)

    fun bind(item: LvInfo, isLastItem: Boolean) {
        binding.tvTitle.text = item.name
        // Both branches are needed because recycled views keep their previous visibility; without
        // show(), a row that was once last would stay without a divider.
        if (isLastItem) {
            binding.divider.gone()
        } else {
            binding.divider.show()
        }
        binding.root.setOnClickListener {
            // With a null callback a tap does nothing; the position is read at tap time, so it
            // follows later moves.
            onClickItem?.invoke(bindingAdapterPosition, item)
        }
    }
}
