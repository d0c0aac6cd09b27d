/*
 * Holds one pricing option as a parcelable model and converts it to and from PricingOptionsDTO
 * field by field. The nested duration goes through PricingDuration's companion converters and
 * stays null when absent.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.data.model.PricingDuration.Companion.toDto
import com.selnozo.companion.shoppingKit.domain.response.sota.PricingOptionsDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
class PricingOptions(
    var id: String?,
    val type: String?,
    val amount: Double?,
    var currency: String?,
    val duration: PricingDuration?,
) : Parcelable {
  companion object {
    /**
     * Declared as an extension inside the companion, so callers need it in scope, for example
     * through a companion import, to call it on an instance.
     */
    fun PricingOptions.toDto(): PricingOptionsDTO {
      return PricingOptionsDTO(
          id = id,
          type = type,
          amount = amount,
          currency = currency,
          duration = duration?.let { PricingDuration.toDto(it) },
      )
    }

    /**
     * Copies each field unchanged with no defaults, so nulls in the DTO stay null here.
     */
    fun fromDto(dto: PricingOptionsDTO): PricingOptions {
      return PricingOptions(
          id = dto.id,
          type = dto.type,
          amount = dto.amount,
          currency = dto.currency,
          duration = dto.duration?.let { PricingDuration.fromDto(it) },
      )
    }
  }
}
