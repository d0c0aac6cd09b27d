/*
 * Navigation directions for this screen: one action to the web-view fragment, carrying a nullable
 * URL and a view type that defaults to 0.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.vehicle.R

class GLClaimOwnershipFragmentDirections private constructor() {
  private data class ActionGLClaimOwnershipFragmentToGLTransferOwnerControlWebViewFragment(
    public val urlToOpen: String?,
    public val typeOpenWebView: Int = 0
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_GLClaimOwnershipFragment_to_GLTransferOwnerControlWebViewFragment

    /**
     * A new Bundle is built on each read, keyed by the property names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("urlToOpen", this.urlToOpen)
        result.putInt("typeOpenWebView", this.typeOpenWebView)
        return result
      }
  }

  public companion object
}
