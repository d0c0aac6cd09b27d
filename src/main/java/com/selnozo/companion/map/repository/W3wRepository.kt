/*
 * Contract for searching suggestions for an input string, with optional coordinates passed along,
 * and for converting between words and coordinates in either direction, each result delivered as a
 * Flow.
 */
package com.selnozo.companion.map.repository

import com.selnozo.companion.map.model.W3wPlace
import com.selnozo.companion.map.model.W3wSuggestion
import kotlinx.coroutines.flow.Flow

interface W3wRepository {
    fun searchWords(input: String, coordinates: String?): Flow<List<W3wSuggestion>>

    fun convertWordsToCoordinates(words: String): Flow<W3wPlace>

    fun convertCoordinatesToWords(coordinates: String): Flow<W3wPlace>
}
