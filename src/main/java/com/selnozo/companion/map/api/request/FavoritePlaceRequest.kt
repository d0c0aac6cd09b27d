/*
 * Gson body for createFavoritePlace, carrying the same place fields as FavoritePlaceDto without
 * id, userId or nickname; every field is nullable.
 */
package com.selnozo.companion.map.api.request

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name.
 */
data class FavoritePlaceRequest(
    @SerializedName("hereId")
    val hereId: String?,
    @SerializedName("selnozoId")
    val selnozoId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("favoriteType")
    val favoriteType: String?,
    @SerializedName("placeCategory")
    val placeCategory: String?,
    @SerializedName("chargingPostIds")
    val chargingPostIds: List<String>?
)
