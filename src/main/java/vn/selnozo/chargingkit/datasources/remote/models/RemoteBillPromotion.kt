/*
 * Maps one bill promotion from JSON via Gson, and any missing key leaves its field null.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteBillPromotion(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("discount")
    val discount: Double? = null
)
