/*
 * Builds the navigation action from the role info screen to the transfer-owner web view screen,
 * packing a URL and an open-type integer into the destination arguments. Callers go through the
 * companion factory, since the action class itself is private.
 */
package com.selnozo.vehicle.caraccess.global.roleinfo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnozo.vehicle.R

class GLRoleInfoFragmentDirections {

    private data class ActionGLRoleInfoFragmentToGLTransferOwnerControlWebViewFragment(
        private val urlToOpen: String?, private val typeOpenWebView: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_GLRoleInfoFragment_to_GLTransferOwnerControlWebViewFragment

        /**
         * A new Bundle is built on each read, and a null URL is stored as a null string under
         * "urlToOpen".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("urlToOpen", urlToOpen)
                result.putInt("typeOpenWebView", typeOpenWebView)
                return result
            }
    }

    companion object {

        fun toTransferOwnerControlWebView(urlToOpen: String?, typeOpenWebView: Int): NavDirections {
            return ActionGLRoleInfoFragmentToGLTransferOwnerControlWebViewFragment(
                urlToOpen,
                typeOpenWebView
            )
        }
    }
}
