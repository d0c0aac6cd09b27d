/*
 * Holds the history screen's two navigation arguments and rebuilds them from a Bundle. Both keys
 * are required, but their values may be null.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChargingCreditHistoryFragmentArgs(
    val campaignCode: String?,
    val promotionId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChargingCreditHistoryFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ChargingCreditHistoryFragmentArgs::class.java.classLoader
            val __campaignCode : String?
            if (bundle.containsKey("campaignCode")) {
                __campaignCode = bundle.getString("campaignCode")
            } else {
                throw IllegalArgumentException("Required argument \"campaignCode\" is missing and does not have an android:defaultValue")
            }
            val __promotionId : String?
            if (bundle.containsKey("promotionId")) {
                __promotionId = bundle.getString("promotionId")
            } else {
                throw IllegalArgumentException("Required argument \"promotionId\" is missing and does not have an android:defaultValue")
            }
            return ChargingCreditHistoryFragmentArgs(__campaignCode, __promotionId)
        }
    }
}
