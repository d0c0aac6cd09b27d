package com.selnozo.vehicle.ultis

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.vehiclekit.model.ItemDriving
import com.selnozo.vehicle.R

/**
 * What the driving-trend screens show for the item's top filter: distance, energy, or (any other
 * value) average consumption.
 */
@StringRes
fun ItemDriving.titleRes(): Int = when (getTopFilter()) {
    ItemDriving.TOP_DISTANCE -> R.string.CA20804_total_distance
    ItemDriving.TOP_FUEL -> R.string.CA20805_battery_capacity
    else -> R.string.CA20806_average_consumption
}

fun ItemDriving.unitLabel(): String = when (getTopFilter()) {
    ItemDriving.TOP_DISTANCE -> CAppUnitConverter.getDistanceUnit(true)
    ItemDriving.TOP_FUEL -> "kWh"
    else -> CAppUnitConverter.getPowerConsumptionSymbol()
}

@StringRes
fun dataSetLabelRes(item: ItemDriving): Int = item.titleRes()

/** The unit the chart marker writes after a bar's value. */
fun markerFormat(item: ItemDriving): String = item.unitLabel()

@DrawableRes
fun selectedBarDrawable(item: ItemDriving): Int = when (item.getTopFilter()) {
    ItemDriving.TOP_DISTANCE -> R.drawable.bg_chart_bar_distance
    ItemDriving.TOP_FUEL -> R.drawable.bg_chart_bar_energy
    else -> R.drawable.bg_chart_bar_consumption
}

@DrawableRes
fun unselectedBarDrawable(): Int = R.drawable.bg_chart_bar_unselected

@DrawableRes
fun inactiveBarDrawable(): Int = R.drawable.bg_chart_bar_inactive
