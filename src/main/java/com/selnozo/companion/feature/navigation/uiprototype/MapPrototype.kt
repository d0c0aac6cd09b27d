/*
 * Base map setup that subclasses override: isEnabled reads a private flag that starts false, place
 * categories start empty, and the menu starts with three entries.
 */
package com.selnozo.companion.feature.navigation.uiprototype

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.map.uiPrototype.MenuMap

abstract class MapPrototype : FeaturePrototype() {
    private var enabled = false
    open val isEnabled: Boolean
        get() = enabled
    open val placeCategories: ArrayList<PlaceCategory> = arrayListOf()
    open val menuItems: ArrayList<MenuMap> = arrayListOf(
        MenuMap.TripHistory,
        MenuMap.DeviceLocation,
        MenuMap.VehicleLocation,
    )
}
