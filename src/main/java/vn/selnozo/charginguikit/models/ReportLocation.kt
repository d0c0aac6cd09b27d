/*
 * Parcelable pair of a location's name and address for reports.
 */
package vn.selnozo.charginguikit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportLocation(
    val locationName: String,
    val locationAddress: String
) : Parcelable
