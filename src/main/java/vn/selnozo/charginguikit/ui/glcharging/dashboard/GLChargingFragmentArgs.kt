/*
 * Typed holder for the dashboard's two optional arguments, read from a Bundle under the keys the
 * activity adds as graph defaults.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class GLChargingFragmentArgs(
    val evseId: String?,
    val locationId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GLChargingFragmentArgs {
            bundle.classLoader = GLChargingFragmentArgs::class.java.classLoader
            // A missing key yields null, and the EVSE id and location id are read independently of
            // each other.
            return GLChargingFragmentArgs(
                if (bundle.containsKey("evseId")) bundle.getString("evseId") else null,
                if (bundle.containsKey("locationId")) bundle.getString("locationId") else null
            )
        }
    }
}
