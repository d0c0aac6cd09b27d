/*
 * Holds the fragment's navigation arguments and builds them from a Bundle. When a key is missing,
 * redirect and transactionId default to an empty string and finishResult to false. When a key is
 * present with a null string value, the field is null.
 */
package com.selnozo.companion.global.payment.worldLine

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GLWorldLineFragmentArgs(
    val redirect: String?,
    val finishResult: Boolean,
    val transactionId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLWorldLineFragmentArgs {
            // Sets the class loader so the bundle's contents are read with this class's loader.
            bundle.classLoader = GLWorldLineFragmentArgs::class.java.classLoader
            val __redirect: String?
            if (bundle.containsKey("redirect")) {
                __redirect = bundle.getString("redirect")
            } else {
                // An empty redirect makes the fragment skip loading any page.
                __redirect = ""
            }
            val __finishResult: Boolean
            if (bundle.containsKey("finishResult")) {
                __finishResult = bundle.getBoolean("finishResult")
            } else {
                __finishResult = false
            }
            val __transactionId: String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
            } else {
                __transactionId = ""
            }
            return GLWorldLineFragmentArgs(__redirect, __finishResult, __transactionId)
        }
    }
}
