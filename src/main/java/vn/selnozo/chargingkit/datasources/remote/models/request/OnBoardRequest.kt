package vn.selnozo.chargingkit.datasources.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Onboard a Charger
 */
data class OnBoardRequest(
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("friendly_name")
    val friendlyName: String? = null
)
