/*
 * Builds the navigation action from the car detail screen to the license plate editor, carrying
 * both plate strings as arguments. Callers use the companion factory, which wraps the two values
 * in a private NavDirections whose arguments getter packs them into a Bundle.
 */
package com.selnozo.vehicle.cardetail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.selnozo.vehicle.R

class CarDetailFragmentDirections {
  private data class ActionCarDetailFragmentToEditLicensePlateFragment(
    public val licensePlate: String?,
    public val dmsLicensePlate: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_carDetailFragment_to_editLicensePlateFragment

    /**
     * A new Bundle is built on each read, and a null plate is stored as null under its key.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("licensePlate", this.licensePlate)
        result.putString("dmsLicensePlate", this.dmsLicensePlate)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionCarDetailFragmentToEditLicensePlateFragment(licensePlate: String?,
        dmsLicensePlate: String?): NavDirections =
        ActionCarDetailFragmentToEditLicensePlateFragment(licensePlate, dmsLicensePlate)
  }
}
