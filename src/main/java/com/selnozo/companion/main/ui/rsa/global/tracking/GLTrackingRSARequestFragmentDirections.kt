/*
 * Builds the navigation action from the tracking request screen to the web checking location
 * screen, with the tracking URL carried as a string argument in a Bundle.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class GLTrackingRSARequestFragmentDirections private constructor() {
  private data class ActionGLTrackingRSARequestFragmentToGLWebCheckingLocationFragment(
    public val urlTracking: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_GLTrackingRSARequestFragment_to_GLWebCheckingLocationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "urlTracking" has to match the argument name that the destination reads.
        result.putString("urlTracking", this.urlTracking)
        return result
      }
  }

  public companion object {
    public fun actionToWebCheckingLocation(urlTracking: String): NavDirections =
        ActionGLTrackingRSARequestFragmentToGLWebCheckingLocationFragment(urlTracking)
  }
}
