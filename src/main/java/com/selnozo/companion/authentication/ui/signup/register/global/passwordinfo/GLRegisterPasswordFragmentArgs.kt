/*
 * Reads the single required sign-up data argument from a navigation Bundle. fromBundle sets the
 * bundle's class loader and checks three things: the key is present, DataUserSignUp is Parcelable
 * or Serializable, and the stored value is non-null. It throws if any check fails.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import java.io.Serializable

data class GLRegisterPasswordFragmentArgs(
  val dataUserSignup: DataUserSignUp
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GLRegisterPasswordFragmentArgs {
      // Needed so a custom Parcelable stored in the bundle can be unmarshalled with this module's
      // classes.
      bundle.setClassLoader(GLRegisterPasswordFragmentArgs::class.java.classLoader)
      val __dataUserSignup : DataUserSignUp?
      if (bundle.containsKey("dataUserSignup")) {
        // Tests the class, not the stored value, so it gives the same answer on every call.
        if (Parcelable::class.java.isAssignableFrom(DataUserSignUp::class.java) ||
            Serializable::class.java.isAssignableFrom(DataUserSignUp::class.java)) {
          // If a value of another type is stored under this key, the cast throws
          // ClassCastException.
          __dataUserSignup = bundle.get("dataUserSignup") as DataUserSignUp?
        } else {
          throw UnsupportedOperationException(DataUserSignUp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__dataUserSignup == null) {
          throw IllegalArgumentException("Argument \"dataUserSignup\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dataUserSignup\" is missing and does not have an android:defaultValue")
      }
      return GLRegisterPasswordFragmentArgs(__dataUserSignup)
    }
  }
}
