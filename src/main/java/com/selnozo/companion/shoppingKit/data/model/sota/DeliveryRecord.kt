/*
 * Models one delivery record as a file id, a parsed confirmation status and a confirmation time in
 * epoch milliseconds.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.data.model.ConfirmDeliveryStatus
import com.selnozo.companion.shoppingKit.domain.response.carorder.DeliveryRecordDto
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryRecord(
  val fileId: String?,
  val status: ConfirmDeliveryStatus?,
  val confirmTime: Long?,
) : Parcelable {

  /**
   * Computed on each read and not parcelled; for example, 0 gives the Date at the epoch, and null
   * gives null.
   */
  val confirmDate: Date?
    get() = confirmTime?.let {
      val calendar = Calendar.getInstance()
      calendar.timeInMillis = confirmTime
      calendar.time
    }

  companion object {

    /**
     * A null dto gives null, and an unrecognised status string leaves status null.
     */
    fun fromDto(dto: DeliveryRecordDto?) = dto?.let {
      DeliveryRecord(
        fileId = it.fileId,
        status = ConfirmDeliveryStatus.fromValue(it.status),
        confirmTime = it.confirmDate,
      )
    }
  }
}
