/*
 * Gson model shared by both conversion calls; coordinates is declared non-nullable, unlike words
 * and nearestPlace.
 */
package com.selnozo.companion.map.api.response

import com.google.gson.annotations.SerializedName

data class W3wPlaceDto(
    @SerializedName("words") val words: String?,
    @SerializedName("nearestPlace") val nearestPlace: String?,
    @SerializedName("coordinates") val coordinates: W3wCoordinates
)
