/*
 * Sorts a plan category string into one of three display groups.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CategoryPriorityGroup(val value: String?) : Parcelable {
  SmartPlans("VF_CONNECT"),
  Services("VF_CONNECT_VIETMAP"),
  Other(null),
  ;

  companion object {
    /**
     * Matches exactly and case-sensitively; two different strings both give Services, and null or
     * any unmatched string gives Other.
     */
    fun fromValue(value: String?) = when (value) {
      SmartPlans.value -> SmartPlans
      Services.value -> Services
      "VF_CONNECT_TV360" -> Services
      else -> Other
    }
  }
}
