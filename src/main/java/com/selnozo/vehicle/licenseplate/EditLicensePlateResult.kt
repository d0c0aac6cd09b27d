/*
 * Parcelable record of an edited license plate with success and verification flags.
 */
package com.selnozo.vehicle.licenseplate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class EditLicensePlateResult(
    val newLicensePlate: String,
    var isSuccess: Boolean,
    val isVerified: Boolean
) : Parcelable
