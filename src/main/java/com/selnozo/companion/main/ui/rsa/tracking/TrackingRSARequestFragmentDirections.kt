/*
 * Builds the navigation action from the RSA request screen to the tracker webview. It packs the
 * tracker URL into a Bundle under the key trackerUrl, which TrackingRSAWebviewFragment and its
 * Args class read back.
 */
package com.selnozo.companion.main.ui.rsa.tracking

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.companion.services.R

class TrackingRSARequestFragmentDirections private constructor() {
  private data class ActionTrackingRSARequestFragmentToTrackingRSAWebviewFragment(
    public val trackerUrl: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trackingRSARequestFragment_to_trackingRSAWebviewFragment

    /**
     * A new Bundle is built on each read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("trackerUrl", this.trackerUrl)
        return result
      }
  }

  public companion object {
    public fun actionTrackingRSARequestFragmentToTrackingRSAWebviewFragment(trackerUrl: String):
        NavDirections = ActionTrackingRSARequestFragmentToTrackingRSAWebviewFragment(trackerUrl)
  }
}
