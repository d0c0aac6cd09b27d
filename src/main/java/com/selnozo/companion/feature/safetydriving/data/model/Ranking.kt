/*
 * Maps a driving level string to one of four rankings, each giving a background color, a main
 * color and a label string resource. Callers pass the raw level to fromLevel, then read these
 * resource IDs to style the result.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.selnozo.companion.feature.safetydriving.R
import java.util.Locale

enum class Ranking {
    SAFE,
    MODERATE,
    RISKY,
    /**
     * Fallback for null or unknown levels; both of its color properties use the same neutral
     * color.
     */
    Undefine;

    @get:ColorRes
    val backgroundColorResId: Int
        get() = when (this) {
            SAFE -> R.color.green_semantic_50
            MODERATE -> R.color.yellow_semantic_50
            RISKY -> R.color.red_semantic_50
            Undefine -> R.color.white_op_20
        }

    @get:ColorRes
    val colorResId: Int
        get() = when (this) {
            SAFE -> R.color.green_semantic
            MODERATE -> R.color.yellow_semantic
            RISKY -> R.color.red_semantic
            Undefine -> R.color.white_op_20
        }

    @get:StringRes
    val stringResId: Int
        get() = when (this) {
            SAFE -> R.string.feature_drivingscore_013
            MODERATE -> R.string.feature_drivingscore_014
            RISKY -> R.string.feature_drivingscore_015
            Undefine -> R.string.common_dot_default_2
        }

    companion object {
        fun fromLevel(level: String?): Ranking {
            // Uppercasing with Locale.ROOT makes matching case-insensitive and independent of the
            // device language, so "risky" always becomes "RISKY". Null, empty or any other text
            // falls to Undefine.
            return when (level?.uppercase(Locale.ROOT)) {
                "SAFE" -> SAFE
                "MODERATE" -> MODERATE
                "RISKY" -> RISKY
                else -> Undefine
            }
        }
    }
}
