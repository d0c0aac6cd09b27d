package vn.selnozo.chargingkit.datasources.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Request body to change friendly name
 */
data class FriendlyNameRequest(
    @SerializedName("name")
    val name: String? = null
)
