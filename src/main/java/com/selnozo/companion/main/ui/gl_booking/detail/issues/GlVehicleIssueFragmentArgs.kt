/*
 * Carries the three navigation arguments for the vehicle issue screen (a ServiceModel array, a
 * detail string and an array of image strings) and rebuilds them from a Bundle. fromBundle reads
 * each key in turn and throws IllegalArgumentException when a key is absent or holds null, so
 * every instance it returns has all three values set. equals and hashCode compare the arrays by
 * content rather than by reference, so two instances built from separate bundles with the same
 * values are equal.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel

class GlVehicleIssueFragmentArgs(
    val services: Array<ServiceModel>,
    val userDetail: String,
    val userImages: Array<String>,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlVehicleIssueFragmentArgs) return false

        if (!services.contentEquals(other.services)) return false
        if (userDetail != other.userDetail) return false
        if (!userImages.contentEquals(other.userImages)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = services.contentHashCode()
        // Standard 31-multiplier combination; it uses content hashes so it stays consistent with
        // the content-based equals above.
        result = 31 * result + userDetail.hashCode()
        result = 31 * result + userImages.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "GlVehicleIssueFragmentArgs(services=${services.contentToString()}, userDetail=$userDetail, userImages=${userImages.contentToString()})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlVehicleIssueFragmentArgs {
            // The bundle's class loader must be set before reading parcelables, otherwise
            // ServiceModel entries may fail to unmarshal.
            bundle.classLoader = GlVehicleIssueFragmentArgs::class.java.classLoader
            val services: Array<ServiceModel>?
            if (bundle.containsKey("services")) {
                val parcelableArray = bundle.getParcelableArray("services")
                services = if (parcelableArray != null) {
                    // getParcelableArray returns a Parcelable array, which cannot be cast to
                    // Array<ServiceModel> as a whole, so each element is cast into a new typed
                    // array; a foreign element throws ClassCastException.
                    Array(parcelableArray.size) {
                        parcelableArray[it] as ServiceModel
                    }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"services\" is missing and does not have an android:defaultValue")
            }
            // A key can be present yet hold null, so presence and nullness are checked separately.
            if (services == null) {
                throw IllegalArgumentException("Argument \"services\" is marked as non-null but was passed a null value.")
            }
            val userDetail: String?
            if (bundle.containsKey("userDetail")) {
                userDetail = bundle.getString("userDetail")
                if (userDetail == null) {
                    throw IllegalArgumentException("Argument \"userDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userDetail\" is missing and does not have an android:defaultValue")
            }
            val userImages: Array<String>?
            if (bundle.containsKey("userImages")) {
                userImages = bundle.getStringArray("userImages")
                if (userImages == null) {
                    throw IllegalArgumentException("Argument \"userImages\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userImages\" is missing and does not have an android:defaultValue")
            }
            return GlVehicleIssueFragmentArgs(services, userDetail, userImages)
        }
    }
}
