/*
 * Shows a paged list of theft-alert image bundles in a RecyclerView: each bundle is one row of
 * image slots with a select checkbox, and the load-more view type gets a loading row. Every Item
 * row reads one shared slot list, which submitImageTypes fills. Select mode and the selected
 * bundle names live here. setSelectMode and updateSelectedItems rebind all rows with a flag set,
 * so the payload overload only touches the checkbox.
 */
package com.selnozo.companion.notification.ui.theftalert.images.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreAdapter
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImagePosition

class TheftAlertImageAdapter(
    context: Context,
    private val onClickImageListener: (Int, Int) -> Unit,
    private val onClickSelectListener: (Int) -> Unit,
) : LoadMoreListAdapter<TheftAlertImageBundle, TheftAlertImageViewHolder>(
    TheftAlertImageBundleDiffUtil
) {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Slot order shared by every row: entry i drives image view i. bind receives this same list,
     * not a copy.
     */
    private val items = arrayListOf<TheftAlertImagePosition>()
    /**
     * Selection is matched by TheftAlertImageBundle.name, so bundles that share a name show the
     * same checkbox state.
     */
    private val selectedItems = ArraySet<String>()
    private var selectMode = false
    /**
     * Rebinds rows 0 until itemCount with only the mode flag, so images and dates are not
     * reloaded.
     */
    fun setSelectMode(selectedMode: Boolean) {
        selectMode = selectedMode
        notifyItemRangeChanged(0, itemCount, ArraySet<Int>().apply {
            add(PAYLOAD_CHANGED_SELECTED_MODE)
        })
    }

    override fun onBindViewHolder(holder: TheftAlertImageViewHolder, position: Int) {
        when (holder) {
            is TheftAlertImageViewHolder.Item -> {
                holder.bind(
                    getItem(position),
                    items,
                    selectMode,
                    selectedItems.contains(getItem(position).name)
                )
            }

            else -> {}
        }
    }

    override fun onBindViewHolder(
        holder: TheftAlertImageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a plain change, so the full bind runs.
        if (payloads.isEmpty()) {
            return onBindViewHolder(holder, position)
        }

        when (holder) {
            is TheftAlertImageViewHolder.Item -> {
                for (payload in payloads) {
                    // RecyclerView can merge several notify calls into one payloads list, so every
                    // set and every flag is applied; a mode change followed by a selection change
                    // updates both.
                    if (payload is ArraySet<*>) {
                        for (flag in payload) {
                            when (flag) {
                                PAYLOAD_CHANGED_SELECTED_MODE -> {
                                    holder.setSelectVisible(selectMode)
                                }

                                PAYLOAD_CHANGED_SELECTED_ITEMS -> {
                                    holder.setSelectedIcon(
                                        selectedItems.contains(
                                            getItem(
                                                position
                                            ).name
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    // ITEM_NORMAL_TYPE_BASIC is the image item view type, ITEM_NORMAL_TYPE_LOAD_MORE the loading view type
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TheftAlertImageViewHolder = when (viewType) {
        LoadMoreAdapter.ITEM_NORMAL_TYPE_BASIC -> {
            TheftAlertImageViewHolder.Item(
                itemView = layoutInflater.inflate(
                    R.layout.item_theft_alert_image,
                    parent,
                    false
                ),
                onClickImageListener,
                onClickSelectListener,
            )
        }

        LoadMoreAdapter.ITEM_NORMAL_TYPE_LOAD_MORE -> {
            TheftAlertImageViewHolder.Loading(
                itemView = layoutInflater.inflate(
                    R.layout.item_theft_alert_loading,
                    parent,
                    false
                )
            )
        }

        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * The given names are copied in rather than kept, so the caller's set can change freely until
     * the next call.
     */
    fun updateSelectedItems(selectedItems: ArraySet<String>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        notifyItemRangeChanged(0, itemCount, ArraySet<Int>().apply {
            add(PAYLOAD_CHANGED_SELECTED_ITEMS)
        })
    }

    fun submitImageTypes(imageTypes: List<TheftAlertImagePosition>?) {
        items.clear()
        // No rebind is requested here, so rows only see the new slot list on their next bind.
        items.addAll(imageTypes!!)
    }

    /**
     * The payload flag values only need to differ from each other.
     */
    private companion object {
        const val PAYLOAD_CHANGED_SELECTED_ITEMS = 6
        const val PAYLOAD_CHANGED_SELECTED_MODE = 5
    }
}
