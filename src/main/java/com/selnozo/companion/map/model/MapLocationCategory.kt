/*
 * Lists the place categories. FavoritePlace.fromDto parses these names with valueOf, so the
 * spelling must match exactly.
 */
package com.selnozo.companion.map.model

enum class MapLocationCategory {
    SERVICE_CENTRE,
    EV_CHARGING_STATION,
    GL_EV_CHARGING_STATION,
    PETROL_GAS_STATION,
    PARKING,
    GROCERY,
    RESTAURANT,
    COFFEE,
    HOTEL,
    ATM,
    OTHERS,
    UNKNOWN
}
