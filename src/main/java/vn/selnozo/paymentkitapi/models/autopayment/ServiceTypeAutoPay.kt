/*
 * Maps a backend service-type string onto ServiceTypeAutoPay, which Parcelize lets travel in
 * Android bundles.
 */
package vn.selnozo.paymentkitapi.models.autopayment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ServiceTypeAutoPay : Parcelable {
  BatteryService, NotSetup;

  companion object {

    @JvmStatic
    fun convertFrom(valueDto: String?): ServiceTypeAutoPay = fromValueDto(valueDto)

    fun fromValueDto(valueDto: String?): ServiceTypeAutoPay {
      // The comparison is exact and case-sensitive, so null, lowercase or unknown values all
      // become NotSetup.
      return if (valueDto == "BATTERY_LEASING") {
        BatteryService
      } else {
        NotSetup
      }
    }
  }
}
