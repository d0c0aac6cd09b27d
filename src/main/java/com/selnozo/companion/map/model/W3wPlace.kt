/*
 * Holds words, nearest place and coordinates for a place; the companion offers one shared empty
 * instance, created on first read.
 */
package com.selnozo.companion.map.model

data class W3wPlace(
    val words: String?,
    val nearestPlace: String?,
    val lng: Double,
    val lat: Double
) {
    companion object {
        private val emptyLazy = lazy { createEmpty() }

        val empty: W3wPlace
            get() = emptyLazy.value

        private fun createEmpty() = W3wPlace(
            words = "",
            nearestPlace = "",
            lng = 0.0,
            lat = 0.0
        )
    }
}
