/*
 * Holds the alias strings, keyed by CustomAliasesKey, that getAliases returns.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.alias

object CustomAliases {

    private val aliasMap = mapOf(
        Pair(CustomAliasesKey.VEHICLE_BEARING_DEGREE, "VEHICLE_BEARING_DEGREE")
    )

    fun getAliases(): Collection<String> {
        return aliasMap.values
    }

}
