/*
 * Map setup for the no-vehicle case: a gas station replaces charging in the categories, and the
 * menu holds only device location. Each getter builds a new list on every read.
 */
package com.selnozo.companion.feature.navigation.uiprototype

import com.selnozo.companion.map.uiPrototype.MenuMap

class NoCarMapPrototype : MapPrototype() {

    override val placeCategories: ArrayList<PlaceCategory>
        get() {
            return arrayListOf<PlaceCategory>().apply {
                add(PlaceCategory.GasStation)
                add(PlaceCategory.VFCenter)
                add(PlaceCategory.Restaurant)
                add(PlaceCategory.Grocery)
                add(PlaceCategory.Hotel)
            }
        }

    /**
     * Trip history and vehicle location from the base menu are left out. isEnabled is inherited
     * from the base.
     */
    override val menuItems: ArrayList<MenuMap>
        get() {
            return arrayListOf<MenuMap>().apply {
                add(MenuMap.DeviceLocation)
            }
        }
}
