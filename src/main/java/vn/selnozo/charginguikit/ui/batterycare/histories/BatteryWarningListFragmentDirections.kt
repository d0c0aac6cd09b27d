/*
 * Builds the navigation action that opens the detail screen for one battery warning chosen from
 * the list. The companion factory wraps the warning in a private NavDirections. Its action id
 * points at the detail destination, and its arguments getter packs the warning into a new Bundle
 * under the key "batteryWarning" each time it is read.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning
import vn.selnozo.charginguikit.R

class BatteryWarningListFragmentDirections private constructor() {
    private data class BatteryWarningListFragmentToBatteryWarningMessageDetailFragment(
        private val batteryWarning: BatteryWarning,
    ) : NavDirections {
        override val actionId: Int = R.id.batteryWarningListFragmentToBatteryWarningMessageDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable. A type that implements neither makes reading the arguments throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BatteryWarning::class.java)) {
                    result.putParcelable("batteryWarning", this.batteryWarning as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BatteryWarning::class.java)) {
                    result.putSerializable("batteryWarning", this.batteryWarning as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${BatteryWarning::class.java.name} must implement " +
                            "Parcelable or Serializable or must be an Enum.",
                    )
                }
                return result
            }
    }

    companion object {
        fun actionToBatteryWarningMessageDetail(batteryWarning: BatteryWarning): NavDirections =
            BatteryWarningListFragmentToBatteryWarningMessageDetailFragment(
                batteryWarning,
            )
    }
}
