package com.selnozo.companion.core.base.ui.model

import androidx.recyclerview.widget.DiffUtil

/**
 * The generated equals includes isHighlightTitle, and so does the diff callback below.
 */
data class ItemTimeFencing(
    val itemTag: String = "",
    val vinCode: String? = null,
    val titleValue: String? = null,
    var titleResId: Int? = null,
    var descValue: String? = null,
    val itemPosition: Int = 102,
    val enableRipple: Boolean = true,
    val isHighlightTitle: Boolean = false,
    var isEnable: Boolean = false,
) {
    /** The title id bound to the row; the holder copies titleResId into it on each bind. */
    var titleRes: Int? = null

    companion object {
        /**
         * isHighlightTitle is included, so a change to it alone is reported as a content
         * change.
         */
        fun areContentsEqual(
            oldItem: ItemTimeFencing,
            newItem: ItemTimeFencing
        ): Boolean = (oldItem.itemTag == newItem.itemTag) &&
                (oldItem.vinCode == newItem.vinCode) &&
                (oldItem.titleValue == newItem.titleValue) &&
                (oldItem.titleResId == newItem.titleResId) &&
                (oldItem.descValue == newItem.descValue) &&
                (oldItem.enableRipple == newItem.enableRipple) &&
                (oldItem.itemPosition == newItem.itemPosition) &&
                (oldItem.isEnable == newItem.isEnable) &&
                (oldItem.isHighlightTitle == newItem.isHighlightTitle)

        /**
         * Rows match by itemTag only; entries with duplicate tags are treated as one row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ItemTimeFencing>() {
            override fun areItemsTheSame(
                oldItem: ItemTimeFencing,
                newItem: ItemTimeFencing
            ): Boolean {
                return oldItem.itemTag == newItem.itemTag
            }

            override fun areContentsTheSame(
                oldItem: ItemTimeFencing,
                newItem: ItemTimeFencing
            ): Boolean {
                return areContentsEqual(oldItem, newItem)
            }

        }
    }
}
