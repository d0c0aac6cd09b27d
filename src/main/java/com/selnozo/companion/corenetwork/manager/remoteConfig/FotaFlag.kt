/*
 * Holds per-model FOTA switches that Gson reads from keys such as "VF8". Each field is nullable,
 * so a key missing from the JSON stays null and can be told apart from an explicit false.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.annotations.SerializedName

data class FotaFlag(
    @SerializedName("VFe34")
    var isEnableFotaVfe34: Boolean? = null,
    @SerializedName("VF8")
    var isEnableFotaVf8: Boolean? = null,
    @SerializedName("VF9")
    var isEnableFotaVf9: Boolean? = null,
    @SerializedName("VF3")
    var isEnableFotaVf3: Boolean? = null,
    @SerializedName("VF5")
    var isEnableFotaVf5: Boolean? = null,
)
