/*
 * Holds the state of one driving-trend list row: the week or month tab, the distance or fuel
 * filter, the period lists and the trip models, kept in private vars that copyFrom can overwrite
 * from another instance. A shared DiffUtil callback matches rows by itemTag and compares content
 * with the custom equals, which treats each list as order-insensitive. Read-side helpers turn that
 * state into the number of periods shown and the totals and averages for the current filter.
 */
package com.selnozo.companion.vehiclekit.model

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.response.DrivingTrendAverageDto
import java.util.Locale

class ItemDriving(
    itemTag: String = "",
    typeTab: String = TYPE_WEEK,
    topFilter: Int = TOP_DISTANCE,
    listWeek: ArrayList<Long> = ArrayList(),
    listMonth: ArrayList<Long> = ArrayList(),
    listModel: ArrayList<DrivingModel> = ArrayList(),
    listPreModel: ArrayList<DrivingModel> = ArrayList(),
    position: Int = 0,
    maxRange: List<DrivingModel> = ArrayList(),
    sizeOfWeek: Int = 0,
    locale: Locale = Locale.getDefault(),
    averageDto: DrivingTrendAverageDto? = null,
    selectedVehicle: Vehicle? = null
) : ItemCustom(itemTag) {

    /**
     * Constructor values are copied into private vars so copyFrom can replace them after creation.
     */
    private var typeTab = typeTab
    private var topFilter = topFilter
    private var listWeek = listWeek
    private var listMonth = listMonth
    private var listModel = listModel
    private var listPreModel = listPreModel
    private var position = position
    private var maxRange = maxRange
    private var sizeOfWeek = sizeOfWeek
    private var locale = locale
    private var averageDto = averageDto
    private var selectedVehicle = selectedVehicle

    companion object {
        const val TOP_DISTANCE = 0
        const val TOP_FUEL = 1
        const val TYPE_WEEK = "week"
        const val TYPE_MONTH = "month"

        private val itemCallback = object : DiffUtil.ItemCallback<ItemDriving>() {
            override fun areContentsTheSame(oldItem: ItemDriving, newItem: ItemDriving) = oldItem == newItem
            override fun areItemsTheSame(oldItem: ItemDriving, newItem: ItemDriving) = oldItem.itemTag == newItem.itemTag
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<ItemDriving> = itemCallback

        /**
         * Tab 0 maps to week and every other index to month; indexOfType is the reverse and maps
         * any string other than week to 1.
         */
        fun typeForIndex(tabIndex: Int): String = if (tabIndex == 0) TYPE_WEEK else TYPE_MONTH
        fun indexOfType(type: String): Int = if (type == TYPE_WEEK) 0 else 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemDriving

        // Position, locale and averageDto are not compared, so a change to only those leaves
        // DiffUtil reporting the same content.
        if (itemTag != other.itemTag) return false
        if (typeTab != other.typeTab) return false
        if (topFilter != other.topFilter) return false
        if (sizeOfWeek != other.sizeOfWeek) return false

        // Same size plus containsAll ignores order: weeks [3, 1, 2] and [1, 2, 3] compare equal.
        val weekEqual = listWeek.size == other.listWeek.size && listWeek.containsAll(other.listWeek)
        val monthEqual = listMonth.size == other.listMonth.size && listMonth.containsAll(other.listMonth)
        val modelEqual = listModel.size == other.listModel.size && listModel.containsAll(other.listModel)
        val preModelEqual = listPreModel.size == other.listPreModel.size && listPreModel.containsAll(other.listPreModel)
        val rangeEqual = maxRange.size == other.maxRange.size && maxRange.containsAll(other.maxRange)

        if (!weekEqual || !monthEqual || !modelEqual || !preModelEqual || !rangeEqual) return false
        if (selectedVehicle != other.selectedVehicle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + itemTag.hashCode()
        result = 31 * result + typeTab.hashCode()
        result = 31 * result + topFilter.hashCode()
        // toSet drops order, so week lists with the same elements in another order give the same
        // hash, matching the order-free list check in equals.
        result = 31 * result + listWeek.toSet().hashCode()
        result = 31 * result + listMonth.toSet().hashCode()
        return result
    }

    /**
     * Anything other than an ItemDriving is ignored. Lists are assigned by reference, so this row
     * and sourceItem then share the same ArrayList objects and later changes to one show in the
     * other.
     */
    override fun copyFrom(sourceItem: ItemCustom)  {
        if (sourceItem is ItemDriving) {
            this.itemTag = sourceItem.itemTag
            this.typeTab = sourceItem.typeTab
            this.listWeek = sourceItem.listWeek
            this.listMonth = sourceItem.listMonth
            this.listModel = sourceItem.listModel
            this.listPreModel = sourceItem.listPreModel
            this.position = sourceItem.position
            this.topFilter = sourceItem.topFilter
            this.maxRange = sourceItem.maxRange
            this.sizeOfWeek = sourceItem.sizeOfWeek
            this.locale = sourceItem.locale
            this.averageDto = sourceItem.averageDto
            this.selectedVehicle = sourceItem.selectedVehicle
        }
    }

    fun getMonthList() = listMonth
    fun getWeekList() = listWeek
    fun getMaxRange() = maxRange
    /**
     * Caps the month tab at three: five months give 3, two give 2, none give 0.
     */
    private fun getVisibleMonthCount(): Int =
        if (listMonth.size <= 3) listMonth.size else 3

    private fun getWeekSize() = sizeOfWeek

    /**
     * The month tab counts visible months; every other tab value returns sizeOfWeek as passed in,
     * not the size of listWeek.
     */
    fun getDisplayCount(): Int =
        if (typeTab == TYPE_MONTH) getVisibleMonthCount() else getWeekSize()

    /**
     * For distance or fuel, returns the total over listModel paired with its per-entry average (0
     * for no entries: the chart row is bound and its first page fetched from the empty trend before
     * the trend request answers, and a period without trips has none).
     */
    fun getAverages(): Pair<Float, Float> {
        return when (topFilter) {
            TOP_DISTANCE -> {
                // Average distance
                val totalDist = listModel.map { it.distance }.sum()
                // Example: distances 10, 20 and 30 give the pair 60 to 20.
                totalDist to (if (listModel.isNotEmpty()) totalDist / listModel.size else 0f)
            }
            TOP_FUEL -> {
                // Average fuel
                val totalFuel = listModel.map { it.fuel }.sum()
                totalFuel to (if (listModel.isNotEmpty()) totalFuel / listModel.size else 0f)
            }
            else -> {
                // Fuel per 100 units of distance, reported in both slots
                val totalDist = listModel.map { it.distance }.sum()
                val totalFuel = listModel.map { it.fuel }.sum()
                // Any topFilter other than 0 or 1 lands here; fuel 6 over distance 120 gives 6 *
                // 100 / 120 = 5, and zero distance gives 0 instead of dividing by it.
                val avgConsumption = if (totalDist > 0) totalFuel * 100 / totalDist else 0f
                avgConsumption to avgConsumption
            }
        }
    }

    fun getTypeIndex() = indexOfType(typeTab)
    fun getTopFilter() = topFilter
    fun getTypeTab() = this@ItemDriving.typeTab
    fun setTypeTab(value: String) {
        typeTab = value
    }

}
