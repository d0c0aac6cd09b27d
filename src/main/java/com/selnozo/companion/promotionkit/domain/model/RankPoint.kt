/*
 * Maps rank strings to membership ranks, and each rank to its title string resource.
 */
package com.selnozo.companion.promotionkit.domain.model

import androidx.annotation.StringRes
import com.selnozo.companion.promotionkit.R

enum class RankPoint {
    Gold,
    Platinum,
    Diamond,
    Member,
    Unknown;

    @StringRes
    fun getTitleRes(): Int = when (this) {
        Gold -> R.string.CA22300_vinclub_gold
        Platinum -> R.string.CA22300_vinclub_platinum
        Diamond -> R.string.CA22300_vinclub_diamond
        Member -> R.string.CA22300_vinclub_member
        Unknown -> R.string.common_unknown
    }

    companion object {
        /**
         * Static alias for Java callers that forwards to fromValue.
         */
        @JvmStatic
        fun getRankFromValue(value: String?): RankPoint {
            return fromValue(value)
        }

        /**
         * Matching is exact and case-sensitive, so "gold" or null becomes Unknown.
         */
        fun fromValue(value: String?): RankPoint = when (value) {
            "GOLD" -> Gold
            "PLATINUM" -> Platinum
            "DIAMOND" -> Diamond
            "MEMBER" -> Member
            else -> Unknown
        }
    }
}
