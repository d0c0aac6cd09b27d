/*
 * Holds the data for one timeline row and supplies the DiffUtil callback that a ListAdapter uses
 * to match and compare rows. Rows are matched by tag. A row is rebound when any field the view
 * holder reads differs between the old and new instance, including itemPosition and afterSelected,
 * which the adapter sets.
 */
package com.selnozo.companion.core.base.ui.adapter.timelinestate

import android.text.SpannableString
import androidx.recyclerview.widget.DiffUtil

/**
 * itemState defaults to 30, the adapter's TYPE_UN_TRACK, and itemPosition defaults to 20, its
 * TYPE_IN_MIDDLE. itemPosition is a var because the adapter overwrites it for the first, last or
 * only row. Button titles are string resource ids and icons are drawable resource ids, passed to
 * setText and setImageResource.
 */
class ItemTimelineState(
    val tag: String,
    val title: String,
    val detail: SpannableString? = null,
    val isSelect: Boolean = false,
    val itemState: Int = 30,

    var itemPosition: Int = 20,
    val iconButtonLeft: Int? = null,
    val titleButtonLeft: Int? = null,
    val iconButtonRight: Int? = null,
    val titleButtonRight: Int? = null,
    val contentClick: List<String>? = null
) {
    /**
     * Set by the adapter when the list is submitted, never by callers. It is compared in
     * areContentsTheSame, so a change here triggers a rebind.
     */
    var afterSelected = false

    /**
     * The RSA timeline's names: isHighlight is isSelect, status the itemState, imageDetail /
     * textDetail the left button, imageTrack / textTrack the right button, ref the clickable parts.
     */
    constructor(
        tag: String,
        title: String,
        detail: SpannableString? = null,
        isHighlight: Boolean,
        status: Int,
        imageDetail: Int? = null,
        textDetail: Int? = null,
        imageTrack: Int? = null,
        textTrack: Int? = null,
        ref: List<String>? = null,
    ) : this(
        tag = tag,
        title = title,
        detail = detail,
        isSelect = isHighlight,
        itemState = status,
        iconButtonLeft = imageDetail,
        titleButtonLeft = textDetail,
        iconButtonRight = imageTrack,
        titleButtonRight = textTrack,
        contentClick = ref,
    )
    companion object {
        // Rows are identified only by tag, so two rows sharing a tag are treated as the same item
        // across lists rather than as separate rows.
        val diffCallback = object : DiffUtil.ItemCallback<ItemTimelineState>() {
            override fun areItemsTheSame(
                oldItem: ItemTimelineState,
                newItem: ItemTimelineState
            ): Boolean {
                return oldItem.tag==newItem.tag
            }

            override fun areContentsTheSame(
                oldItem: ItemTimelineState,
                newItem: ItemTimelineState
            ): Boolean {
                // Covers every field the view holder reads. contentClick uses List equality, so
                // the same words in the same order count as unchanged even when the list object is
                // new.
                return oldItem.title == newItem.title &&
                        oldItem.detail == newItem.detail &&
                        oldItem.isSelect == newItem.isSelect &&
                        oldItem.itemState == newItem.itemState &&
                        oldItem.itemPosition == newItem.itemPosition &&
                        oldItem.iconButtonLeft == newItem.iconButtonLeft &&
                        oldItem.titleButtonLeft == newItem.titleButtonLeft &&
                        oldItem.iconButtonRight == newItem.iconButtonRight &&
                        oldItem.contentClick == newItem.contentClick &&
                        oldItem.afterSelected == newItem.afterSelected &&
                        oldItem.titleButtonRight == newItem.titleButtonRight

            }
        }
    }
}
