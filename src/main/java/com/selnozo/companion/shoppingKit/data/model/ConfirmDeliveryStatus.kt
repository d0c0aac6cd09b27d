/*
 * Lists the decision states of a delivery confirmation, each with the string used for it in data.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ConfirmDeliveryStatus(
  val value: String,
) : Parcelable {
  Pending("PENDING"),
  Rejected("REJECTED"),
  Approved("APPROVED"),
  ;

  companion object {
    /**
     * Matches ignoring case, so "approved" gives Approved; null or an unknown string gives null.
     */
    fun fromValue(value: String?) = when (value?.lowercase()) {
      Pending.value.lowercase() -> Pending

      Rejected.value.lowercase() -> Rejected

      Approved.value.lowercase() -> Approved

      else -> null
    }
  }
}
