/*
 * Holds one bill's detail values as nullable Parcelable fields, with the due and applied dates
 * stored as Long timestamps.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataBillDetails(
    var id: String?,
    var amount: Double?,
    var interestRate: Double?,
    var overDueDate: Int?,
    var dueDateTimestamp: Long?,
    var fromType: Int?,
    var toType: Int?,
    var appliedDateTimestamp: Long?
) : Parcelable
