/*
 * Builds navigation requests out of the role management screen. One action carries no arguments
 * and goes to the add-driver screen. The other packs a URL and a web view mode into a Bundle for
 * the transfer-owner web view. Callers reach both only through the companion functions, because
 * the class that carries arguments is private.
 */
package com.selnozo.vehicle.caraccess.global

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.vehicle.R

class GLRoleManagementFragmentDirections {
  private data class ActionGLRoleManagementFragmentToGLTransferOwnerControlWebViewFragment(
    public val urlToOpen: String?,
    public val typeOpenWebView: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_GLRoleManagementFragment_to_GLTransferOwnerControlWebViewFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read, and a null urlToOpen is still stored under its key.
        val result = Bundle()
        result.putString("urlToOpen", this.urlToOpen)
        result.putInt("typeOpenWebView", this.typeOpenWebView)
        return result
      }
  }

  public companion object {
    public fun toAddDriverFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_GLRoleManagementFragment_to_GLAddDriverFragment)

    public fun toTransferOwnerControlWebView(urlToOpen: String?, typeOpenWebView: Int):
        NavDirections = ActionGLRoleManagementFragmentToGLTransferOwnerControlWebViewFragment(urlToOpen,
        typeOpenWebView)
  }
}
