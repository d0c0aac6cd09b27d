package com.selnozo.companion.map.repository

import kotlinx.coroutines.flow.Flow

interface W3wRepository {
    /**
     * Results are typed Any?, so callers must cast them.
     */
    fun searchWords(input: String, coordinates: String): Flow<Any?>

    fun convertWordsToCoordinates(words: String): Flow<Any?>

    fun convertCoordinatesToWords(coordinates: String): Flow<Any?>
}
