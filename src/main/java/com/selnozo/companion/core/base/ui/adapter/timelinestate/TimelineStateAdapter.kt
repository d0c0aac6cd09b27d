/*
 * Shows ItemTimelineState rows as a timeline in a RecyclerView, drawing connector lines, a status
 * icon, a detail text with clickable words that expands or collapses, and up to two action buttons
 * per row. Callers pass a list to submitTimelines, which writes line positions and the
 * after-selected flag onto the items before ListAdapter.submitList; bind then reads those fields.
 * Row and button taps reach onItemClick with a click-kind constant, and word taps reach
 * onClickContent.
 */
package com.selnozo.companion.core.base.ui.adapter.timelinestate

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.databinding.ItemTimeLinesStateBinding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.makeWordClickable
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show

class TimelineStateAdapter(
    onItemClick: ((ItemTimelineState, Int) -> Unit)? = null,
    onClickContent: ((ItemTimelineState, String) -> Unit)? = null,
    // The RSA screens' other names for the two callbacks.
    onButtonClickListener: ((ItemTimelineState, Int) -> Unit)? = null,
    onClickListener: ((ItemTimelineState, Int) -> Unit)? = null,
    onContentClickListener: ((ItemTimelineState, String) -> Unit)? = null,
    onLongClickListener: ((ItemTimelineState, String) -> Unit)? = null,
) : ListAdapter<ItemTimelineState, RecyclerView.ViewHolder>(ItemTimelineState.diffCallback) {

    /**
     * The first non-null of onItemClick, onButtonClickListener and onClickListener wins; if all
     * are null, row and button taps do nothing.
     */
    val onItemClick: ((ItemTimelineState, Int) -> Unit)? = onItemClick ?: onButtonClickListener ?: onClickListener
    /**
     * Same fallback for word taps: onClickContent, then onContentClickListener, then
     * onLongClickListener.
     */
    val onClickContent: ((ItemTimelineState, String) -> Unit)? = onClickContent ?: onContentClickListener
        ?: onLongClickListener

    // Marks the line position of the first/last items and, unless preparing the view,
    // flags the item that follows the last selected one.
    private fun updateLineStates(
        listItemTimelineState: ArrayList<ItemTimelineState>,
        isPrepareView: Boolean
    ): ArrayList<ItemTimelineState> {
        // The list must not be empty, because index 0 is written unconditionally. A one-row list
        // gets TYPE_IN_SINGLE and skips the selection pass.
        if (listItemTimelineState.size == 1) {
            listItemTimelineState[0].itemPosition = TYPE_IN_SINGLE
            return listItemTimelineState
        }

        // Only the ends are set and the items are changed in place. Middle rows keep the
        // itemPosition they arrived with, so four default rows end up as 21, 20, 20, 22.
        listItemTimelineState[0].itemPosition = TYPE_FIRST
        listItemTimelineState[listItemTimelineState.size - 1].itemPosition = TYPE_LAST
        if (!isPrepareView) {
            // If several rows are selected, forEach keeps overwriting indexSelected, so the last
            // selected row wins. indexOf finds that same object because the class has no equals of
            // its own.
            var indexSelected = -1
            listItemTimelineState.filter { it.isSelect }
                .forEach { indexSelected = listItemTimelineState.indexOf(it) }

            // The range excludes the last index, so a selected last row flags nothing. For
            // example, five rows with row 2 selected flag row 3; with no selection, -1 flags
            // nothing.
            if (indexSelected in 0 until listItemTimelineState.size - 1) {
                listItemTimelineState[indexSelected + 1].afterSelected = true
            }
        }
        return listItemTimelineState
    }

    /**
     * Shared by every view holder. The row is looked up at tap time, and a stale or NO_POSITION
     * (-1) index gets null from getOrNull, so the tap is dropped.
     */
    private val onPositionClick = { position: Int ->
        val item = currentList.getOrNull(position)
        if (item != null) {
            onItemClick?.invoke(item, ITEM_MAIN_CLICK)
        }
    }

    /**
     * Only BaseViewHolder instances are bound; the as? cast leaves any other holder untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            (holder as? BaseViewHolder<ItemTimelineState>)?.bind(item)
        }
    }

    /**
     * Every row uses the same layout whatever the viewType, and each holder receives the shared
     * onPositionClick.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_time_lines_state, parent, false
        )
        return ItemTrackingViewHolder(binding, onPositionClick)
    }

    /**
     * Being inner, the holder reads the adapter's onItemClick and onClickContent directly. Taps on
     * the row body instead go through the onItemClicked position callback.
     */
    inner class ItemTrackingViewHolder(
        private val viewBinding: ViewDataBinding,
        private val onItemClicked: (Int) -> Unit
    ) : BaseViewHolder<ItemTimelineState>(viewBinding.root) {
        /**
         * The binding cast relies on onCreateViewHolder inflating item_time_lines_state.
         */
        override fun bind(itemTimelineState: ItemTimelineState) {
            (viewBinding as ItemTimeLinesStateBinding).setTimelineState(itemTimelineState)
            // The top line is made INVISIBLE, keeping its space, on first and single rows, and the
            // bottom line is GONE on last and single rows. Any other itemPosition value matches no
            // branch and keeps the visibility from the holder's previous bind.
            when (itemTimelineState.itemPosition) {
                TYPE_IN_SINGLE -> {
                    viewBinding.icLineTop.visibility = View.INVISIBLE
                    viewBinding.icLineBottom.gone()
                }

                TYPE_IN_MIDDLE -> {
                    viewBinding.icLineTop.show()
                    viewBinding.icLineBottom.show()
                }

                TYPE_FIRST -> {
                    viewBinding.icLineTop.visibility = View.INVISIBLE
                    viewBinding.icLineBottom.show()
                }

                TYPE_LAST -> {
                    viewBinding.icLineTop.show()
                    viewBinding.icLineBottom.gone()
                }
            }

            // The action area appears only when at least one button title is set; an icon alone
            // does not show it.
            viewBinding.viewAction.isVisible =
                itemTimelineState.titleButtonLeft != null || itemTimelineState.titleButtonRight != null
            if (viewBinding.viewAction.isVisible) {
                itemTimelineState.titleButtonLeft?.let { titleLeft ->
                    viewBinding.btnActionLeft.show()
                    viewBinding.tvActionLeft.setText(titleLeft)
                    // The listener captures the item from this bind and reports it with
                    // ITEM_LEFT_CLICK.
                    viewBinding.btnActionLeft.setDebouncedClickListener {
                        onItemClick?.invoke(
                            itemTimelineState,
                            ITEM_LEFT_CLICK
                        )
                    }

                    // With a left title but no right title, the right button and the middle spacer
                    // turn invisible but keep their space, while viewSpace2 and viewSpace3 are
                    // gone.
                    if (itemTimelineState.titleButtonRight == null) {
                        viewBinding.btnActionRight.invisible()
                        viewBinding.viewSpace.invisible()
                    } else {
                        viewBinding.viewSpace.show()
                    }

                    viewBinding.viewSpace2.gone()
                    viewBinding.viewSpace3.gone()
                }

                // Icons are set only when given; with a null icon the view keeps its current
                // image.
                itemTimelineState.iconButtonLeft?.let { iconLeft ->
                    viewBinding.icActionLeft.setImageResource(iconLeft)
                }

                itemTimelineState.titleButtonRight?.let { titleRight ->
                    viewBinding.btnActionRight.show()
                    viewBinding.tvActionRight.setText(titleRight)
                    viewBinding.btnActionRight.setDebouncedClickListener {
                        onItemClick?.invoke(
                            itemTimelineState,
                            ITEM_RIGHT_CLICK
                        )
                    }

                    // With a right title only, the left button and middle spacer are gone, while
                    // viewSpace2 and viewSpace3 become invisible so they still take room.
                    if (itemTimelineState.titleButtonLeft == null) {
                        viewBinding.btnActionLeft.gone()
                        viewBinding.viewSpace.gone()
                        viewBinding.viewSpace2.invisible()
                        viewBinding.viewSpace3.invisible()
                    }
                }

                itemTimelineState.iconButtonRight?.let { iconRight ->
                    viewBinding.icActionRight.setImageResource(iconRight)
                }
            }
            // Each word in contentClick is applied in turn, each makeWordClickable result feeding
            // the next. If detail is null the chain stays null and the text is cleared below.
            var detailString = itemTimelineState.detail
            if (!itemTimelineState.contentClick.isNullOrEmpty()) {
                // LinkMovementMethod lets the TextView deliver taps to link spans in its text.
                viewBinding.tvTrackingDetail.movementMethod = LinkMovementMethod.getInstance()

                // The !! holds because of the isNullOrEmpty check just above.
                itemTimelineState.contentClick!!.forEach {
                    detailString = detailString?.makeWordClickable(
                        it, {
                            onClickContent?.invoke(itemTimelineState, it)
                        }
                    )
                }
            }
            viewBinding.tvTrackingDetail.text = detailString
            // A selected row expands its detail, draws a bright bottom line and bright status
            // text, and keeps its top line dim. Cancel and in-current states have their own icons;
            // every other state gets the selected-done icon.
            if (itemTimelineState.isSelect) {
                viewBinding.viewDetail.expand(true)
                viewBinding.icLineTop.setImageResource(R.color.white_same_op_60)
                viewBinding.icLineBottom.setImageResource(R.color.white)
                viewBinding.tvStatus.setTextColor(itemView.context.getColor(R.color.white))
                when (itemTimelineState.itemState) {
                    TYPE_CANCEL -> {
                        viewBinding.ivTracked.setImageResource(R.drawable.ic_timeline_state_select_cancel)
                    }

                    TYPE_IN_CURRENT -> {
                        viewBinding.ivTracked.setImageResource(R.drawable.ic_timeline_state_in_current)

                    }

                    else -> {
                        viewBinding.ivTracked.setImageResource(R.drawable.ic_timeline_state_select_done)
                    }
                }
            } else {
                // The row after the selected one gets a bright top line, which meets the selected
                // row's bright bottom line; other unselected rows stay dim.
                if (itemTimelineState.afterSelected) {
                    viewBinding.icLineTop.setImageResource(R.color.white)
                } else {
                    viewBinding.icLineTop.setImageResource(R.color.white_same_op_60)
                }
                viewBinding.viewDetail.collapse(true)
                viewBinding.tvStatus.setTextColor(
                    itemView.context.getColor(R.color.white_same_op_60)
                )
                viewBinding.icLineBottom.setImageResource(R.color.white_same_op_60)
                // Unselected rows set icons only for the TRACK, UN_TRACK and CANCEL states.
                // TYPE_IN_CURRENT or any other value keeps the image from the previous bind.
                when (itemTimelineState.itemState) {
                    TYPE_TRACK -> {
                        viewBinding.ivTracked.setImageResource(R.drawable.ic_timeline_sate_non_select_done)
                    }

                    TYPE_UN_TRACK -> {
                        viewBinding.ivTracked.setImageResource(R.drawable.ic_timeline_state_default)
                    }

                    TYPE_CANCEL -> {
                        viewBinding.ivTracked.setImageResource(R.drawable.ic_timeline_sate_non_select_cancel)
                    }
                }
            }

            // Only TYPE_UN_TRACK rows are disabled instead of getting a row listener.
            if (itemTimelineState.itemState != TYPE_UN_TRACK) {
                itemView.isEnabled = true
                itemView.setDebouncedClickListener {
                    // bindingAdapterPosition is read at tap time, so the lookup follows moves made
                    // after binding.
                    onItemClicked.invoke(bindingAdapterPosition)
                }

            } else {
                itemView.isEnabled = false
            }

        }
    }

    /**
     * Changes the passed items in place before submitting. With isPrepareView true, only the
     * first, last or single positions are marked.
     */
    fun submitTimelines(itemTimelines: ArrayList<ItemTimelineState>, isPrepareView: Boolean = false) {
        submitList(updateLineStates(itemTimelines, isPrepareView))
    }

    companion object {
        // Line positions of an item in the timeline
        private const val TYPE_IN_SINGLE = 19
        /**
         * 20 equals ItemTimelineState's default itemPosition, so rows left at the default draw
         * both lines.
         */
        private const val TYPE_IN_MIDDLE = 20
        private const val TYPE_FIRST = 21
        private const val TYPE_LAST = 22

        // Item states
        private const val TYPE_UN_TRACK = 30
        /**
         * 30 is ItemTimelineState's default itemState, so rows built without a state are disabled.
         */
        private const val TYPE_TRACK = 31
        private const val TYPE_CANCEL = 32
        private const val TYPE_IN_CURRENT = 33

        // Click kinds passed to onItemClick
        private const val ITEM_MAIN_CLICK = 51
        /**
         * These are the Int passed to onItemClick: 51 for the row body, 52 for the left button and
         * 53 for the right button.
         */
        private const val ITEM_LEFT_CLICK = 52
        private const val ITEM_RIGHT_CLICK = 53
    }
}
