/*
 * Policy text from JSON, null when its key is absent.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemotePolicy(
    @SerializedName("content") val content: String? = null
)
