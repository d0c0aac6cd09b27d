/*
 * Holds a policy tree of topics and text lines that Gson reads from JSON.
 */
package vn.selnozo.chargingkit.datasources.remote.models.billleasing

import com.google.gson.annotations.SerializedName

/**
 * comments nests children of this same type, so the tree is as deep as the JSON is.
 */
data class RemoteBatteryLeasingPolicy(
    @SerializedName("topic")
    val topic: String? = null,
    @SerializedName("contents")
    val contents: List<String>? = null,
    @SerializedName("comments")
    val comments: List<RemoteBatteryLeasingPolicy>? = null
)
