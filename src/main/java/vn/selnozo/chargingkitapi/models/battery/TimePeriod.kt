/*
 * Models a selectable list entry whose string key maps to a TimePeriodEnum, with a DiffUtil
 * callback a RecyclerView adapter can use to diff lists of entries.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimePeriod(
    val key: String,
    var value: String? = null,
    var isSelect: Boolean = false
) : Parcelable {
    /**
     * Matches the key against the constant names exactly and case-sensitively; any other key, such
     * as "oneMonth", gives null.
     */
    fun toTimePeriodEnum(): TimePeriodEnum? {
        return when (key) {
            TimePeriodEnum.OneMonth.name -> TimePeriodEnum.OneMonth
            TimePeriodEnum.ThreeMonth.name -> TimePeriodEnum.ThreeMonth
            TimePeriodEnum.SixMonth.name -> TimePeriodEnum.SixMonth
            TimePeriodEnum.OneYear.name -> TimePeriodEnum.OneYear
            else -> null
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<TimePeriod>() {
            override fun areItemsTheSame(oldItem: TimePeriod, newItem: TimePeriod): Boolean {
                // Identity is the key alone, so an entry keeps its row when its value or selection
                // changes.
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: TimePeriod, newItem: TimePeriod): Boolean {
                // The data-class equality compares key, value and isSelect, so a selection change
                // counts as changed contents.
                return oldItem == newItem
            }
        }
    }
}
