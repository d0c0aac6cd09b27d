/*
 * Describes the navigation action to the city selection destination, passing the default province
 * and district names as string arguments. Two instances are equal when both names match, and
 * hashCode follows the same fields.
 */
package vn.selnozo.charginguikit.ui.stations

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.selnozo.charginguikit.R

class ChargingStationFragmentDirections private constructor() {
  companion object {
    public fun goToSelectCity(defaultProvince: String?, defaultDistrict: String?): NavDirections =
        GoToSelectCityFragment(defaultProvince, defaultDistrict)

    private class GoToSelectCityFragment(
      public val defaultProvince: String?,
      public val defaultDistrict: String?,
    ) : NavDirections {
      public override val actionId: Int = R.id.go_to_selectCityFragment

      // Builds a new Bundle on every read. A null name is stored as a null string under its key.
      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putString("defaultProvince", this.defaultProvince)
          result.putString("defaultDistrict", this.defaultDistrict)
          return result
        }

      public override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other == null || this::class != other::class) {
          return false
        }
        other as GoToSelectCityFragment
        if (defaultProvince != other.defaultProvince) {
          return false
        }
        if (defaultDistrict != other.defaultDistrict) {
          return false
        }
        return true
      }

      // Combines the two fields with the usual multiplier of 31, counting null as 0, so objects
      // that are equal under equals hash alike.
      public override fun hashCode(): Int {
        var result = defaultProvince?.hashCode() ?: 0
        result = 31 * result + (defaultDistrict?.hashCode() ?: 0)
        return result
      }

      public override fun toString(): String =
          "GoToSelectCityFragment(defaultProvince=$defaultProvince, defaultDistrict=$defaultDistrict)"
    }
  }
}
