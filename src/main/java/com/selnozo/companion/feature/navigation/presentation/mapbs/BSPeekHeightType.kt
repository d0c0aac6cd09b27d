/*
 * Presets the mediator hands to list and route sheets when showing or inflating.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs

enum class BSPeekHeightType {

    NO_CONFIG,

    ROUTING_FIND_MY_CAR,
    ROUTING_WITH_STATION,
    ROUTING_WITHOUT_STATION,

    LIST_ZERO_ITEM,
    LIST_ONE_ITEM,
    LIST_TWO_ITEMS,
    LIST_TWO_HALF,
}
