/*
 * Turns a Bundle into the dashboard's navigation arguments, and requires a non-null serviceId
 * string.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GlATDashboardFragmentArgs(
    val serviceId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlATDashboardFragmentArgs {
            bundle.setClassLoader(GlATDashboardFragmentArgs::class.java.classLoader)
            val __serviceId : String?
            if (bundle.containsKey("serviceId")) {
                __serviceId = bundle.getString("serviceId")
                if (__serviceId == null) {
                    throw IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue")
            }
            return GlATDashboardFragmentArgs(__serviceId)
        }
    }
}
