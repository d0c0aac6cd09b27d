/*
 * Binds one SimpleViewItem into whichever of four view bindings the holder was built with. It
 * reads values from the item's properties by SimpleItemProperty key and writes only those whose
 * runtime type matches. Phone, chip and charging-station rows install click listeners that report
 * to the callback passed from SimpleAdapter: the phone text, the whole item, or a
 * position-and-MapLocation pair, respectively. Step-by-step rows use the item-count callback to
 * draw the route line, hiding the top dot on the first row and the bottom dot on the last.
 */
package com.selnozo.companion.feature.navigation.presentation.adapter

import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.map.MapUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils.formatDateOrDefault
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.ItemLocationChipBinding
import com.selnozo.companion.feature.navigation.databinding.ItemPlacePhoneBinding
import com.selnozo.companion.feature.navigation.databinding.ItemStepByStepBatteryStationBinding
import com.selnozo.companion.feature.navigation.databinding.ItemStepByStepBinding
import com.selnozo.companion.map.MapUtils.formatDuration
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import java.util.concurrent.TimeUnit

/**
 * Holder cho Adapter [SimpleAdapter], chứa các loại layout hiển thị thông tin sau:
 * [ItemPlacePhoneBinding] - Số điện thoại
 * [ItemLocationChipBinding] - chip hiển thị tiêu đề và icon
 * [ItemStepByStepBinding] - thông tin từng điểm dừng
 * [ItemStepByStepBatteryStationBinding] - thông tin từng trạm charging station
 */

