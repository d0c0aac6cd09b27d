/*
 * Lists the plan tiers and maps each one to its JSON name, drawable, summary text and display
 * name. Every property uses an exhaustive when, so a new constant won't compile until each getter
 * handles it.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.model

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.feature.subscriptionplan.R

enum class GroupType(val rawValue: String) {
    /**
     * SerializedName makes Gson read and write exactly these strings, and rawValue repeats them
     * for callers that need the string itself.
     */
    @SerializedName("Silver") SILVER("Silver"),
    @SerializedName("BYO") BYO("BYO"),
    @SerializedName("Platinum") PLATINUM("Platinum"),
    ;

    val iconRes: Int
        get() = when (this) {
            PLATINUM -> R.drawable.ic_platinum
            SILVER -> R.drawable.ic_silver
            BYO -> R.drawable.ic_byo
        }

    val summary: String
        get() = when (this) {
            PLATINUM -> "For the driver who public charges often"
            SILVER -> "For the driver who wants to “pay as you go”."
            BYO -> "For the driver who public chargers occasionally"
        }

    val packageName: String
        get() = when (this) {
            PLATINUM -> "Voltaro Platinum"
            SILVER -> "Voltaro Silver"
            BYO -> "Build Your Own"
        }
}
