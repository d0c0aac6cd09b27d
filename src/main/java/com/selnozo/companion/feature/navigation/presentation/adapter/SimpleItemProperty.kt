/*
 * Keys for looking up values in an item's properties; each bind branch reads only its own keys and
 * type-checks every value.
 */
package com.selnozo.companion.feature.navigation.presentation.adapter

enum class SimpleItemProperty {
    ID,
    TITLE,
    TITLE_RES_ID,
    ICON_DRAWABLE_RES_ID,
    EST_TIME_ARRI,
    EST_TIME_DEPT,
    EST_BATTERY_LEVEL_ARRI,
    EST_BATTERY_LEVEL_DEPT,
    LOCATION_LATITUDE,
    LOCATION_LONGITUDE,
    LOCATION_CATEGORY,
    MAP_LOCATION_TITLE,
    CHIP_SEARCH_CATEGORY
}
