/*
 * Turns station and connector status strings into car UI colors, localized status text, place
 * markers and map pin drawables. For a pin, getIcon uses the depot status to pick one of four
 * six-entry icon lists, and the station's strongest connector plus its public flag to pick the
 * index. Status strings are matched exactly. An unknown status falls back to red for colors, to
 * the available text, and to the maintaining icons.
 */
package com.selnozo.companion.car.utils

import androidx.car.app.CarContext
import androidx.car.app.model.CarColor
import androidx.car.app.model.PlaceMarker

import com.selnozo.companion.car.R
import com.selnozo.companion.car.data.model.station.Connector
import com.selnozo.companion.car.data.model.station.Station
import com.selnozo.companion.core.managers.localized

object StationUtils {
    /**
     * All four lists share one order, base, fast and super fast, each with a public then a private
     * entry, so the order must stay in step with getChargerPowerIndex.
     */
    private val availableIcons = listOf(
        R.drawable.ic_pin_map_available, R.drawable.ic_pin_map_available_private,
        R.drawable.ic_pin_map_available_fast_charging, R.drawable.ic_pin_map_available_fast_charging_private,
        R.drawable.ic_pin_map_available_super_fast_charging, R.drawable.ic_pin_map_available_super_fast_charging_private
    )

    private val busyIcons = listOf(
        R.drawable.ic_pin_map_busy, R.drawable.ic_pin_map_busy_private,
        R.drawable.ic_pin_map_busy_fast_charging, R.drawable.ic_pin_map_busy_fast_charging_private,
        R.drawable.ic_pin_map_busy_super_fast_charging, R.drawable.ic_pin_map_busy_super_fast_charging_private
    )

    private val maintainingIcons = listOf(
        R.drawable.ic_pin_map_maintaining, R.drawable.ic_pin_map_maintaining_private,
        R.drawable.ic_pin_map_maintaining_fast_charging, R.drawable.ic_pin_map_maintaining_fast_charging_private,
        R.drawable.ic_pin_map_maintaining_super_fast_charging, R.drawable.ic_pin_map_maintaining_super_fast_charging_private
    )

    private val plannedIcons = listOf(
        R.drawable.ic_pin_map_planed, R.drawable.ic_pin_map_planed_private,
        R.drawable.ic_pin_map_planed_fast_charging, R.drawable.ic_pin_map_planed_fast_charging_private,
        R.drawable.ic_pin_map_planed_super_fast_charging, R.drawable.ic_pin_map_planed_super_fast_charging_private
    )

    /**
     * Connector statuses are upper case, unlike depot statuses. Only exactly AVAILABLE or BUSY
     * escape red, so a status in any other casing shows red.
     */
    fun getConnectorColor(connector: Connector): CarColor {
        return when (connector.status) {
            "AVAILABLE" -> CarColor.GREEN
            "BUSY" -> CarColor.YELLOW
            else -> CarColor.RED
        }
    }

    fun buildPlaceMarker(station: Station): PlaceMarker {
        val color = getStationColor(station)

        return PlaceMarker.Builder().setColor(color).build()
    }

    /**
     * OutOfService and Maintaining get their own text, but any unlisted depot status shows as
     * available.
     */
    fun getStatusText(ctx: CarContext, station: Station): String {
        val stringRes = when (station.depotStatus) {
            "AllBusy" -> R.string.CA50408_all_busy
            "OutOfService" -> R.string.CA50302_out_of_servcie
            "Planned" -> R.string.CA50302_planned
            "Available" -> R.string.CA40101_available
            "Maintaining" -> R.string.CA50302_maintaining
            else -> R.string.CA40101_available
        }

        return ctx.localized().getString(stringRes)
    }

    /**
     * OutOfService and Maintaining both end up red here, and Planned takes the host's default
     * color instead of a status color.
     */
    fun getStationColor(station: Station): CarColor {
        return when (station.depotStatus) {
            "Available" -> CarColor.GREEN
            "Planned" -> CarColor.DEFAULT
            "AllBusy" -> CarColor.YELLOW
            else -> CarColor.RED
        }
    }

    /**
     * For example, a private AllBusy station with an ultra fast connector gets index 5 and the
     * busy super fast private pin.
     */
    fun getIcon(station: Station): Int {
        val chargerPowerIndex = getChargerPowerIndex(station)

        return when (station.depotStatus) {
            "Available" -> availableIcons[chargerPowerIndex]
            "Planned" -> plannedIcons[chargerPowerIndex]
            "AllBusy" -> busyIcons[chargerPowerIndex]
            else -> maintainingIcons[chargerPowerIndex]
        }
    }

    /**
     * Checks run from the strongest connector down, so a station with both ultra fast and AC
     * connectors gets 4 or 5. A public AC station and a station matching none of these checks both
     * get 0, the base public pin.
     */
    private fun getChargerPowerIndex(station: Station): Int {
        return when {
            station.hasUltraFastConnector() && !station.isPublic -> 5
            station.hasUltraFastConnector() && station.isPublic -> 4;
            station.hasMediumPowerConnector() && !station.isPublic -> 3
            station.hasMediumPowerConnector() && station.isPublic -> 2
            station.hasAcConnector() && !station.isPublic -> 1
            else -> 0
        }
    }
}
