/*
 * Backs the trip history list: each view type from LoadMoreListAdapter maps either to a trip row
 * layout or to a loading row layout. Trip rows are bound with a background attribute and a top
 * margin chosen by position, so the rows read as one grouped block. Row clicks go to the callback
 * given at construction, and TripDiffCallback decides how list updates are diffed.
 */
package com.selnozo.companion.map.trip.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selnozo.companion.core.base.ui.adapter.LoadMoreAdapter
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.map.R
import com.selnozo.companion.map.model.Trip

class TripAdapter(
    private val onClickTripListener: (Int) -> Unit
) : LoadMoreListAdapter<Trip, TripViewHolder>(TripDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return when (viewType) {
            // Any view type other than ITEM_NORMAL_TYPE_BASIC or ITEM_NORMAL_TYPE_LOAD_MORE throws.
            LoadMoreAdapter.ITEM_NORMAL_TYPE_BASIC -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_trip_history, parent, false)
                TripViewHolder.Item(view, onClickTripListener)
            }

            LoadMoreAdapter.ITEM_NORMAL_TYPE_LOAD_MORE -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_trip_history_loading, parent, false)
                TripViewHolder.Loading(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        // The order of checks matters: a sole row must get the full background before the
        // first-row case can claim it. With itemCount 3, positions 0, 1 and 2 get top/0, middle/0
        // and bottom/8.
        val (backgroundAttr, topMargin) = when {
            itemCount == 1 -> Pair(
                R.attr.defaultCustomItemFullBackground,
                8
            )

            position == 0 -> Pair(
                R.attr.defaultCustomItemTopBackground,
                0
            )

            position == itemCount - 1 -> Pair(
                R.attr.defaultCustomItemBottomBackground,
                8
            )

            else -> Pair(
                R.attr.defaultCustomItemMiddleBackground,
                0
            )
        }

        // Loading rows get no bind call, so their layout is shown exactly as inflated.
        if (holder is TripViewHolder.Item) {
            holder.bind(
                getItem(position),
                backgroundAttr,
                topMargin
            )
        }
    }
}
