/*
 * A closed set of map place filters. Each one pairs a title string resource and an icon drawable
 * with the MapLocationCategory used for the search. Each member is a singleton object, so callers
 * can compare them by identity or with an exhaustive when.
 */
package com.selnozo.companion.feature.navigation.uiprototype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.map.model.MapLocationCategory

sealed class PlaceCategory(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val category: MapLocationCategory,
) {
    /**
     * ChargingStation and GLChargingStation have the same title and icon and differ only in
     * category. The chip looks the same while the search target changes; EvMapPrototype picks one
     * of the two by market.
     */
    object ChargingStation : PlaceCategory(
        R.string.common_charging,
        R.drawable.ic_charging_chip,
        MapLocationCategory.EV_CHARGING_STATION
    )

    object GLChargingStation : PlaceCategory(
        R.string.common_charging,
        R.drawable.ic_charging_chip,
        MapLocationCategory.GL_EV_CHARGING_STATION
    )


    /**
     * NoCarMapPrototype uses this entry in place of either charging category.
     */
    object GasStation : PlaceCategory(
        R.string.CA50001_gas,
        R.drawable.ic_gas_white,
        MapLocationCategory.PETROL_GAS_STATION
    )

    object VFCenter : PlaceCategory(
        R.string.common_service_center,
        R.drawable.ic_service_center_selector_white,
        MapLocationCategory.SERVICE_CENTRE
    )

    object Restaurant : PlaceCategory(
        R.string.common_restaurant,
        R.drawable.ic_restaurant_white,
        MapLocationCategory.RESTAURANT
    )

    object Grocery : PlaceCategory(
        R.string.common_grocery,
        R.drawable.ic_grocery_white,
        MapLocationCategory.GROCERY
    )

    object Hotel : PlaceCategory(
        R.string.common_hotel,
        R.drawable.ic_hotel_white,
        MapLocationCategory.HOTEL
    )

    object Parking : PlaceCategory(
        R.string.common_parking,
        R.drawable.ic_parking_white,
        MapLocationCategory.PARKING
    )
}
