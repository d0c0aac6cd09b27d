/*
 * Keys under which CustomAliases stores its alias strings.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.alias

enum class CustomAliasesKey {
    VEHICLE_BEARING_DEGREE
}
