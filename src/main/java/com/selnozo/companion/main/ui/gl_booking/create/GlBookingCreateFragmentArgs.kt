/*
 * Rebuilds the booking-creation screen's navigation arguments from a Bundle, checking each key by
 * name. bookingType is required and must not be null. The two id keys must be present but may hold
 * null. The two flags default to false, and the two model objects default to null when absent. Any
 * failed check throws before the object is built.
 */
package com.selnozo.companion.main.ui.gl_booking.create

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel

import java.io.Serializable

/**
 * The positional call at the end of fromBundle depends on this parameter order.
 */
data class GlBookingCreateFragmentArgs(
    val bookingType: BookingType,
    val bookingDetailId: String?,
    val serviceCenterId: String?,
    val isFromVehicleAlert: Boolean = false,
    val isFromMaintenance: Boolean = false,
    val bookingDetail: GlServiceDetailModel?,
    val serviceCenter: ServiceProvider?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlBookingCreateFragmentArgs {
            // The class loader is set first so the Bundle can unmarshal the app's own Parcelable
            // or Serializable classes read below.
            bundle.classLoader = GlBookingCreateFragmentArgs::class.java.classLoader
            val __bookingType: BookingType?
            if (bundle.containsKey("bookingType")) {
                // An enum passes this check because every Kotlin enum is Serializable; otherwise
                // the type cannot travel in a Bundle.
                if (Parcelable::class.java.isAssignableFrom(BookingType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BookingType::class.java)
                ) {
                    // bundle.get returns the stored object untyped; the cast fails with
                    // ClassCastException if the key holds another type.
                    __bookingType = bundle.get("bookingType") as BookingType?
                } else {
                    throw UnsupportedOperationException("${BookingType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key may be present with a null value, so presence alone is not enough for
                // this required argument.
                if (__bookingType == null) {
                    throw IllegalArgumentException("Argument \"bookingType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookingType\" is missing and does not have an android:defaultValue")
            }
            val __isFromVehicleAlert: Boolean ;
            // The flags are optional. For example, a bundle with no "isFromVehicleAlert" key gives
            // false, while an explicit true is kept.
            if (bundle.containsKey("isFromVehicleAlert")) {
                __isFromVehicleAlert = bundle.getBoolean("isFromVehicleAlert")
            } else {
                __isFromVehicleAlert = false
            }
            val __isFromMaintenance: Boolean;
            if (bundle.containsKey("isFromMaintenance")) {
                __isFromMaintenance = bundle.getBoolean("isFromMaintenance")
            } else {
                __isFromMaintenance = false
            }
            // The key must exist, but getString may still return null when the stored value is
            // null.
            val  __bookingDetailId =  if (bundle.containsKey("bookingDetailId")) bundle.getString("bookingDetailId") else throw IllegalArgumentException("Required argument \"bookingDetailId\" is missing and does not have an android:defaultValue")

            val __bookingDetail: GlServiceDetailModel? ;
            // When the key is absent the detail is null rather than an error, unlike the two id
            // strings.
            if (bundle.containsKey("bookingDetail")) {
                if (Parcelable::class.java.isAssignableFrom(GlServiceDetailModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(GlServiceDetailModel::class.java)
                ) {
                    __bookingDetail  = bundle.get("bookingDetail") as GlServiceDetailModel?
                } else {
                    throw UnsupportedOperationException("${GlServiceDetailModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __bookingDetail  = null;
            }

            // Same presence rule as bookingDetailId: a missing key throws, and a present null is
            // kept.
            val  __serviceCenterId= if (bundle.containsKey("serviceCenterId")) bundle.getString("serviceCenterId") else throw IllegalArgumentException("Required argument \"serviceCenterId\" is missing and does not have an android:defaultValue")

            val __serviceCenter : ServiceProvider?;
            // Checked the same way as bookingDetail; an absent key gives null.
            if (bundle.containsKey("serviceCenter")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceProvider::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceProvider::class.java)
                ) {
                    __serviceCenter = bundle.get("serviceCenter") as ServiceProvider?
                } else {
                    throw UnsupportedOperationException("${ServiceProvider::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __serviceCenter  = null;
            }

            // The values are passed in declaration order, with bookingDetailId second and the
            // flags fourth and fifth.
            return GlBookingCreateFragmentArgs(__bookingType,__bookingDetailId,__serviceCenterId,__isFromVehicleAlert,__isFromMaintenance,__bookingDetail,__serviceCenter)
        }
    }
}
