/*
 * Parcelable deposit record holding a modification timestamp and a payable amount, compared by
 * value over both fields.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Deposit(
    val lastModifiedDate: Long,
    val totalPayableAmount: Double
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Deposit) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches how
        // Double.hashCode hashes these values.
        if (totalPayableAmount.compareTo(other.totalPayableAmount) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = lastModifiedDate.hashCode()
        result = 31 * result + totalPayableAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "Deposit(lastModifiedDate=$lastModifiedDate, totalPayableAmount=$totalPayableAmount)"
    }

}
