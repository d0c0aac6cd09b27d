/*
 * Shows read-news topic parameters as a selection list, titling each row with the parameter's
 * text.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.base.adapter.multiSectionsSelection.BaseSelectionListAdapter
import com.selnozo.companion.core.base.adapter.multiSectionsSelection.SectionItem
import com.selnozo.companion.settingskit.data.model.vaParams.CommonActionParam

internal class ReadNewsActionAdapter(
    onItemSelected: (SectionItem<CommonActionParam>) -> Unit,
) : BaseSelectionListAdapter<CommonActionParam>(DIFF_CALLBACK, onItemSelected) {

    /**
     * A null item gets an empty title instead of a null one.
     */
    override fun getItemTitle(item: CommonActionParam?) = item?.text.orEmpty()

    companion object {
        // Both checks use plain equality, so an item whose fields change counts as a different
        // item and is removed and reinserted rather than rebound in place.
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any) =
                oldItem == newItem
        }
    }
}