class SimpleViewHolder(
    private val binding: ViewBinding,
    private val onItemClicked: ((Any) -> Unit)? = null,
    private val itemCountCallback: (() -> (Int))? = null
) : BaseViewHolder<SimpleViewItem>(binding.root) {

    override fun bind(item: SimpleViewItem) {
        // Branches on the binding's concrete class; smart casts work because binding is a private
        // val, and a binding of any other type binds nothing.
        when (binding) {
            is ItemPlacePhoneBinding -> {
                val title = item.properties.get(SimpleItemProperty.TITLE)
                if (title is String) {
                    binding.phoneView.text = title
                }
                // The listener is set again on each bind, and the value it sends is read from
                // phoneView at click time, not from the item.
                itemView.setOnClickListener { onPhoneClicked(this) }
            }

            is ItemLocationChipBinding -> {
                // Shadows the outer binding with the chip's content view, so the later calls in
                // this branch act on that view.
                val binding = binding.chipContent
                val titleResId = item.properties.get(SimpleItemProperty.TITLE_RES_ID)
                if (titleResId is Int) {
                    binding.setLocalize(titleResId)
                }
                val iconDrawableResId = item.properties.get(SimpleItemProperty.ICON_DRAWABLE_RES_ID)
                if (iconDrawableResId is Int) {
                    // Sets only the start-side drawable; the zeros leave the top, end and bottom
                    // drawables empty.
                    binding.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        iconDrawableResId,
                        0,
                        0,
                        0
                    )
                }
                itemView.setOnClickListener { onChipClicked(this, item) }
            }

            is ItemStepByStepBinding -> {
                // Without a callback this is 0, so itemCount - 1 is -1, which no position matches,
                // and the bottom dot then stays visible on every row.
                val itemCount = itemCountCallback?.invoke() ?: 0
                binding.icon.setImageResource(
                    if (absoluteAdapterPosition == 0) {
                        R.drawable.ic_my_location_white_24
                    } else {
                        R.drawable.ic_location_white
                    }
                )
                // With 3 items, row 0 hides dotTop, row 2 hides dotBottom and row 1 shows both, so
                // the dots join consecutive stops.
                binding.dotTop.visibility =
                    if (absoluteAdapterPosition == 0) View.GONE else View.VISIBLE
                binding.dotBottom.visibility =
                    if (absoluteAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE

                val title = item.properties.get(SimpleItemProperty.TITLE)
                if (title is String) {
                    binding.title.text = title
                }

                val estTimeArri = item.properties.get(SimpleItemProperty.EST_TIME_ARRI)
                // Only a Long is accepted; an Int stored under this key fails the check and leaves
                // the time text as it was.
                if (estTimeArri is Long) {
                    binding.time.text = TimeUtils.formatDate(estTimeArri, "HH:mm")
                }

                val consumptionProp = item.properties.get(SimpleItemProperty.EST_BATTERY_LEVEL_ARRI)
                // The percent view is hidden when the value is missing or not an Int, so rows
                // without a battery estimate show no empty label.
                if (consumptionProp is Int) {
                    binding.consumption.show()
                    binding.consumption.text = binding.consumption.resources.getString(
                        R.string.common_percent_int_value, consumptionProp
                    )
                } else {
                    binding.consumption.gone()
                }
            }

            is ItemStepByStepBatteryStationBinding -> {
                // Falls back to the generic charging-station string when no String title is
                // stored.
                val title = item.properties.get(SimpleItemProperty.TITLE) as? String
                    ?: itemView.resources.getString(R.string.CA21602_charging_station)
                binding.title.text = title

                val estTimeArri = item.properties.get(
                    SimpleItemProperty.EST_TIME_ARRI
                ) as? Long
                val estTimeDept = item.properties.get(
                    SimpleItemProperty.EST_TIME_DEPT
                ) as? Long
                // Both times are needed because the departure text embeds the stop duration; if
                // either is missing, neither time view is written.
                if (estTimeArri != null && estTimeDept != null) {
                    // The difference is treated as milliseconds: arrival 1,000,000 and departure
                    // 2,800,000 give 1,800,000 ms, which toSeconds turns into 1800 seconds for
                    // formatDuration.
                    val duration = estTimeDept - estTimeArri
                    val timeText = MapUtils.formatDuration(binding.chargingLevelArrival.context,
                        TimeUnit.MILLISECONDS.toSeconds(duration)
                    )
                    binding.timeArrival.text = TimeUtils.formatDate(estTimeArri, "HH:mm")
                    // Fills the departure label from a format string that takes the formatted
                    // departure time and the duration text, in that order.
                    binding.timeDeparture.text = binding.chargingLevelArrival.resources.getString(
                        R.string.CA50202_time_leave,
                        TimeUtils.formatDate(estTimeDept, "HH:mm"),
                        timeText
                    )
                }

                val consumptionArri = item.properties.get(
                    SimpleItemProperty.EST_BATTERY_LEVEL_ARRI
                ) as? Int
                // Each battery level is written on its own; a missing or non-Int level leaves its
                // view unchanged.
                if (consumptionArri != null) {
                    binding.chargingLevelArrival.text = binding.chargingLevelArrival.resources
                        .getString(R.string.common_percent_int_value, consumptionArri)
                }

                val consumptionDept = item.properties.get(
                    SimpleItemProperty.EST_BATTERY_LEVEL_DEPT
                ) as? Int
                if (consumptionDept != null) {
                    binding.chargingLevelDeparture.text = binding.chargingLevelDeparture.resources
                        .getString(R.string.common_percent_int_value, consumptionDept)
                }
                // The click reads the item's properties through onPlaceClicked, which may send
                // nothing if the location data is incomplete.
                itemView.setOnClickListener { onPlaceClicked(item, this) }
            }
        }
    }

    private fun onPhoneClicked(holder: SimpleViewHolder) {
        // The cast holds because this method is attached only in the ItemPlacePhoneBinding branch;
        // the value sent is the view's CharSequence text.
        with(holder.binding as ItemPlacePhoneBinding) {
            holder.onItemClicked?.invoke(phoneView.text)
        }
    }

    /**
     * Sử dụng cho layout item trong chuyến đi [ItemStepByStepBatteryStationBinding]
     */
    private fun onPlaceClicked(item: SimpleViewItem, holder: SimpleViewHolder) {
        val id = item.properties.get(SimpleItemProperty.ID) as? String
        val locationTitle = item.properties.get(SimpleItemProperty.MAP_LOCATION_TITLE) as? String
        val title = item.properties.get(SimpleItemProperty.TITLE) as? String
        val long = item.properties.get(SimpleItemProperty.LOCATION_LONGITUDE) as? Double
        val lat = item.properties.get(SimpleItemProperty.LOCATION_LATITUDE) as? Double
        // valueOf needs the exact enum constant name and throws IllegalArgumentException for any
        // other string.
        val category = (item.properties.get(SimpleItemProperty.LOCATION_CATEGORY) as? String)
            ?.let { MapLocationCategory.valueOf(it) }
        // Latitude, longitude and category are required, and without any of them the click is
        // ignored; id and both titles may be null.
        if (lat != null && long != null && category != null) {
            // MAP_LOCATION_TITLE becomes the location's title and TITLE becomes its address;
            // layoutPosition is paired with it so the receiver knows which row was clicked.
            holder.onItemClicked?.invoke(
                holder.layoutPosition to MapLocation(
                    id = id,
                    title = locationTitle,
                    address = title,
                    latitude = lat,
                    longitude = long,
                    category = category
                )
            )
        }
    }

    // Trả về item được chọn cho layout chip [ItemLocationChipBinding]
    private fun onChipClicked(holder: SimpleViewHolder, item: SimpleViewItem) {
        // Sends the whole SimpleViewItem, unlike the phone and place rows, which send values drawn
        // from it.
        holder.onItemClicked?.invoke(item)
    }
}
