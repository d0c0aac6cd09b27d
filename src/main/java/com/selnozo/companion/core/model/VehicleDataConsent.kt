/*
 * Holds four nullable consent flags for vehicle data sharing, and is Parcelable so it can pass
 * through Android bundles.
 */
package com.selnozo.companion.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleDataConsent(
    val consentLocationDataSharingStatus: Boolean?,
    val consentGeneralDataSharingStatus: Boolean?,
    val consentBatteryCare: Boolean?,
    val consentDrivingScore: Boolean?,
): Parcelable
