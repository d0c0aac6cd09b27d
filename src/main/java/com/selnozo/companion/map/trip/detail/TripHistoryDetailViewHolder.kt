/*
 * Renders one trip waypoint as a list row: a pin icon, the address, the arrival time, the battery
 * level, and dashed connector lines above and below. bind draws the pin through bindPin, then
 * fills the text fields and picks which connector lines to show from the waypoint type.
 */
package com.selnozo.companion.map.trip.detail

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.setStyleAndColor
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.extensions.showOrHide
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ItemTripHistoryViewBinding
import com.selnozo.companion.map.model.WaypointItem
import com.selnozo.companion.map.model.WaypointType

open class TripHistoryDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemTripHistoryViewBinding.bind(itemView)

    private fun bindPin(itemData: WaypointItem, index: Int) {
        // Holders are reused, so any stop-number TextView added for an earlier stop is removed
        // here; otherwise it would stay on top of a start or end pin.
        binding.startLocationIcon.removeAllViews()
        when (itemData.type) {
            WaypointType.StartPoint -> {
                binding.startLocationIcon.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_trip_history_start)
            }
            WaypointType.EndPoint -> {
                binding.startLocationIcon.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_pin_end_route)
            }
            else -> {
                // Intermediate stops get a numbered pin: each bind builds a new TextView showing
                // the index the caller passed and puts it inside the icon container.
                val mulishBold = ResourcesCompat.getFont(itemView.context, R.font.mulish_bold)
                val textView = TextView(itemView.context)
                textView.text = index.toString()
                textView.setStyleAndColor(mulishBold, R.color.white)
                // Smaller text keeps three-digit numbers inside the pin: index 99 gets 12sp and
                // index 100 gets 10sp.
                textView.textSize = if (index < 100) 12F else 10F
                textView.includeFontPadding = true
                textView.setPaddingTop(DimensionUtils.dpToPx(2F).toInt())
                textView.gravity = Gravity.CENTER_HORIZONTAL
                binding.startLocationIcon.run {
                    setBackgroundResource(R.drawable.ic_pin_stop_point)
                    addView(textView)
                }
            }
        }
    }

    fun bind(itemData: WaypointItem, index: Int) {
        bindPin(itemData, index)
        itemData.waypoint.run {
            // With no address, the unknown-address string is formatted with the latitude and
            // longitude as text.
            val address =
                this.address ?: String.format(
                    itemView.context.getString(R.string.common_unknown_address),
                    this.latitude.toString(),
                    this.longitude.toString()
                )
            binding.tvStartLocation.text = address
            binding.tvStartLocationTime.text =
                CAppUnitConverter.formatTime(TimeUtils.toDate(this.timeArrival))
            binding.tvStartLocationEnergy.text = "${this.battery.toInt()}%"
            // The header is passed false only for the start point and the footer only for the end
            // point, so the dashes join each pin to its neighbours.
            binding.dashLineHeader.showOrHide(itemData.type != WaypointType.StartPoint)
            binding.dashLineFooter.showOrHide(itemData.type != WaypointType.EndPoint)
        }
    }
}
