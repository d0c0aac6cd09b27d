/*
 * Lifecycle states of a post, each paired with the lowercase string used as its raw value and
 * looked up from that string.
 */
package com.selnozo.companion.feature.community.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PostState(val rawValue: String): Parcelable{
    CREATE(rawValue = "create"),
    REQUESTED(rawValue = "requested"),
    FAILED(rawValue = "failed"),
    ARCHIVED(rawValue = "archived"),
    SUBMITTED(rawValue = "submitted"),
    REFUSED(rawValue = "refused"),
    PUBLISHED(rawValue = "published"),
    REVIEWING(rawValue = "reviewing"),
    ADDING(rawValue = "adding"),
    RECALLED(rawValue = "recalled");

    companion object {
        /**
         * Exact, case-sensitive match, so "Published", null or an unknown value returns null
         * instead of throwing.
         */
        fun fromRawValue(rawValue: String?): PostState? {
            return entries.find { it.rawValue == rawValue }
        }
    }
}
