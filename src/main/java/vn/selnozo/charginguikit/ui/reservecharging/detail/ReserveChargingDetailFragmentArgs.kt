/*
 * Reads the optional reservation id for the detail screen from a Bundle. Unlike the confirm
 * arguments, a missing key gives null instead of an exception, and so does a key that holds null.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReserveChargingDetailFragmentArgs(
    val reserveId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveChargingDetailFragmentArgs {
            bundle.classLoader = ReserveChargingDetailFragmentArgs::class.java.classLoader
            val __reserveId : String?
            if (bundle.containsKey("reserveId")) {
                __reserveId = bundle.getString("reserveId")
            } else {
                __reserveId = null
            }
            return ReserveChargingDetailFragmentArgs(__reserveId)
        }
    }
}
