/*
 * Parcelable value holding a promotion's name, description and discount.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillPromotion(val name: String, val description: String, val discount: Double) :
    Parcelable
