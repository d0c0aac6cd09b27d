/*
 * Reads the optional retryPayment argument for the bill container screen from a Bundle. It yields
 * false when the key is missing.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BillContainerFragmentArgs(
    val retryPayment : Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillContainerFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = BillContainerFragmentArgs::class.java.classLoader
            // A missing key gives false, and getBoolean's own default is also false.
            val retryPayment = if (bundle.containsKey("retryPayment")) {
                bundle.getBoolean("retryPayment", false)
            } else {
                false
            }
            return BillContainerFragmentArgs(retryPayment)
        }
    }
}
