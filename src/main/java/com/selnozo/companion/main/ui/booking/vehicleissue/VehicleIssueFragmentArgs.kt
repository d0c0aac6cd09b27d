/*
 * Turns a navigation argument Bundle into a typed pair of services and an optional service detail,
 * reading the same keys the view model uses. Both keys must be present: a missing or null services
 * array throws, while the detail key may hold null. Because arrays compare by identity, equals,
 * hashCode and toString are written to use the array contents.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import java.io.Serializable

data class VehicleIssueFragmentArgs(
    val ARGUMENTSERVICES: Array<Service>,
    val ARGUMENTSERVICEDETAIL: ServiceDetail?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VehicleIssueFragmentArgs {
            // Lets the bundle unmarshal the app's parcelable types with this class's loader.
            bundle.classLoader = VehicleIssueFragmentArgs::class.java.classLoader
            val __services : Array<Service>?
            if (bundle.containsKey(VehicleIssueViewModel.ARGUMENT_SERVICES_KEY)) {
                // Each element is cast to Service, so any element of another type throws
                // ClassCastException.
                __services = bundle.getParcelableArray(VehicleIssueViewModel.ARGUMENT_SERVICES_KEY)?.map { it as Service }?.toTypedArray()
                if (__services == null) {
                    throw IllegalArgumentException("Argument \"ARGUMENT_SERVICES\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARGUMENT_SERVICES\" is missing and does not have an android:defaultValue")
            }
            val __serviceDetail : ServiceDetail?
            if (bundle.containsKey(VehicleIssueViewModel.ARGUMENT_SERVICE_DETAIL_KEY)) {
                // Only types a Bundle can hold are read; the check runs on the declared class, not
                // on the stored value.
                if (Parcelable::class.java.isAssignableFrom(ServiceDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceDetail::class.java)) {
                    __serviceDetail = bundle.get(VehicleIssueViewModel.ARGUMENT_SERVICE_DETAIL_KEY) as ServiceDetail?
                } else {
                    throw UnsupportedOperationException(ServiceDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ARGUMENT_SERVICE_DETAIL\" is missing and does not have an android:defaultValue")
            }
            return VehicleIssueFragmentArgs(__services, __serviceDetail)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleIssueFragmentArgs) return false

        // Compares element by element, so two args built from separate but equal arrays are equal.
        if (!ARGUMENTSERVICES.contentEquals(other.ARGUMENTSERVICES)) return false
        if (ARGUMENTSERVICEDETAIL != other.ARGUMENTSERVICEDETAIL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ARGUMENTSERVICES.contentHashCode()
        // Uses the usual 31-multiplier combine; a null detail contributes 0, so for contents hash
        // h the result is 31 * h.
        result = 31 * result + (ARGUMENTSERVICEDETAIL?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VehicleIssueFragmentArgs(ARGUMENTSERVICES=${ARGUMENTSERVICES.contentToString()}, ARGUMENTSERVICEDETAIL=${ARGUMENTSERVICEDETAIL})"
    }
}
