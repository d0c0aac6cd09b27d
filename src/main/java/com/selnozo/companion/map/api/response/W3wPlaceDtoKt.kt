/*
 * Flattens a W3wPlaceDto into W3wPlace, passing arguments positionally with longitude before
 * latitude.
 */
package com.selnozo.companion.map.api.response

import com.selnozo.companion.map.model.W3wPlace

fun W3wPlaceDto.toW3wPlace(): W3wPlace {
    return W3wPlace(
        this.words,
        this.nearestPlace,
        this.coordinates.lng,
        this.coordinates.lat
    )
}
