/*
 * Holds the three navigation arguments for the delivery record screen and builds them from a
 * Bundle. Each key is checked and read in turn, and a missing key throws IllegalArgumentException.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord

import android.os.Bundle
import androidx.navigation.NavArgs

data class VehicleDeliveryRecordFragmentArgs(
  val onlyView: Boolean,
  val id: String?,
  val fileId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VehicleDeliveryRecordFragmentArgs {
      // The bundle's class loader is set to this class's loader before anything is read.
      bundle.classLoader = VehicleDeliveryRecordFragmentArgs::class.java.classLoader
      val __onlyView : Boolean
      if (bundle.containsKey("onlyView")) {
        __onlyView = bundle.getBoolean("onlyView")
      } else {
        throw IllegalArgumentException("Required argument \"onlyView\" is missing and does not have an android:defaultValue")
      }
      // The id key must be present, but its value may be null, and a null value is kept.
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __fileId : String?
      if (bundle.containsKey("fileId")) {
        __fileId = bundle.getString("fileId")
        // fileId must be both present and non-null. A key that exists but maps to null is rejected
        // here.
        if (__fileId == null) {
          throw IllegalArgumentException("Argument \"fileId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileId\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when all three keys passed their checks.
      return VehicleDeliveryRecordFragmentArgs(__onlyView, __id, __fileId)
    }
  }
}
