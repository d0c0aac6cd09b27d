/*
 * Shows strings as hour cells and reports the adapter position of a tapped cell to onItemClicked
 * when one is set. setItems replaces the whole list and redraws every cell, so positions captured
 * at bind time match the current list.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.selnozo.charginguikit.R

class HoursAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<String> = ArrayList()
    var onItemClicked: ((Int) -> Unit)? = null

    inner class HourStatusViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        private val textView: TextView = itemView.findViewById(R.id.tv_hour_booking_item)

        fun bind(item: String, position: Int) {
            // take(2) keeps a shorter string whole, so "09:30" shows "09" and "9" shows "9".
            textView.text = item.take(2)
            itemView.setOnClickListener {
                onItemClick(position)
            }
        }

        private fun onItemClick(position: Int) {
            onItemClicked?.invoke(position)
        }

    }

    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check always passes, because onCreateViewHolder only creates HourStatusViewHolder.
        if (holder is HourStatusViewHolder) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_item_booking_hour, viewGroup, false)
        return HourStatusViewHolder(view)
    }

}
