/*
 * Suspending Retrofit calls for W3w lookups: suggestions for partial input, words to coordinates,
 * and coordinates back to words; responses are bare DTOs, not BaseResponse.
 */
package com.selnozo.companion.map.api

import com.selnozo.companion.map.api.response.W3wDto
import com.selnozo.companion.map.api.response.W3wPlaceDto
import retrofit2.http.GET
import retrofit2.http.Query

interface W3wApi {
    @GET("v3/autosuggest")
    suspend fun autosuggest(
        @Query("input") input: String,
        @Query("focus") coordinates: String?
    ): W3wDto

    @GET("v3/convert-to-coordinates")
    suspend fun convertToCoordinates(
        @Query("words") words: String
    ): W3wPlaceDto

    /**
     * Callers that omit language send en.
     */
    @GET("v3/convert-to-3wa")
    suspend fun convertTo3wa(
        @Query("coordinates") coordinates: String,
        @Query("language") language: String = "en"
    ): W3wPlaceDto
}
