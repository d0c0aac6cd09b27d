/*
 * Builds navigation directions for the action to the city selection screen, passing an optional
 * province and district as string arguments.
 */
package com.selnozo.companion.map.filter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.map.R

class FilterChargingStationFragmentDirections {
  private data class NavigateToSelectCityFragment(
    public val defaultProvince: String? = null,
    public val defaultDistrict: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_selectCityFragment

    public override val arguments: Bundle
      get() {
        // Both keys are always put, holding null when no default was given, so the destination can
        // read them without a presence check.
        val result = Bundle()
        result.putString("defaultProvince", this.defaultProvince)
        result.putString("defaultDistrict", this.defaultDistrict)
        return result
      }
  }

  public companion object {
    public fun actionToSelectCity(defaultProvince: String? = null, defaultDistrict: String? = null):
        NavDirections = NavigateToSelectCityFragment(defaultProvince, defaultDistrict)
  }
}
