/*
 * Builds the navigation actions that leave the booking screen. Going to city selection uses a
 * private NavDirections that packs the default province and district into a Bundle. Going back to
 * the booking screen delegates to the nav-graph-level directions.
 */
package vn.selnozo.charginguikit.ui.booking.book

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.BookingChargingStationNavGraphDirections
import vn.selnozo.charginguikit.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class BookChargingStationFragmentDirections private constructor() {
  private data class GoToSelectCityFragment(
    val defaultProvince: String?,
    val defaultDistrict: String?
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_selectCityFragment
    /**
     * A new Bundle is built on each read, and null strings are stored under their keys as they
     * are.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("defaultProvince", this.defaultProvince)
        result.putString("defaultDistrict", this.defaultDistrict)
        return result
      }
  }

  companion object {
    /**
     * The parameter order here is isUpdateBooking, booking, stationFromLocation, isFromMap. It is
     * passed through unchanged to the graph-level action.
     */
    fun toBookChargingStation(
      isUpdateBooking: Boolean,
      booking: BookingChargingStation?,
      stationFromLocation: ChargingStation?,
      isFromMap: Boolean
    ): NavDirections = BookingChargingStationNavGraphDirections.bookChargingStation(isUpdateBooking, booking,
        stationFromLocation, isFromMap)

    fun toGoToSelectCity(defaultProvince: String?, defaultDistrict: String?): NavDirections =
        GoToSelectCityFragment(defaultProvince, defaultDistrict)
  }
}
