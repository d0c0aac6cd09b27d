/*
 * Describes the navigation action from the appointment screen to the tracking screen as
 * NavDirections, carrying the optional rsaSubId as a string argument.
 */
package com.selnozo.companion.main.ui.rsa.appointment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class RsaAppointmentFragmentDirections private constructor() {
  private data class ActionRsaAppointmentFragmentToTrackingRSARequestFragment(
    public val rsaSubId: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_rsaAppointmentFragment_to_trackingRSARequestFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Builds a fresh Bundle on each read; a null rsaSubId is stored as a null string under the
        // same key.
        result.putString("rsa_sub_id", this.rsaSubId)
        return result
      }
  }

  public companion object
}
