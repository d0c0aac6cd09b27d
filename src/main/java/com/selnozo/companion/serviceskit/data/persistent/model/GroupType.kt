/*
 * Closed set of group types. Each type is held as one shared instance whose label is the string
 * used to look it up.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

sealed class GroupType(val label: String) {
    class Open private constructor() : GroupType("OPEN") {
        companion object {
            val instance = Open()
        }
    }

    class Close private constructor() : GroupType("CLOSE") {
        companion object {
            val instance = Close()
        }
    }

    companion object {
        /**
         * Match is exact and case-sensitive: "OPEN" gives Open.instance, while "open" or null
         * gives null.
         */
        fun fromValue(value: String?): GroupType? {
            return when (value) {
                Open.instance.label -> Open.instance
                Close.instance.label -> Close.instance
                else -> null
            }
        }
    }
}
