/*
 * Builds the map setup for a vehicle: place categories that depend on the market, and a menu whose
 * optional entries depend on vehicle type and market feature flags. Construction computes
 * isElectric, then tripHistoryEnabled, then _menuItems, each from the one before, and menuItems
 * hands back that single list. placeCategories is rebuilt on each read. isEnabled always returns
 * true.
 */
package com.selnozo.companion.feature.navigation.uiprototype

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.map.uiPrototype.MenuMap

class EvMapPrototype(
    vehicleType: VehicleType,
    private val buildConfigManager: BuildConfigManager
) : MapPrototype() {

    /**
     * True when any one of the five vehicle-type checks matches.
     */
    private val isElectric = vehicleType.isVfe34() || vehicleType.isVf6() || vehicleType.isVf7()
            || vehicleType.isVf8() || vehicleType.isVf9()

    /**
     * Kotlin initializes properties in declaration order. isElectric must come before this line,
     * and this line before _menuItems, or those reads see false.
     */
    private val tripHistoryEnabled: Boolean  = isElectric && isTripHistoryEnabled()

    private fun isTripHistoryEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_TRIP_HISTORY)
    }

    /**
     * Each read returns a new list, so a caller that changes it does not affect later reads.
     * Example: a domestic market gives ChargingStation, VFCenter, Restaurant, Grocery, Hotel; any
     * other market swaps in GLChargingStation at the head.
     */
    override val placeCategories: ArrayList<PlaceCategory>
        get() {
            val placeCategories: ArrayList<PlaceCategory> = arrayListOf()

            if (buildConfigManager.isDomesticMarket()) {
                placeCategories.add(PlaceCategory.ChargingStation)
            } else {
                placeCategories.add(PlaceCategory.GLChargingStation)
            }

            placeCategories.add(PlaceCategory.VFCenter)
            placeCategories.add(PlaceCategory.Restaurant)
            placeCategories.add(PlaceCategory.Grocery)
            placeCategories.add(PlaceCategory.Hotel)
            return placeCategories
        }

    /**
     * Built once at construction. Electric with both features on gives TripHistory,
     * DeviceLocation, VehicleLocation, ChargingScanQR.
     */
    private val _menuItems: ArrayList<MenuMap> = arrayListOf<MenuMap>().apply {
        // Trip history is only listed for electric vehicles where the market enables the feature.
        if (tripHistoryEnabled) {
            add(MenuMap.TripHistory)
        }
        add(MenuMap.DeviceLocation)
        add(MenuMap.VehicleLocation)
        // The scan entry does not depend on isElectric, only on the market feature flag.
        if (buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_SCAN_AND_CHARGE)) {
            add(MenuMap.ChargingScanQR)
        }
    }
    override val menuItems: ArrayList<MenuMap>
        get() = _menuItems

    override val isEnabled: Boolean
        get() = true
}
