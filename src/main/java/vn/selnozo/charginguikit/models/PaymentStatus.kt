/*
 * Parcelable holder of a single mutable payment status flag.
 */
package vn.selnozo.charginguikit.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentStatus(
    var status: Boolean
) : Parcelable
