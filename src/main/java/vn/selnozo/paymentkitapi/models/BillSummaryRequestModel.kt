/*
 * Parcelable request holding a bill's id, type and signature, with a nullable issueDate.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillSummaryRequestModel(
    val id: String,
    val type: String,
    val signature: String,
    val issueDate: Long?,
) : Parcelable
