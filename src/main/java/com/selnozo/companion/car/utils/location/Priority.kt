/*
 * Lists the accuracy and power levels that a LocationRequest can carry.
 */
package com.selnozo.companion.car.utils.location

internal enum class Priority {
    HIGH_ACCURACY,

    BALANCED_POWER_ACCURACY,

    LOW_POWER,

    NO_POWER
}
