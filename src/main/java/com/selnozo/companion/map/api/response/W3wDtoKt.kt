/*
 * Maps a suggestion DTO to the W3wSuggestion model by position, so argument order must follow that
 * constructor's parameters.
 */
package com.selnozo.companion.map.api.response

import com.selnozo.companion.map.model.W3wSuggestion

fun W3wSuggestionDto.toW3wSuggestion(): W3wSuggestion {
    return W3wSuggestion(
        country,
        language,
        nearestPlace,
        rank,
        distanceToFocusKm,
        words
    )
}
