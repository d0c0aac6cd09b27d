/*
 * Holds one problem report parsed by Gson, with each property bound to its annotated JSON key; all
 * are nullable with null defaults, so a missing key leaves null.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteProblemReport (
    @SerializedName(value = "id")
    val id:String? = null,
    @SerializedName(value = "reasonType")
    val reasonType: String? = null,
    @SerializedName(value = "reviewStatus")
    val reviewStatus:String? = null,
    @SerializedName(value = "content")
    val content: String? = null,
    @SerializedName(value = "status")
    val status:String? = null,
    @SerializedName(value = "images")
    val images:List<String>? = null,

    )
