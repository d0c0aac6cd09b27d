/*
 * Rebuilds navigation arguments for a province and service-center screen from a Bundle. fromBundle
 * requires both keys to be present, reads each value through the untyped getter with a cast, and
 * returns the pair as an immutable data class.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import java.io.Serializable

data class GlShowRoomProvinceFragmentArgs(
    val province: Province?,
    val serviceCenter: ServiceCenter?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GlShowRoomProvinceFragmentArgs {
            // Points the Bundle at this class's loader so Parcelable or Serializable app classes
            // can be unmarshalled on read.
            bundle.classLoader = GlShowRoomProvinceFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            if (!bundle.containsKey("province")) {
                throw IllegalArgumentException("Required argument \"province\" is missing and does not have an android:defaultValue")
            }
            val province: Province?
            if (Parcelable::class.java.isAssignableFrom(Province::class.java) ||
                Serializable::class.java.isAssignableFrom(Province::class.java)
            ) {
                province = bundle.get("province") as Province?
            } else {
                throw UnsupportedOperationException(Province::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("DEPRECATION")
            if (!bundle.containsKey("serviceCenter")) {
                throw IllegalArgumentException("Required argument \"serviceCenter\" is missing and does not have an android:defaultValue")
            }
            val serviceCenter: ServiceCenter?
            if (Parcelable::class.java.isAssignableFrom(ServiceCenter::class.java) ||
                Serializable::class.java.isAssignableFrom(ServiceCenter::class.java)
            ) {
                serviceCenter = bundle.get("serviceCenter") as ServiceCenter?
            } else {
                throw UnsupportedOperationException(ServiceCenter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return GlShowRoomProvinceFragmentArgs(province, serviceCenter)
        }
    }
}
