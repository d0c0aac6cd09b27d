/*
 * Room row for one error string, keyed by stringId, with its localized texts kept as a single JSON
 * string.
 */
package com.selnozo.companion.error.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ErrorEntity(
    @PrimaryKey
    val stringId: String,
    val localizeJson: String,
    val status: String,
) {
    companion object {
        /**
         * Missing response fields become empty strings so the row fits the non-null columns.
         */
        fun fromContent(content: ErrorResponse.Content): ErrorEntity {
            return ErrorEntity(
                content.stringId ?: "",
                content.localize ?: "",
                content.status ?: ""
            )
        }
    }
}
