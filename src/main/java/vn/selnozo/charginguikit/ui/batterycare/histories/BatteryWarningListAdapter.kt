/*
 * Shows battery warnings in a paged list that can end with a loading row, and diffs updates
 * through BatteryWarningDiffUtil. A full bind goes through the two-argument onBindViewHolder. When
 * the differ supplies payloads, only the views named by the integer codes in each ArraySet are
 * rebound. Item clicks go to the listener given at construction.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning
import vn.selnozo.charginguikit.R

class BatteryWarningListAdapter(
    private val onClickItemListener: (BatteryWarning) -> Unit
) : LoadMoreListAdapter<BatteryWarning, BatteryWarningViewHolder>(
    BatteryWarningDiffUtil
) {

    override fun onBindViewHolder(holder: BatteryWarningViewHolder, position: Int) {
        // Loading rows have no data to bind.
        when (holder) {
            is BatteryWarningViewHolder.Message -> {
                holder.bind(getItem(position))
            }

            is BatteryWarningViewHolder.Loading -> {}
        }
    }

    override fun onBindViewHolder(
        holder: BatteryWarningViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind is needed, for example for a newly shown row.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            when (holder) {
                is BatteryWarningViewHolder.Message -> {
                    val item = getItem(position)
                    payloads.forEach { payload ->
                        if (payload is ArraySet<*>) {
                            payload.forEach { payloadID ->
                                when (payloadID) {
                                    // Code 1, set by the differ when content differs, rebinds the
                                    // title from titleByType. Code 2, set when titleByType
                                    // differs, rebinds the message from the whole item.
                                    ITEM_TITLE_CHANGED -> {
                                        holder.bindTitle(item.content)
                                    }

                                    ITEM_MESSAGE_CHANGED -> {
                                        holder.bindMessage(item)
                                    }

                                    ITEM_CREATED_AT_CHANGED -> {
                                        holder.bindCreatedAt(item.createdDate)
                                    }
                                }
                            }
                        }
                    }
                }

                is BatteryWarningViewHolder.Loading -> {}
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BatteryWarningViewHolder {
        // viewType must be one of the two constants below; any other value throws.
        return when (viewType) {
            VIEW_TYPE_MESSAGE -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.item_battery_warning,
                        parent, false
                    )
                BatteryWarningViewHolder.Message(
                    view,
                    onClickItemListener
                )
            }

            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.item_battery_warning_loading,
                        parent, false
                    )
                BatteryWarningViewHolder.Loading(view)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    companion object {
        /**
         * These values are compared only against viewType here, to choose the inflated layout.
         */
        private const val VIEW_TYPE_MESSAGE = 5555
        private const val VIEW_TYPE_LOADING = 6100

        /**
         * These must hold the same values as BatteryWarningDiffUtil's private constants, since
         * payload codes are matched by value.
         */
        private const val ITEM_TITLE_CHANGED = 1
        private const val ITEM_MESSAGE_CHANGED = 2

        private const val ITEM_CREATED_AT_CHANGED = 3
    }
}
