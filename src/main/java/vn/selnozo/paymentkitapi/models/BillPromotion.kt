/*
 * Carries a named discount that can be passed between Android components as a Parcelable.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillPromotion(
    val name: String,
    val description: String,
    val discount: Double
) : Parcelable
