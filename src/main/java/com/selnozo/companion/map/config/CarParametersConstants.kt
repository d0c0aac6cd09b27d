/*
 * Defines four ordered HVAC levels, from OFF up to HIGH.
 */
package com.selnozo.companion.map.config

object CarParametersConstants {
    enum class HvacLevels {
        OFF,
        LOW,
        MEDIUM,
        HIGH
    }
}
