/*
 * Lists the action types, each carrying wire text equal to its constant name.
 */
package com.selnozo.companion.settingskit.data.model

enum class GLActionType ( val value: String) {
    VA_ACTION_WEATHER_SEARCH("VA_ACTION_WEATHER_SEARCH"),
    VA_ACTION_STOCKS_SEARCH("VA_ACTION_STOCKS_SEARCH"),
    VA_ACTION_NEWS_SEARCH("VA_ACTION_NEWS_SEARCH"),
    VA_ACTION_CALENDAR_TASK_SEARCH("VA_ACTION_CALENDAR_TASK_SEARCH");



    companion object {
        /**
         * Built once, mapping wire text to constant.
         */
        private val map = values().associateBy { it.value }

        /**
         * Unknown or null text returns null instead of throwing.
         */
        fun fromValue(value: String?): GLActionType? = map[value]
    }
}
