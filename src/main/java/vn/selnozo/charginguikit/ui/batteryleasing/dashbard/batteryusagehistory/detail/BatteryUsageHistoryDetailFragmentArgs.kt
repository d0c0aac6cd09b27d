/*
 * Holds the single required navigation argument, the usage record, and rebuilds it from a Bundle
 * under the key "model".
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel

data class BatteryUsageHistoryDetailFragmentArgs(
    val model: BatteryLeasingUsageListModel,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("unused", "DEPRECATION")
        fun fromBundle(bundle: Bundle): BatteryUsageHistoryDetailFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the model's class when the value
            // is read.
            bundle.classLoader = BatteryUsageHistoryDetailFragmentArgs::class.java.classLoader
            val model: BatteryLeasingUsageListModel?
            if (bundle.containsKey("model")) {
                if (Parcelable::class.java.isAssignableFrom(BatteryLeasingUsageListModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(BatteryLeasingUsageListModel::class.java)
                ) {
                    // Bundle.get is deprecated, which is why the function suppresses DEPRECATION.
                    // The cast allows null so that the explicit null check below can report it.
                    model = bundle.get("model") as BatteryLeasingUsageListModel?
                    if (model == null) {
                        throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        BatteryLeasingUsageListModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return BatteryUsageHistoryDetailFragmentArgs(model)
        }
    }
}
