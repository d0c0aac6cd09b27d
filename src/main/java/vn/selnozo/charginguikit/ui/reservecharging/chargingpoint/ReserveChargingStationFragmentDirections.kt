/*
 * Builds the navigation action from the station list to the reservation confirm screen. It carries
 * the selected `ChargingPoint` and the location id in a `Bundle` under the keys "chargingPoint"
 * and "locationId". The companion factory is the only way to get an action, since both the
 * constructor and the action class are private. Actions compare by value on both fields.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint
import vn.selnozo.charginguikit.R

// Top-level class — ngoài class ReserveChargingStationFragment
public class ReserveChargingStationFragmentDirections private constructor() {
    public companion object {
        /**
         * Returns a new action object on each call. Two calls with equal arguments give equal
         * actions.
         */
        public fun actionToConfirm(chargingPoint: ChargingPoint, locationId: String): NavDirections =
            GoToReserveChargingConfirmFragment(chargingPoint, locationId)
    }

    private class GoToReserveChargingConfirmFragment(
        private val chargingPoint: ChargingPoint,
        private val locationId: String
    ) : NavDirections {
        /**
         * Destination action id taken from the navigation resources.
         */
        public override val actionId: Int = R.id.go_to_reserveChargingConfirmFragment

        public override val arguments: Bundle
            get() {
                // A new `Bundle` is built on every read of `arguments`.
                val result = Bundle()
                // Checked at runtime: `Parcelable` wins over `Serializable`, and if
                // `ChargingPoint` is neither, the exception comes when `arguments` is read, not
                // when the action is created.
                if (Parcelable::class.java.isAssignableFrom(ChargingPoint::class.java)) {
                    result.putParcelable("chargingPoint", this.chargingPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChargingPoint::class.java)) {
                    result.putSerializable("chargingPoint", this.chargingPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(ChargingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The receiving screen must read these same key strings.
                result.putString("locationId", this.locationId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // `!is` already rejects null, so the null test adds nothing.
            if (other == null || other !is GoToReserveChargingConfirmFragment) return false
            if (this.chargingPoint != other.chargingPoint) return false
            if (this.locationId != other.locationId) return false
            return true
        }

        public override fun hashCode(): Int {
            // Combines both fields with the usual multiplier of 31, matching the two fields that
            // `equals` compares.
            var result = this.chargingPoint.hashCode()
            result = 31 * result + this.locationId.hashCode()
            return result
        }

        public override fun toString(): String {
            // Both fields appear in the text through their own `toString`.
            return "GoToReserveChargingConfirmFragment(" +
                    "chargingPoint=${this.chargingPoint}" +
                    ", locationId=${this.locationId}" +
                    ")"
        }
    }
}
