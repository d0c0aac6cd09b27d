/*
 * Holds the bill details screen's navigation arguments, built from a bundle by fromBundle. A
 * missing key gives null for that field, so transactionId and typeBill can each be null
 * independently of the other.
 */
package vn.selnozo.charginguikit.ui.charging.bill

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChargingBillDetailsFragmentArgs(
    val transactionId: String?,
    val typeBill: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargingBillDetailsFragmentArgs {
            bundle.setClassLoader(ChargingBillDetailsFragmentArgs::class.java.classLoader)
            return ChargingBillDetailsFragmentArgs(
                transactionId = if (bundle.containsKey("transactionId")) bundle.getString("transactionId") else null,
                typeBill = if (bundle.containsKey("typeBill")) bundle.getString("typeBill") else null
            )
        }
    }
}
