/*
 * Parcelable problem report whose every field has a default, so ProblemReport() builds an empty
 * report with reason OTHER and review DEFAULT.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProblemReport(
    val id: String? = "",
    val reasonType: ReasonType = ReasonType.OTHER,
    val content: String = "",
    val status: String = "",
    val reviewStatus: ReviewStatus = ReviewStatus.DEFAULT,
    val images: MutableList<String> = mutableListOf()
) : Parcelable
