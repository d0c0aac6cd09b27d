/*
 * Drives a single-selection list of CommonActionParam items by plugging an equality-based diff
 * callback and a title getter into BaseSelectionListAdapter, which receives the selection callback
 * unchanged.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.singleSelectionAction

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.base.adapter.multiSectionsSelection.BaseSelectionListAdapter
import com.selnozo.companion.core.base.adapter.multiSectionsSelection.SectionItem
import com.selnozo.companion.settingskit.data.model.vaParams.CommonActionParam

/**
 * Adapter common dùng cho danh sách thông thường.
 */
class CommonSingleSelectionActionAdapter(
    onItemSelected: (SectionItem<CommonActionParam>) -> Unit
) : BaseSelectionListAdapter<CommonActionParam>(
    diffCallback = DIFF_CALLBACK,
    onItemSelected = onItemSelected
) {

    companion object {
        /**
         * Uses equals for both checks, so an item whose content changes is diffed as a removal
         * plus an insertion, not as an in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * A null item or a null text yields an empty title.
     */
    override fun getItemTitle(item: CommonActionParam?): String = item?.text.orEmpty()
}
