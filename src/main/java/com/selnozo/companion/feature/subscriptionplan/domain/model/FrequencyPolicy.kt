/*
 * Holds a plan's renewal schedule as Gson reads it from JSON. Every field is nullable, so an
 * absent key leaves null, and the class can be passed through a Parcel.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequencyPolicy(
    @SerializedName("autoRenew") val autoRenew: Boolean?,
    @SerializedName("intervalType") val intervalType: Int?,
    @SerializedName("intervalTypeName") val intervalTypeName: String?,
    @SerializedName("intervalValue") val intervalValue: Int?,
    @SerializedName("noLifeTime") val noLifeTime: Boolean?,
) : Parcelable
