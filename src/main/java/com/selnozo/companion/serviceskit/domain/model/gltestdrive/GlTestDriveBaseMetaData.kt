/*
 * A shared pair of value and localized label that Gson fills from the matching JSON keys.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

import com.google.gson.annotations.SerializedName

open class GlTestDriveBaseMetaData(
    @SerializedName("value") val value: String? = null,
    @SerializedName("stringLocalize") val stringLocalize: String? = null
)
