/*
 * Backs a RecyclerView list of ride-share options in which at most one row is marked as selected.
 * The adapter owns the item list and the selected index and passes both to RideShareViewHolder on
 * each bind. Taps go out through ItemListener, and setSelectedPosition moves the mark by rebinding
 * only the old row and the new row.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.ride_share.RideShareItemModel

class GlRideShareAdapter(
    listener: ItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemListener {
        fun onItemClick(data: RideShareItemModel, position: Int)
    }

    private val items = arrayListOf<RideShareItemModel>()
    private var itemListener = listener

    /**
     * A value of -1 means no row is selected.
     */
    private var selectedPosition = -1
    fun setSelectedPosition(pos: Int) {
        // Passing the current index again does nothing, so no row is rebound.
        if (selectedPosition == pos) return
        val previousSelectedPos = selectedPosition
        selectedPosition = pos
        // Both the old and the new row are rebound so the old one loses its mark. For example,
        // moving from 1 to 3 refreshes rows 1 and 3 only.
        if (previousSelectedPos != -1) {
            notifyItemChanged(previousSelectedPos)
        }
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceItems(data: List<RideShareItemModel>, selectPos: Int) {
        // The index is stored before the full refresh so every rebound row compares against the
        // new selection.
        selectedPosition = selectPos
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RideShareViewHolder) {
            holder.bind(items[position], selectedPosition, itemListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RideShareViewHolder.create(parent)
    }
}
