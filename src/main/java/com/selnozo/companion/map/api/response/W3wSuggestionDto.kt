/*
 * Gson model of one autosuggest entry, copied field by field into W3wSuggestion by
 * toW3wSuggestion; all six fields are nullable.
 */
package com.selnozo.companion.map.api.response

import com.google.gson.annotations.SerializedName

data class W3wSuggestionDto(
    @SerializedName("country")
    val country: String?,

    @SerializedName("language")
    val language: String?,

    @SerializedName("nearestPlace")
    val nearestPlace: String?,

    @SerializedName("rank")
    val rank: Int?,

    @SerializedName("distanceToFocusKm")
    val distanceToFocusKm: Int?,

    @SerializedName("words")
    val words: String?
)
