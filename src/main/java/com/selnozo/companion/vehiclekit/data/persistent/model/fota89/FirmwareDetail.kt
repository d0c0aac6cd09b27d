/*
 * Holds an optional Fota89 progress record and optional FotaInfo89 package details.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota89

data class FirmwareDetail(
    val fota89: Fota89? = null,
    val fotaInfo89: FotaInfo89? = null,
)
