/*
 * Builds the detail screen's two navigation arguments from a Bundle, throwing
 * IllegalArgumentException when typeBill or idArgs is absent or idArgs is null, so the fragment
 * always receives a type and a non-null id.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GLBillDetailFragmentArgs(
    val typeBill: Int,
    val idArgs: String,
) : NavArgs {
    companion object {
        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLBillDetailFragmentArgs {
            bundle.classLoader = GLBillDetailFragmentArgs::class.java.classLoader
            val __typeBill : Int
            // getInt returns 0 for a missing key, so containsKey is what separates an absent type
            // from a real 0.
            if (bundle.containsKey("typeBill")) {
                __typeBill = bundle.getInt("typeBill")
            } else {
                throw IllegalArgumentException("Required argument \"typeBill\" is missing and does not have an android:defaultValue")
            }
            val __idArgs : String?
            if (bundle.containsKey("idArgs")) {
                __idArgs = bundle.getString("idArgs")
                // A key that is present but holds null is rejected too.
                if (__idArgs == null) {
                    throw IllegalArgumentException("Argument \"idArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"idArgs\" is missing and does not have an android:defaultValue")
            }
            return GLBillDetailFragmentArgs(__typeBill, __idArgs)
        }
    }
}
