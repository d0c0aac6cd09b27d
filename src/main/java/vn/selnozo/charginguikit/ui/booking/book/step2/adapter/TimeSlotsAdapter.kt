/*
 * Shows charging slots as time cells, turning each slot's date and start time into a local
 * hour-minute string. Availability and selection come from the caller's two predicates on every
 * bind: unavailable slots are dimmed to 30% opacity, and only a slot that is both available and
 * selected gets the selected background. A click passes the availability and the slot to
 * onItemClicked, so the caller decides what an unavailable tap does. setSlots replaces the list
 * and redraws all cells.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.utils.DateTimeFormatUtil

class TimeSlotsAdapter(
    private val onItemClicked: (Boolean, ChargingSlot) -> Unit,
    private val onItemCheckAvailable: (ChargingSlot) -> Boolean,
    private val onItemCheckSelected: (ChargingSlot) -> Boolean
) : RecyclerView.Adapter<TimeSlotsAdapter.HourStatusViewHolder>() {

    private val slots: ArrayList<ChargingSlot> = ArrayList()

    inner class HourStatusViewHolder(
        item: View,
        private val onClick: (Boolean, ChargingSlot) -> Unit
    ) : RecyclerView.ViewHolder(item) {
        private val textView: TextView = itemView.findViewById(R.id.tv_booking_time_slot)

        fun bind(item: ChargingSlot) {
            // The date and fromTime are joined with a space and parsed as UTC; a null parse result
            // leaves the cell's text empty through orEmpty.
            val time = DateTimeFormatUtil.parseDateTimeUtc("${item.date} ${item.fromTime}")
            textView.text = time?.let { DateTimeFormatUtil.localHourMinuteFormat.format(it) }.orEmpty()
            val available = onItemCheckAvailable(item)
            val selected = onItemCheckSelected(item)
            textView.alpha = if (available) 1f else 0.3f
            textView.background = itemView.resources.getDrawable(
                if (available && selected) R.drawable.bg_booking_time_slot_selected else R.drawable.bg_booking_time_slot_unselected,
                itemView.resources.newTheme()
            )
            // Availability is captured at bind time, so a change in the predicate shows in clicks
            // only after the cell is rebound, for example through setSlots.
            itemView.setOnClickListener { onClick(available, item) }
        }

    }

    override fun getItemCount(): Int = slots.size

    override fun onBindViewHolder(holder: HourStatusViewHolder, position: Int) {
        holder.bind(slots[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HourStatusViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_item_booking_time_slot, viewGroup, false)
        return HourStatusViewHolder(view, onItemClicked)
    }

    fun setSlots(list: List<ChargingSlot>) {
        slots.clear()
        slots.addAll(list)
        notifyDataSetChanged()
    }
}
