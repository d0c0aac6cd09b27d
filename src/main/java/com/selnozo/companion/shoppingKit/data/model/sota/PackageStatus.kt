/*
 * Maps a package's status strings to a Parcelable enum and groups the statuses into new,
 * activating, active and inactive states, which PackageStatusView mirrors.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PackageStatus(val value: String) : Parcelable {
    New(value = "NEW"),
    Activating(value = "ACTIVATING"),
    SuccessfulActivation(value = "SUCCESSFUL_ACTIVATION"),
    FailedActivation(value = "FAILED_ACTIVATION"),
    Expired(value = "EXPIRED"),
    Canceled(value = "CANCELED");

    companion object {
        /**
         * Compares ignoring case, so "expired" and "EXPIRED" both give Expired. Null or an unknown
         * string reaches else and gives null, because equals on a null receiver with a non-null
         * argument is false.
         */
        fun fromValue(value: String?): PackageStatus? {
            return when {
                value.equals(New.value, true) -> New
                value.equals(Activating.value, true) -> Activating
                value.equals(SuccessfulActivation.value, true) -> SuccessfulActivation
                value.equals(FailedActivation.value, true) -> FailedActivation
                value.equals(Expired.value, true) -> Expired
                value.equals(Canceled.value, true) -> Canceled
                else -> null
            }
        }
    }

    fun isNew() = this == New
    fun isActivating() = this == Activating
    fun isActive() = this == SuccessfulActivation
    /**
     * Three statuses count as inactive, so isActive and isInactive are never both true, and New
     * and Activating are neither.
     */
    fun isInactive() = this == FailedActivation || this == Expired || this == Canceled
}
