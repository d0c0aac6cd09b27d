/*
 * Reads the test drive appointment detail screen's three navigation arguments from a Bundle, and
 * each one is optional. A missing key falls back to its default (empty string or false), but a
 * string key that is present with a null value throws IllegalArgumentException.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class GlTestDriveAppointmentDetailFragmentArgs(
    val idArgs: String = "",
    val isHistoryArgs: Boolean = false,
    val notificationCategory: String = ""
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlTestDriveAppointmentDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = GlTestDriveAppointmentDetailFragmentArgs::class.java.classLoader
            val __idArgs : String?
            if (bundle.containsKey("idArgs")) {
                __idArgs = bundle.getString("idArgs")
                if (__idArgs == null) {
                    throw IllegalArgumentException("Argument \"idArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                __idArgs = ""
            }
            // A Boolean cannot hold null, so only presence is checked. Example: a bundle holding
            // only isHistoryArgs = true yields ("", true, "").
            val __isHistoryArgs : Boolean
            if (bundle.containsKey("isHistoryArgs")) {
                __isHistoryArgs = bundle.getBoolean("isHistoryArgs")
            } else {
                __isHistoryArgs = false
            }
            val __notificationCategory : String?
            if (bundle.containsKey("notificationCategory")) {
                __notificationCategory = bundle.getString("notificationCategory")
                if (__notificationCategory == null) {
                    throw IllegalArgumentException("Argument \"notificationCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                __notificationCategory = ""
            }
            return GlTestDriveAppointmentDetailFragmentArgs(__idArgs, __isHistoryArgs,
                    __notificationCategory)
        }
    }
}
