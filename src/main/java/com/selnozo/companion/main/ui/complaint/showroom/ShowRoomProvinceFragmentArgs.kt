/*
 * Reads the two required navigation arguments, province and serviceCenter, out of a Bundle.
 * fromBundle simply delegates to createFromBundle. createFromBundle sets the class loader, then
 * checks each argument in turn: the key must exist, the declared type must be Parcelable or
 * Serializable, and the value must not be null. It throws on the first failure and otherwise
 * builds the args object.
 */
package com.selnozo.companion.main.ui.complaint.showroom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import java.io.Serializable

data class ShowRoomProvinceFragmentArgs(
    val province: Province,
    val serviceCenter: ServiceCenter
) : NavArgs {

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): ShowRoomProvinceFragmentArgs {
            return createFromBundle(bundle)
            }

        fun createFromBundle(bundle: Bundle): ShowRoomProvinceFragmentArgs {
                // The app's class loader is needed so the bundle can unpack Province and
                // ServiceCenter values.
                bundle.classLoader = ShowRoomProvinceFragmentArgs::class.java.classLoader
                val __province : Province?
                if (!bundle.containsKey("province")) {
                    throw IllegalArgumentException("Required argument \"province\" is missing and does not have an android:defaultValue")
                }
                // This is a reflection check on the declared class, not on the stored value; a
                // type that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException.
                if ((Parcelable::class.java.isAssignableFrom(Province::class.java) || Serializable::class.java.isAssignableFrom(Province::class.java))) {
                    __province = bundle.get("province") as Province?
                }
                else {
                    throw UnsupportedOperationException(Province::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well.
                if (__province == null) {
                    throw IllegalArgumentException("Argument \"province\" is marked as non-null but was passed a null value.")
                }
                val __serviceCenter : ServiceCenter?
                if (!bundle.containsKey("serviceCenter")) {
                    throw IllegalArgumentException("Required argument \"serviceCenter\" is missing and does not have an android:defaultValue")
                }
                if ((Parcelable::class.java.isAssignableFrom(ServiceCenter::class.java) || Serializable::class.java.isAssignableFrom(ServiceCenter::class.java))) {
                    __serviceCenter = bundle.get("serviceCenter") as ServiceCenter?
                }
                else {
                    throw UnsupportedOperationException(ServiceCenter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__serviceCenter == null) {
                    throw IllegalArgumentException("Argument \"serviceCenter\" is marked as non-null but was passed a null value.")
                }
                // Both values are known to be non-null at this point.
                return ShowRoomProvinceFragmentArgs(__province, __serviceCenter)
            }
        }
}
