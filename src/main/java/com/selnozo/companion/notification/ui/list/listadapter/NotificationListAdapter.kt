/*
 * Shows a paged notification list, choosing a view holder per row and rebinding rows partly
 * through integer payload keys. Delete mode and the selected ids are held here. Changing either
 * one notifies every row with a single key, 5 or 6, so only that part of each row is redrawn. Both
 * the full bind and the payload bind read these fields, so each setter stores its value before
 * notifying.
 */
package com.selnozo.companion.notification.ui.list.listadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import com.selnozo.companion.core.base.ui.adapter.LoadMoreAdapter
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notification.R

class NotificationListAdapter(private val isHistory: Boolean,
                              private val currentMarket: MarketEnum,
                              private val onClickItemListener: (Int) -> Unit,
                              private val onLongClickItemListener : (Int) -> Unit,
                              private val onSelectItemListener : (Int) -> Unit,
                              private val onDeleteItemListener : (Int) -> Unit,
                              private val onMarkItemListener : (Int) -> Unit) : LoadMoreListAdapter<Notification, NotificationViewHolder>(NotificationDiffUtil) {
    private var deleteMode = false
    /**
     * Ids of the selected notifications. A full bind uses them only while delete mode is on, but
     * payload key 6 reads them regardless.
     */
    private var selectedIds = ArraySet<String>()

    companion object {
        // This must differ from ITEM_NORMAL_TYPE_BASIC and ITEM_NORMAL_TYPE_LOAD_MORE, the other view types handled in onCreateViewHolder.
        private const val STOPPED_NOTIFICATION = 100
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions past currentList are left to the base adapter, because getItem would fail
            // there.
            position >= currentList.size -> {
                super.getItemViewType(position)
            }

            // BookingServiceChanged notifications get their own type, which onCreateViewHolder
            // inflates as the hidden layout.
            getItem(position).category == NotificationCategory.BookingServiceChanged -> STOPPED_NOTIFICATION
            else -> super.getItemViewType(position)
        }
    }

    fun setDeleteMode(deleteMode: Boolean?) {
        // A null argument throws here, so callers must pass a value.
        this.deleteMode = deleteMode!!
        // The range uses itemCount, so it can include rows other than notifications. The payload
        // bind applies keys only to Message holders.
        notifyItemRangeChanged(0, itemCount, arraySetOf(5))
    }

    fun refreshItem(item: Notification) {
        // indexOf compares by equality, so a copy whose fields differ from the listed item is not
        // found, and nothing is notified.
        val index = currentList.indexOf(item)
        if (index >= 0)
            notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Holders that are not Message get nothing bound here.
        if (holder is NotificationViewHolder.Message) {
            val item = getItem(position)
            // Selection is shown only in delete mode; otherwise every row appears unselected.
            val selected = if (deleteMode) selectedIds.contains(item.notificationId) else false

            holder.bind(item = item, deleteMode = deleteMode, selected = selected)
        }
    }

    // Payload keys: 0 category, 1 body, 2 title, 3 timestamp, 4 read state, 5 delete mode, 6 selection
    override fun onBindViewHolder(holder: NotificationViewHolder,
                                  position: Int,
                                  payloads: MutableList<Any>) {
        // No payload means a full rebind, for example for a new row or when no change set is
        // delivered.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        if (holder is NotificationViewHolder.Message) {
            val item = getItem(position)

            payloads.forEach { payload ->
                if (payload is ArraySet<*>) {
                    payload.forEach {
                        when (it) {
                            0 -> (holder as? NotificationViewHolder.Message)?.setCategoryIcon(notificationCategory = item.category, markAsRead = item.read)
                            1 -> (holder as? NotificationViewHolder.Message)?.bindTitle(item.getFormattedBody(holder.itemView.context, currentMarket))
                            2 -> (holder as? NotificationViewHolder.Message)?.bindContent(item.getFormattedTitle(holder.itemView.context))
                            3 -> (holder as? NotificationViewHolder.Message)?.bindCreatedAt(item.timestamp)
                            4 -> (holder as? NotificationViewHolder.Message)?.setReadState(item.read)
                            5 -> (holder as? NotificationViewHolder.Message)?.setDeleteMode(deleteMode)
                            6 -> (holder as? NotificationViewHolder.Message)?.setSelected(selectedIds.contains(item.notificationId))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): NotificationViewHolder {
        return when (viewType) {
            LoadMoreAdapter.ITEM_NORMAL_TYPE_BASIC -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
                // The same item layout becomes a History holder or a Message holder depending on
                // the flag given at construction.
                if (isHistory)
                    NotificationViewHolder.History(view, currentMarket, onClickItemListener, onLongClickItemListener, onSelectItemListener, onDeleteItemListener, onMarkItemListener)
                else
                    NotificationViewHolder.Message(view, currentMarket, onClickItemListener, onLongClickItemListener, onSelectItemListener, onDeleteItemListener, onMarkItemListener)
            }
            LoadMoreAdapter.ITEM_NORMAL_TYPE_LOAD_MORE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_loading, parent, false)
                NotificationViewHolder.Loading(view)
            }
            STOPPED_NOTIFICATION -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_hidden, parent, false)
                NotificationViewHolder.Hidden(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun setSelectedItems(selectedItems: ArraySet<String>) {
        // The ids are copied into this adapter's own set, so later edits to the caller's set take
        // effect only after another call.
        selectedIds.clear()
        selectedIds.addAll(selectedItems)
        notifyItemRangeChanged(0, itemCount, arraySetOf(6))
    }
}
