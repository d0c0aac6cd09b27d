/*
 * Gson model of an autosuggest response, holding a nullable suggestion list.
 */
package com.selnozo.companion.map.api.response

import com.google.gson.annotations.SerializedName

data class W3wDto(
    @SerializedName("suggestions")
    val suggestions: List<W3wSuggestionDto>?
)
