/*
 * Lists the supported action types, each carrying a string equal to its own constant name, and
 * looks a type up by that string.
 */
package com.selnozo.companion.settingskit.data.model

enum class ActionType(val value: String) {
    VA_ACTION_WEATHER_SEARCH("VA_ACTION_WEATHER_SEARCH"),
    VA_ACTION_GOLD_PRICE_SEARCH("VA_ACTION_GOLD_PRICE_SEARCH"),
    VA_ACTION_CURRENCY_PRICE_SEARCH("VA_ACTION_CURRENCY_PRICE_SEARCH"),
    VA_ACTION_NAV_NAVIGATE("VA_ACTION_NAV_NAVIGATE"),
    VA_ACTION_NEWS_SEARCH("VA_ACTION_NEWS_SEARCH"),
    VA_ACTION_ENTERTAINMENT_OPEN("VA_ACTION_ENTERTAINMENT_OPEN");

    companion object {
        private val map = values().associateBy(ActionType::value)
        /**
         * Returns null for a null or unrecognised string.
         */
        fun fromValue(value: String?): ActionType? = map[value]
    }
}
