/*
 * Reads the web-view screen's navigation arguments from a Bundle.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

data class GLTransferOwnerControlWebViewFragmentArgs(
    val urlToOpen: String?,
    val typeOpenWebView: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLTransferOwnerControlWebViewFragmentArgs {
            bundle.setClassLoader(GLTransferOwnerControlWebViewFragmentArgs::class.java.classLoader)
            // The urlToOpen key must be present, though its value may be null; a missing key
            // throws IllegalArgumentException.
            val __urlToOpen : String?
            if (bundle.containsKey("urlToOpen")) {
                __urlToOpen = bundle.getString("urlToOpen")
            } else {
                throw IllegalArgumentException("Required argument \"urlToOpen\" is missing and does not have an android:defaultValue")
            }
            val __typeOpenWebView : Int
            if (bundle.containsKey("typeOpenWebView")) {
                __typeOpenWebView = bundle.getInt("typeOpenWebView")
            } else {
                // A missing typeOpenWebView defaults to 10, which the fragment treats like any
                // type other than 11 or 12.
                __typeOpenWebView = 10
            }
            return GLTransferOwnerControlWebViewFragmentArgs(__urlToOpen, __typeOpenWebView)
        }
    }
}
