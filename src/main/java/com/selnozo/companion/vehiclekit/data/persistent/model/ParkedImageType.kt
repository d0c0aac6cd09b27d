/*
 * Image kinds that ParkedImage.getImageType matches against an uppercased name; UNKNOWN is its
 * fallback.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model

enum class ParkedImageType {
    FRONT,
    LEFT,
    RIGHT,
    REAR,
    DRIVER,
    UNKNOWN
}
