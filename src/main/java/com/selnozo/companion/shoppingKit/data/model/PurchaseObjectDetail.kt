/*
 * Maps PurchaseObjectDTO to a parcelable purchase model and compares two purchases for content
 * equality. Pricing comes from the DTO's pricing list through PricingOptions.fromDto, and a
 * missing activated flag becomes false.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.domain.response.sota.PurchaseObjectDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
class PurchaseObjectDetail(
    var id: String?,
    val sid: String?,
    val productId: String?,
    val status: String?,
    val activated: Boolean,
    val nextPaymentDue: String?,
    var pricingOptions: List<PricingOptions>?,
) : Parcelable {
  companion object {
    fun fromDto(dto: PurchaseObjectDTO): PurchaseObjectDetail {
      return PurchaseObjectDetail(
          id = dto.id,
          sid = dto.sid,
          productId = dto.productId,
          status = dto.status,
          activated = dto.activated ?: false,
          nextPaymentDue = dto.nextPaymentDue,
          pricingOptions = dto.pricing?.map { PricingOptions.fromDto(it) },
      )
    }

    fun areContentsTheSame(
        oldItem: PurchaseObjectDetail?,
        newItem: PurchaseObjectDetail?,
    ): Boolean {
      // Both null counts as equal and one null as different, so callers may pass absent items.
      if (oldItem == null || newItem == null) return oldItem == null && newItem == null

      // pricingOptions lists are compared element by element with PricingOptions' equals, and
      // nextPaymentDue is compared as raw text.
      return oldItem.id == newItem.id &&
          oldItem.sid == newItem.sid &&
          oldItem.productId == newItem.productId &&
          oldItem.status == newItem.status &&
          oldItem.activated == newItem.activated &&
          oldItem.pricingOptions == newItem.pricingOptions &&
          oldItem.nextPaymentDue == newItem.nextPaymentDue
    }
  }
}
