/*
 * Reads the detail screen's two required navigation arguments out of a Bundle and wraps them in a
 * value object. fromBundle first sets the bundle's class loader so the stored ATMethod can be read
 * back. It then requires each key to be present and non-null, throwing IllegalArgumentException
 * otherwise, so callers never receive a partially filled instance.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATMethod
import java.io.Serializable

data class GlATDetailFragmentArgs(
  val detailId: String,
  val type: ATMethod
) : NavArgs {
  
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlATDetailFragmentArgs {
      // The class loader is set before any read, so the stored ATMethod value can be resolved from
      // this app's classes.
      bundle.classLoader = GlATDetailFragmentArgs::class.java.classLoader
      val detailId : String?
      if (bundle.containsKey("detailId")) {
        detailId = bundle.getString("detailId")
        
        if (detailId == null) {
          throw IllegalArgumentException("Argument \"detailId\" is marked as non-null but was passed a null value.")
        }
        
      } else {
        throw IllegalArgumentException("Required argument \"detailId\" is missing and does not have an android:defaultValue")
      }

      val type : ATMethod?
      if (bundle.containsKey("type")) {
        // bundle.get can return the type only if ATMethod is Parcelable or Serializable; any other
        // type fails here with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ATMethod::class.java) || Serializable::class.java.isAssignableFrom(ATMethod::class.java)) {
          type = bundle.get("type") as ATMethod?
          
        } else {
          throw UnsupportedOperationException(ATMethod::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        
        // A key that is present but stored as null is rejected the same way as a missing key.
        if (type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
        
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }

      return GlATDetailFragmentArgs(detailId, type)
    }
  }
}
