/*
 * Gson model of one driving-score record. It holds an average, separate scores for factors such as
 * hard braking, speeding, night driving and seatbelt use, a numeric label and a count of valid
 * factors. All fields are nullable, so missing JSON keys become null.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import com.google.gson.annotations.SerializedName

data class ScoreData(
    @SerializedName("aggressiveTurningScore") val aggressiveTurningScore: Double?,
    @SerializedName("autopilotDisengagementScore") val autopilotDisengagementScore: Double?,
    @SerializedName("average") val average: Double?,
    @SerializedName("excessiveSpeedingScore") val excessiveSpeedingScore: Double?,
    @SerializedName("hardBrakingScore") val hardBrakingScore: Double?,
    @SerializedName("label") val label: Long?,
    @SerializedName("nightDrivingScore") val nightDrivingScore: Double?,
    @SerializedName("seatbeltViolationScore") val seatbeltViolationScore: Double?,
    @SerializedName("totalValidFactor") val totalValidFactor: Int?,
    @SerializedName("unsafeFollowingScore") val unsafeFollowingScore: Double?
)
