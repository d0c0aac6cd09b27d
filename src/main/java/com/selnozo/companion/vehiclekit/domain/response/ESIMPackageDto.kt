/*
 * Holds one eSIM package as Gson reads it: names, subscriber and carrier, data and call quotas,
 * begin and end values and a voice flag.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor that Gson
 * can call.
 */
class ESIMPackageDto(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("packageName")
    val packageName: String? = null,

    @SerializedName("subscriptionCycle")
    val subscriptionCycle: String? = null,

    @SerializedName("subscriber")
    val subscriber: String? = null,

    @SerializedName("carrier")
    val carrier: String? = null,

    @SerializedName("data")
    val data: Int? = null,

    @SerializedName("usedData")
    val usedData: Int? = null,

    @SerializedName("remainingData")
    val remainingData: Int? = null,

    @SerializedName("totalCall")
    val totalCall: Int? = null,

    @SerializedName("remainingCall")
    val remainingCall: Int? = null,

    @SerializedName("beginDate")
    val beginDate: Long? = null,

    @SerializedName("endDate")
    val endDate: Long? = null,

    @SerializedName("voicePackage")
    val voicePackage: Boolean? = null
)
