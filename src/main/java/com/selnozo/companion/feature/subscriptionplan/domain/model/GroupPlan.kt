/*
 * Describes one subscription plan group that Gson reads from JSON and Parcelize writes to a
 * Parcel, nesting a FrequencyPolicy and a list of Subscription. Only code and id are declared
 * non-null.
 */
package com.selnozo.companion.feature.subscriptionplan.domain.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupPlan(
    @SerializedName("code") val code: GroupType,
    @SerializedName("cpoName") val cpoName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("discountPrice") val discountPrice: Double?,
    @SerializedName("expirationDate") val expirationDate: Long?,
    @SerializedName("frequencyPolicy") val frequencyPolicy: FrequencyPolicy?,
    @SerializedName("id") val id: String,
    @SerializedName("packageId") val packageId: String?,
    @SerializedName("isDefault") val isDefault: Boolean?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("isNext") val isNext: Boolean?,
    @SerializedName("isPending") val isPending: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("originPrice") val originPrice: Double?,
    @SerializedName("startDate") val startDate: Long?,
    @SerializedName("stationAccess") val stationAccess: List<String>?,
    @SerializedName("subscriptions") val subscriptions: List<Subscription>?,
) : Parcelable {
    companion object {

        /**
         * This DiffUtil callback gives a list its item identity and change checks for GroupPlan
         * entries.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<GroupPlan>() {
            override fun areItemsTheSame(oldItem: GroupPlan, newItem: GroupPlan): Boolean {
                // Two plans count as the same item when their GroupType matches, so two plans with
                // the same code but different ids are treated as one entry.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: GroupPlan, newItem: GroupPlan): Boolean {
                // Contents are never reported as equal, so every item matched by code is rebound
                // on each diff.
                return false
            }
        }
    }
}
