/*
 * Plain search-result record with hand-written value equality, hashing and text form over all four
 * fields.
 */
package com.selnozo.companion.feature.community.domain.model

import java.util.Date

class SearchItem(
    val id: String,
    val title: String,
    val content: String,
    val date: Date
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (date != other.date) return false

        return true
    }

    /**
     * Starts from id's hash and folds in title, content and date with multiplier 31, matching what
     * equals compares. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchItem(id=$id, title=$title, content=$content, date=$date)"
    }
}
