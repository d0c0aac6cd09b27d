/*
 * Translates between app map categories and HERE SDK place category ids in both directions.
 * Outgoing, getPlaceCategories, getCategoryLookupId and getCategoryKeyword supply the filters for
 * a category search; incoming, getCategoryForPlace reads a found Place's ids through
 * categoryFromId, and the icon helpers turn that category into list or map drawables. The outgoing
 * table and the incoming matcher are separate, so an id added to one must be added to the other to
 * round-trip.
 */
package com.selnozo.companion.map.model

import com.here.sdk.search.Place
import com.here.sdk.search.PlaceCategory
import com.selnozo.companion.map.R

object WrapPlaceCategory {

    /**
     * Ids sent with a category search; a category absent here, such as GL_EV_CHARGING_STATION,
     * OTHERS or UNKNOWN, yields an empty list from getPlaceCategories.
     */
    private val categoryPlaces = mapOf(
        MapLocationCategory.RESTAURANT to listOf(PlaceCategory("100-1000")), // restaurant
        MapLocationCategory.COFFEE to listOf(PlaceCategory("100-1100")), // coffee
        MapLocationCategory.HOTEL to listOf(PlaceCategory("500-5000")), // hotel
        MapLocationCategory.GROCERY to listOf(
            PlaceCategory("600-6000"),
            PlaceCategory("600-6100"),
            PlaceCategory("600-6200"),
            PlaceCategory("600-6300"),
            PlaceCategory("600-6400"),
            PlaceCategory("600-6500"),
            PlaceCategory("600-6600"),
            PlaceCategory("600-6700"),
            PlaceCategory("600-6800"),
            PlaceCategory("600-6900")
        ), // grocery
        MapLocationCategory.SERVICE_CENTRE to listOf(PlaceCategory("700-7850-0122")), // service center
        MapLocationCategory.EV_CHARGING_STATION to listOf(PlaceCategory("700-7600-0322")), // ev charging
        MapLocationCategory.PETROL_GAS_STATION to listOf(PlaceCategory("700-7600-0116")), // petrol gas
        MapLocationCategory.PARKING to listOf(
            PlaceCategory("800-8500-0177"), // public parking
            PlaceCategory("800-8500-0178"), // street parking
            PlaceCategory("800-8500-0179")  // underground parking
        ),
        MapLocationCategory.ATM to listOf(PlaceCategory("700-7000"), PlaceCategory("700-7010")) // atm
    )

    /**
     * Only SERVICE_CENTRE has lookup ids; the value is one comma-joined string, returned as is by
     * getCategoryLookupId.
     */
    private val categoryLookupIds = mapOf(
        // service center
        MapLocationCategory.SERVICE_CENTRE to "32735,32736"
    )

    /**
     * Extra search keyword per category; only EV_CHARGING_STATION has one, so getCategoryKeyword
     * returns null for the rest.
     */
    private val categoryKeywords = mapOf(
        // ev charging
        MapLocationCategory.EV_CHARGING_STATION to "selnozo"
    )

    /**
     * Branches are tried top to bottom and the first hit wins, with contains matching anywhere in
     * the id. Example: "700-7600-0322" fails the 600 prefix and the 700-7800 and 700-7850 checks,
     * then becomes EV_CHARGING_STATION; "700-7600-0325" maps there too though categoryPlaces never
     * searches for it.
     */
    private fun categoryFromId(id: String) = when {
        id.contains("100-1000") -> MapLocationCategory.RESTAURANT
        id.contains("100-1100") -> MapLocationCategory.COFFEE
        id.contains("500-5000") -> MapLocationCategory.HOTEL
        // Prefix match, so that ids such as "700-7600-..." are not taken for groceries
        id.startsWith("600") -> MapLocationCategory.GROCERY
        id.contains("700-7800") -> MapLocationCategory.SERVICE_CENTRE
        id.contains("700-7850") -> MapLocationCategory.SERVICE_CENTRE
        id.contains("700-7600-0322") -> MapLocationCategory.EV_CHARGING_STATION
        id.contains("700-7600-0325") -> MapLocationCategory.EV_CHARGING_STATION
        id.contains("700-7600-0116") -> MapLocationCategory.PETROL_GAS_STATION
        // Any id containing 800-8500 counts as parking, wider than the three parking ids searched
        // for.
        id.contains("800-8500") -> MapLocationCategory.PARKING
        id.contains("700-7000") -> MapLocationCategory.ATM
        id.contains("700-7010") -> MapLocationCategory.ATM
        else -> null
    }

