/*
 * Classifies a received message as car information or as anything else.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class TypeMessageReceive {
    INFO_CAR,
    OTHER
}
