/*
 * Feeds a RecyclerView with a mixed list of BatteryItemBase rows and picks a view holder for each
 * item subtype. The item's class maps to an integer view type, and that integer selects which
 * holder factory runs. When binding, the item is cast back to the subtype its holder expects. The
 * constructor's click lambdas are handed to holders when they are created, so all rows of one type
 * share the same handlers.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import vn.selnozo.chargingkitapi.models.battery.TimePeriod

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import vn.selnozo.charginguikit.models.battery.BatteryHealthItem
import vn.selnozo.charginguikit.models.battery.BatteryInfoItem
import vn.selnozo.charginguikit.models.battery.BatteryInfoStatusItem
import vn.selnozo.charginguikit.models.battery.BatteryItemBase
import vn.selnozo.charginguikit.models.battery.HabitItem
import vn.selnozo.charginguikit.models.battery.SohChartItem

class BatteryAdapter(
    private val onClickInfo: (IconInfoType) -> Unit,
    private val onClickChargingHabit: () -> Unit,
    private val onClickDrivingHabit: () -> Unit,
    private val onClickSohTimePeriod: (TimePeriod) -> Unit,
    private val onClickIconWarning: () -> Unit
) : LoadMoreListAdapter<BatteryItemBase, RecyclerView.ViewHolder>(BatteryDiffCallback) {
    /**
     * These values only need to be distinct and to match between getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        private const val ITEM_BATTERY_HEALTH = 11
        private const val ITEM_SOH_CHART = 12
        private const val ITEM_HABIT = 13
        private const val ITEM_INFO_STATUS = 14
        private const val ITEM_INFO = 15
    }

    /**
     * An item of any other BatteryItemBase subtype throws here. A new subtype therefore needs an
     * entry in both this when block and the one in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is BatteryHealthItem -> ITEM_BATTERY_HEALTH
        is SohChartItem -> ITEM_SOH_CHART
        is HabitItem -> ITEM_HABIT
        is BatteryInfoStatusItem -> ITEM_INFO_STATUS
        is BatteryInfoItem -> ITEM_INFO
        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // onClickInfo is shared by the health, SOH chart and info-status rows, and its Any?
        // argument is passed through just as the holder supplies it.
        ITEM_BATTERY_HEALTH -> BatteryHealthViewHolder.create(
            parent = parent,
            onClickInfo = onClickInfo,
            onClickIconWarning = onClickIconWarning
        )

        ITEM_SOH_CHART -> SohChartViewHolder.create(
            parent = parent,
            onClickInfo = onClickInfo,
            onClickSohTimePeriod = onClickSohTimePeriod
        )

        ITEM_HABIT -> HabitViewHolder.create(
            parent = parent,
            onClickChargingHabit = onClickChargingHabit,
            onClickDrivingHabit = onClickDrivingHabit
        )

        ITEM_INFO_STATUS -> BatteryInfoStatusViewHolder.create(
            parent = parent,
            onClickInfo = onClickInfo
        )

        ITEM_INFO -> BatteryInfoViewHolder.create(
            parent = parent
        )

        else -> throw IllegalArgumentException("Invalid view type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder unbound. Because as? yields null instead of throwing, a
        // mismatch between item and holder reaches bind as null.
        val item = getItem(position) ?: return
        when (holder) {
            is BatteryHealthViewHolder -> holder.bind(item as? BatteryHealthItem)
            is SohChartViewHolder -> holder.bind(item as? SohChartItem)
            is BatteryInfoStatusViewHolder -> holder.bind(item as? BatteryInfoStatusItem)
            is BatteryInfoViewHolder -> holder.bind(item as? BatteryInfoItem)
        }
    }
}
