/*
 * Holds the detail screen's three navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires every key to be present. It throws IllegalArgumentException when a key is missing, even
 * though packageDetail and packageID may themselves be null.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SmartFeatureDetailPackageFragmentArgs(
  val packageDetail: SotaProductDetail?,
  val packageID: String?,
  val openFromManage: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmartFeatureDetailPackageFragmentArgs {
      // The class loader is set so a stored SotaProductDetail can be unmarshalled with this
      // class's loader.
      bundle.setClassLoader(SmartFeatureDetailPackageFragmentArgs::class.java.classLoader)
      val __packageDetail : SotaProductDetail?
      if (bundle.containsKey("packageDetail")) {
        // Before casting, the code checks that SotaProductDetail can be kept in a bundle at all,
        // and throws UnsupportedOperationException if it cannot.
        if (Parcelable::class.java.isAssignableFrom(SotaProductDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(SotaProductDetail::class.java)) {
          // A key that is present but holds null yields a null packageDetail rather than an error.
          __packageDetail = bundle.get("packageDetail") as SotaProductDetail?
        } else {
          throw UnsupportedOperationException(SotaProductDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packageDetail\" is missing and does not have an android:defaultValue")
      }
      val __packageID : String?
      if (bundle.containsKey("packageID")) {
        __packageID = bundle.getString("packageID")
      } else {
        throw IllegalArgumentException("Required argument \"packageID\" is missing and does not have an android:defaultValue")
      }
      val __openFromManage : Boolean
      if (bundle.containsKey("openFromManage")) {
        // The key must exist even though a missing boolean would read as false, so an absent
        // openFromManage fails instead of defaulting.
        __openFromManage = bundle.getBoolean("openFromManage")
      } else {
        throw IllegalArgumentException("Required argument \"openFromManage\" is missing and does not have an android:defaultValue")
      }
      return SmartFeatureDetailPackageFragmentArgs(__packageDetail, __packageID, __openFromManage)
    }
  }
}
