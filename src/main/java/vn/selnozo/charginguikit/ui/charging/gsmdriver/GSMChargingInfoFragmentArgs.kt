/*
 * Carries the single required gsmSessionId navigation argument and rebuilds it from a Bundle; two
 * instances are equal, hash alike and print by that id alone.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import android.os.Bundle
import androidx.navigation.NavArgs

class GSMChargingInfoFragmentArgs(
    val gsmSessionId: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GSMChargingInfoFragmentArgs) return false
        if (gsmSessionId != other.gsmSessionId) return false
        return true
    }

    override fun hashCode(): Int = gsmSessionId.hashCode()

    override fun toString(): String = "GSMChargingInfoFragmentArgs(gsmSessionId=$gsmSessionId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GSMChargingInfoFragmentArgs {
            // The bundle's class loader is set before any value is read, so values unparcelled
            // from it resolve with this class's loader.
            bundle.classLoader = GSMChargingInfoFragmentArgs::class.java.classLoader
            val __gsmSessionId: String?
            if (bundle.containsKey("gsmSessionId")) {
                __gsmSessionId = bundle.getString("gsmSessionId")
                if (__gsmSessionId == null) {
                    throw IllegalArgumentException("Argument \"gsmSessionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gsmSessionId\" is missing and does not have an android:defaultValue")
            }
            return GSMChargingInfoFragmentArgs(__gsmSessionId)
        }
    }
}
