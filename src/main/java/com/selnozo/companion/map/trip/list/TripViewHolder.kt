/*
 * RecyclerView holders for the trip history list. Loading is a row with no bound data. Item binds
 * a Trip's destination address, relative start time, background and divider, and reports taps by
 * adapter position.
 */
package com.selnozo.companion.map.trip.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ItemTripHistoryBinding
import com.selnozo.companion.map.model.Trip
import com.selnozo.companion.map.model.Waypoint

open class TripViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    class Loading(itemView: View) : TripViewHolder(itemView)

    class Item(
        itemView: View,
        onClickTripListener: ((Int) -> Unit)?,
    ) : TripViewHolder(itemView) {

        private val binding = ItemTripHistoryBinding.bind(itemView)

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time, so it stays correct after items shift. It may
                // be -1 (NO_POSITION), which onTripClicked skips as out of range.
                onClickTripListener?.invoke(bindingAdapterPosition)
            }
        }

        private fun bindTime(time: Long?) {
            binding.tvTime.text = TimeUtils.formatRelativeTime(
                context = itemView.context,
                time = time,
                locale = itemView.context.currentLocale()
            )
        }

        private fun bindAddress(endPoint: Waypoint?) {
            // The title is the last waypoint's address. With no address, the coordinates are
            // formatted into the unknown-address string, and with no waypoints a generic unknown
            // text is used.
            binding.tvTitle.text = if (endPoint != null) {
                endPoint.address ?: String.format(
                    itemView.context.getString(R.string.common_unknown_address),
                    endPoint.latitude.toString(), endPoint.longitude.toString()
                )
            } else itemView.context.getString(R.string.common_unknown)
        }

        private fun applyStyle(attr: Int, dividerVisible: Int) {
            binding.root.setBackgroundFromAttr(attr)
            binding.divider.visibility = dividerVisible
        }

        /**
         * attr is a theme attribute for the row background. dividerVisible is passed straight to
         * View.visibility, so it must be VISIBLE, INVISIBLE or GONE.
         */
        fun bind(item: Trip, attr: Int, dividerVisible: Int) {
            applyStyle(attr, dividerVisible)
            bindAddress(item.waypoints?.lastOrNull())
            bindTime(item.startTime.time)
        }
    }
}
