/*
 * Describes one search hit: the source page id and title, the matching element's selector, the
 * query and that element's text. The companion holds the highlight colour and the diff callback
 * used by the search adapter.
 */
package com.selnozo.companion.main.ui.userguide.searchadapter.data

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.services.R

data class SearchOutputData(
    val inputDataRefId: Int,
    val title: String?,
    val cssSelector: String,
    val searchStr: String,
    val matchedText: String
) {
    companion object {
        val buttonColorRes = R.color.colorButtonBlue

        val diffCallback = object : DiffUtil.ItemCallback<SearchOutputData>() {
            // Identity uses every field, which is the same as data-class equality, so
            // areContentsTheSame is true whenever this is; a changed query counts as a removal
            // plus an insertion, not an update.
            override fun areItemsTheSame(oldItem: SearchOutputData, newItem: SearchOutputData): Boolean {
                return oldItem.inputDataRefId == newItem.inputDataRefId
                        && oldItem.title == newItem.title
                        && oldItem.cssSelector == newItem.cssSelector
                        && oldItem.searchStr == newItem.searchStr
                        && oldItem.matchedText == newItem.matchedText
            }

            override fun areContentsTheSame(oldItem: SearchOutputData, newItem: SearchOutputData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
