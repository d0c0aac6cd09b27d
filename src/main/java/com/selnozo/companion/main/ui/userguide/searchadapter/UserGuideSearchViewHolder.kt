/*
 * Fills one search-hit row: the title goes in tvTitle and the matched text in tvDesc with the
 * search string marked, and a tap passes the row's adapter position and its item to the callback.
 */
package com.selnozo.companion.main.ui.userguide.searchadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.userguide.searchadapter.data.SearchOutputData
import com.selnozo.companion.services.databinding.ItemUserGuideSearchBinding

class UserGuideSearchViewHolder(
    view: View,
    private val onClickItem: (position: Int, SearchOutputData) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * The binding is created once per holder, and each bind overwrites the text and the listener,
     * so a recycled row shows nothing from its previous item.
     */
    private val binding: ItemUserGuideSearchBinding = ItemUserGuideSearchBinding.bind(itemView)

    fun bind(item: SearchOutputData) {
        binding.tvTitle.text = item.title
        binding.tvDesc.setTextWithEllipsisSurroundSubText(
            originText = item.matchedText,
            subText = item.searchStr,
            matchedCase = true,
            surroundLength = 15,
            colorRes = SearchOutputData.buttonColorRes
        )

        // bindingAdapterPosition is read when the tap happens, not when the row is bound, so a row
        // moved by a later diff reports where it is now; it is RecyclerView.NO_POSITION (-1) while
        // the row is being removed.
        binding.layoutItem.setOnClickListener {
            onClickItem.invoke(bindingAdapterPosition, item)
        }
    }
}
