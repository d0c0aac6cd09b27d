/*
 * Room entity holding one vehicle resource reading for a VIN, built either field by field or from
 * a VehicleResourceDto. The DTO constructor turns missing strings into empty ones and then derives
 * deviceKey from the three IDs. getAliasKeyPair returns the alias with that key only once the key
 * exists.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model

import androidx.room.Entity
import com.selnozo.companion.vehiclekit.domain.response.VehicleResourceDto

@Entity
data class VehicleComponent constructor(
    val alias: String = "",
    val vinCode: String = "",
    val version: String = "",
    val objectID: String? = null,
    val instanceID: String? = null,
    val resourceID: String? = null,
    var deviceKey: String? = null,
    val value: String? = null,
    val modelType: String? = null,
    val name: String? = null,
    val operations: String? = null,
    val lastUpdateTime: Long? = null,
) {
    /**
     * Leaves value and lastUpdateTime null, since the DTO mapping sets neither.
     */
    constructor(
        vehicleResourceDto: VehicleResourceDto,
        vinCode: String,
        version: String?,
        modelType: String?
    ) : this(
        alias = vehicleResourceDto.alias.orEmpty(),
        vinCode = vinCode,
        version = version.orEmpty(),
        objectID = vehicleResourceDto.devObjID.orEmpty(),
        instanceID = vehicleResourceDto.devObjInstID.orEmpty(),
        resourceID = vehicleResourceDto.devRsrcID.orEmpty(),
        modelType = modelType.orEmpty(),
        name = vehicleResourceDto.name.orEmpty(),
        operations = vehicleResourceDto.operations.orEmpty()
    ) {
        // deviceKey is a var so it can be filled after the primary constructor has set the IDs
        // that buildKey reads; the primary constructor alone leaves it null unless one is passed.
        this.deviceKey = buildKey()
    }

    // Key is the zero-padded objectID_instanceID_resourceID, or null if any part is not a number
    private fun buildKey(): String? {
        // Empty IDs from orEmpty fail toIntOrNull, as do values outside Int range, so either gives
        // a null key. Example: object "3", instance "0", resource "5700" give "00003_00000_05700".
        val safeObjId = objectID?.toIntOrNull() ?: return null
        val safeResourceId = resourceID?.toIntOrNull() ?: return null
        val safeInstanceId = instanceID?.toIntOrNull() ?: return null
        return String.format("%05d", safeObjId) + "_" + String.format(
            "%05d",
            safeInstanceId
        ) + "_" + String.format("%05d", safeResourceId)
    }

    /**
     * Returns null while deviceKey is unset, so callers get alias-to-key pairs only for components
     * whose IDs parsed as numbers.
     */
    fun getAliasKeyPair(): Pair<String, String>? {
        val safeDeviceKey = deviceKey ?: return null
        return Pair(alias, safeDeviceKey)
    }

    override fun toString(): String {
        return "$vinCode - $alias - $deviceKey - [$value] - [$lastUpdateTime] \n"
    }
}
