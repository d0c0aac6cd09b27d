/*
 * Builds the navigation action from the scan and entry screen to the charging screen, carrying an
 * optional EVSE ID and location ID. A public factory hides the private action class. That class
 * puts both values into a Bundle and compares actions by value.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid

import android.os.Bundle

import androidx.navigation.NavDirections

import vn.selnozo.charginguikit.R

internal class GLScanQrAndInputEvseIDFragmentDirections private constructor() {
  companion object {
    /**
     * Both arguments default to null, so a caller may pass either one alone or neither.
     */
    fun actionToGlChargingFragment(evseId: String? = null, locationId: String? = null): NavDirections =
        ActionGLScanQrAndInputEvseIDFragmentToGlChargingFragment(evseId, locationId)
  }

  private class ActionGLScanQrAndInputEvseIDFragmentToGlChargingFragment(
    private val evseId: String?,
    private val locationId: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_gLScanQrAndInputEvseIDFragment_to_gl_charging_fragment

    /**
     * Each read builds a new Bundle, and a null value is still stored under its key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("evseId", this.evseId)
        result.putString("locationId", this.locationId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGLScanQrAndInputEvseIDFragmentToGlChargingFragment) return false
      if (evseId != other.evseId) return false
      if (locationId != other.locationId) return false
      return true
    }

    override fun hashCode(): Int {
      // Computes 31 times the evseId hash plus the locationId hash, with null counted as 0, which
      // matches equals.
      var result = evseId?.hashCode() ?: 0
      result = 31 * result + (locationId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionGLScanQrAndInputEvseIDFragmentToGlChargingFragment(evseId=$evseId, locationId=$locationId)"
  }
}
