/*
 * Gson model of one favorite place, as returned by the list, create and update calls of
 * FavoritePlaceApi.
 */
package com.selnozo.companion.map.api.response

import com.google.gson.annotations.SerializedName

data class FavoritePlaceDto(
    @SerializedName("address") val address: String?,
    @SerializedName("favoriteType") val favoriteType: String?,
    @SerializedName("hereId") val hereId: String?,
    @SerializedName("selnozoId") val selnozoId: String?,
    @SerializedName("id") val id: String,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("title") val title: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("placeCategory") val placeCategory: String?,
    @SerializedName("chargingPostIds") val chargingPostIds: List<String>?,
    @SerializedName("nickname") val nickname: String?
)
