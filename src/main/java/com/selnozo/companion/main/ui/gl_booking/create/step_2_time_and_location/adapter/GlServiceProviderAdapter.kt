/*
 * Lists service providers and tracks one selected row by position. Callers fill it with setData,
 * which clears the selection, then move the selection with setSelectedPosition and push slots with
 * updateTimeSlots. Slots are stored on the ServiceProvider objects themselves, and change notices
 * carry payload tags so the partial bind only refreshes the favorite icon or the time slot list. A
 * flag can disable the mobile-service row, and row clicks are forwarded to the ItemListener.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.adapter

import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.adapter.item.ServiceProviderItemViewHolder
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel

class GlServiceProviderAdapter(
    private var listener: ItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    /**
     * Read only for rows whose provider is a mobile service.
     */
    private var mobileServiceEnabled = false

    private val items: MutableList<ServiceProvider> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceProviderItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns null when the same row is chosen again and already has time slots, with nothing
     * repainted. Otherwise it repaints the old and new rows and returns this. Example: selected 2,
     * pos 2, no slots → row 2 is repainted once and this is returned.
     */
    fun setSelectedPosition(pos: Int): GlServiceProviderAdapter? {
        if (selectedPosition == pos && !items[selectedPosition].availableTimeSlots
                .isNullOrEmpty()
        ) {
            return null
        }

        val prev = selectedPosition
        selectedPosition = pos
        // The previous row is repainted only if one existed and differs, so picking the same row
        // refreshes it only once.
        if (prev != -1 && prev != pos) {
            notifyItemChanged(prev)
        }
        notifyItemChanged(selectedPosition)
        return this
    }

    fun setData(data: List<ServiceProvider>) {
        selectedPosition = -1
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Sends no change notice, so visible rows keep their current slot views until they are next
     * bound.
     */
    fun clearTimeSlots() {
        items.forEachIndexed { index, serviceProvider ->
            serviceProvider.availableTimeSlots = null
        }
    }

    fun refreshFavoriteState(position: Int) {
        notifyItemChanged(position, arraySetOf(DIFF_FAV))
    }

    fun setMobileServiceEnabled(value: Boolean) {
        mobileServiceEnabled = value
        // Only row 0 is repainted. A mobile-service row at another position keeps its old enabled
        // look until it is rebound.
        notifyItemChanged(0)
    }

    fun updateTimeSlots(
        providerId: String,
        data: List<TimeSlotModel>,
        isSetTimeSlotForMobileService: Boolean
    ) {
        // Mobile-service slots go to the first mobile-service row and ignore providerId. Otherwise
        // the row is matched by id. An unknown target returns without any change.
        if (isSetTimeSlotForMobileService) {
            val pos = items.indexOfFirst { it.isMobileService() }
            if (pos == -1) return
            items[pos].availableTimeSlots = data
            notifyItemChanged(pos, arraySetOf(DIFF_TIME_SLOT))
        } else {
            val target = items.find { it.id == providerId } ?: return
            target.availableTimeSlots = data
            val pos = items.indexOf(target)
            notifyItemChanged(pos, arraySetOf(DIFF_TIME_SLOT))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceProviderItemViewHolder) {
            val item = items[position]
            holder.bind(
                item,
                selectedPosition,
                if (item.isMobileService()) mobileServiceEnabled else true,
                listener
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder !is ServiceProviderItemViewHolder) return

        // An empty payload list means a full rebind. One ArraySet may carry both tags, and each
        // tag is handled on its own. Other payload types are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { payload ->
                if (payload is ArraySet<*>) {
                    payload.forEach { p ->
                        if (p == DIFF_FAV) {
                            holder.updateFavorite(items[position])
                        }
                        if (p == DIFF_TIME_SLOT) {
                            holder.rebindTimeSlots(
                                items[position], position == selectedPosition, listener
                            )
                        }
                    }
                }
            }
        }
    }

    fun isLastItemSelected(): Boolean {
        // With an empty list both sides are -1, so this also returns true.
        return selectedPosition == itemCount - 1
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Detaches the nested time slot adapter so a recycled holder starts without one.
        when (holder) {
            is ServiceProviderItemViewHolder -> holder.unbind()
            else -> {}
        }
    }

    fun dispatchProviderClick(pos: Int) {
        // Fires the same callback as a tap on the row. pos must be a valid index.
        listener?.onProviderClicked(items[pos], pos)
    }

    interface ItemListener {
        fun onProviderClicked(data: ServiceProvider, position: Int)
        fun onFavoriteClicked(data: ServiceProvider, position: Int)
        fun onTimeSlotSelected(data: ServiceProvider, position: Int)
    }

    companion object {
        /**
         * Tags put in ArraySet payloads for partial binds.
         */
        private const val DIFF_FAV = 1
        private const val DIFF_TIME_SLOT = 2
    }
}