    fun getCategoryKeyword(category: MapLocationCategory): String? {
        return categoryKeywords[category]
    }

    fun getPlaceCategories(category: MapLocationCategory): List<PlaceCategory> {
        return categoryPlaces[category] ?: emptyList()
    }

    fun getIconForPlace(place: Place): Int {
        return getItemIcon(getCategoryForPlace(place))
    }

    /**
     * A null category falls back to the generic location icon; getIconForPlace never passes null,
     * since getCategoryForPlace ends in UNKNOWN.
     */
    fun getItemIcon(category: MapLocationCategory?): Int {
        if (category == null) return R.drawable.ic_common_location
        // The when is exhaustive over MapLocationCategory, so a new enum constant fails
        // compilation here and in getMapIcon until mapped; ATM, OTHERS and UNKNOWN share the
        // generic icon.
        return when (category) {
            MapLocationCategory.SERVICE_CENTRE -> R.drawable.ic_service_center_item
            MapLocationCategory.EV_CHARGING_STATION -> R.drawable.ic_charging_item
            MapLocationCategory.GL_EV_CHARGING_STATION -> R.drawable.ic_charging_item
            MapLocationCategory.PETROL_GAS_STATION -> R.drawable.ic_gas_station_item
            MapLocationCategory.PARKING -> R.drawable.ic_parking_item
            MapLocationCategory.GROCERY -> R.drawable.ic_grocery_item
            MapLocationCategory.RESTAURANT -> R.drawable.ic_restaurant_item
            MapLocationCategory.COFFEE -> R.drawable.ic_restaurant_item
            MapLocationCategory.HOTEL -> R.drawable.ic_hotel_item
            MapLocationCategory.ATM -> R.drawable.ic_common_location
            MapLocationCategory.OTHERS -> R.drawable.ic_common_location
            MapLocationCategory.UNKNOWN -> R.drawable.ic_common_location
        }
    }

    fun getMapIconForPlace(place: Place): Int {
        return getMapIcon(getCategoryForPlace(place))
    }

    /**
     * Map-pin counterpart of getItemIcon; both EV categories use the available-state pin, and ATM
     * shares the uncategorised pin.
     */
    fun getMapIcon(category: MapLocationCategory): Int {
        return when (category) {
            MapLocationCategory.SERVICE_CENTRE -> R.drawable.ic_map_service_center
            MapLocationCategory.EV_CHARGING_STATION -> R.drawable.ic_pin_map_available
            MapLocationCategory.GL_EV_CHARGING_STATION -> R.drawable.ic_pin_map_available
            MapLocationCategory.PETROL_GAS_STATION -> R.drawable.ic_map_gas_station
            MapLocationCategory.PARKING -> R.drawable.ic_map_parking
            MapLocationCategory.GROCERY -> R.drawable.ic_map_grocery
            MapLocationCategory.RESTAURANT -> R.drawable.ic_map_restaurant
            MapLocationCategory.COFFEE -> R.drawable.ic_map_restaurant
            MapLocationCategory.HOTEL -> R.drawable.ic_map_hotel
            MapLocationCategory.ATM -> R.drawable.ic_map_uncategory_item
            MapLocationCategory.OTHERS -> R.drawable.ic_map_uncategory_item
            MapLocationCategory.UNKNOWN -> R.drawable.ic_map_uncategory_item
        }
    }

    fun getCategoryLookupId(category: MapLocationCategory): String? {
        return categoryLookupIds[category]
    }

    fun hasCategoryLookupId(category: MapLocationCategory): Boolean {
        return categoryLookupIds.containsKey(category)
    }

    /**
     * Walks the place's category ids in order and returns the first one categoryFromId maps; an
     * unmatched id followed by "800-8500-0178" gives PARKING. No match, or no categories, gives
     * UNKNOWN, so the result is never null.
     */
    fun getCategoryForPlace(place: Place): MapLocationCategory {
        place.details.categories.forEach { category ->
            val id = category.id
            val mapCategory = categoryFromId(id)
            // The non-local return inside forEach exits getCategoryForPlace itself, stopping at
            // the first mapped id.
            if (mapCategory != null) return mapCategory
        }
        return MapLocationCategory.UNKNOWN
    }
}
