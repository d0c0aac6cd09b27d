/*
 * Wraps each call on the injected API in a cold flow that emits one mapped result on the IO
 * dispatcher, so each collection makes a fresh request. Any exception from the request or the
 * mapping is caught and turned into an empty value, so collectors get an empty list or
 * W3wPlace.empty, never an error.
 */
package com.selnozo.companion.map.repository

import com.selnozo.companion.map.api.W3wApi
import com.selnozo.companion.map.api.response.toW3wPlace
import com.selnozo.companion.map.api.response.toW3wSuggestion
import com.selnozo.companion.map.model.W3wPlace
import com.selnozo.companion.map.model.W3wSuggestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class W3wRepositoryImpl @Inject constructor(
    private val w3wApi: W3wApi
) : W3wRepository {

    override fun searchWords(input: String, coordinates: String?): Flow<List<W3wSuggestion>> =
        flow {
            val response = w3wApi.autosuggest(input, coordinates)
            // A response with null suggestions and a failed request both give an empty list, so
            // callers can't tell no matches from a failure.
            emit(response.suggestions?.map { it.toW3wSuggestion() } ?: emptyList())
        }.catch {
            emit(emptyList())
        }.flowOn(Dispatchers.IO)

    override fun convertWordsToCoordinates(words: String): Flow<W3wPlace> =
        flow {
            val response = w3wApi.convertToCoordinates(words)
            emit(response.toW3wPlace())
        }.catch {
            // Failures emit the empty place instead of an error, as in convertCoordinatesToWords.
            emit(W3wPlace.empty)
        }.flowOn(Dispatchers.IO)

    override fun convertCoordinatesToWords(coordinates: String): Flow<W3wPlace> =
        flow {
            val response = w3wApi.convertTo3wa(coordinates)
            emit(response.toW3wPlace())
        }.catch {
            emit(W3wPlace.empty)
        }.flowOn(Dispatchers.IO)
}
