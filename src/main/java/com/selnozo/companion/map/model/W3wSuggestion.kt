/*
 * One suggestion entry; every field is nullable, including rank and distance.
 */
package com.selnozo.companion.map.model

data class W3wSuggestion(
    val country: String?,
    val language: String?,
    val nearestPlace: String?,
    val rank: Int?,
    val distanceToFocusKm: Int?,
    val words: String?
)
