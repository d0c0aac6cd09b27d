/*
 * Turns a navigation Bundle into typed arguments. The "typeRegister" key is required and must hold
 * a non-null value; otherwise fromBundle throws.
 */
package com.selnozo.companion.authentication.ui.signup.forgotpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selnozo.companion.authentication.ui.signup.TypeRegister
import java.io.Serializable

data class ForgotPasswordFragmentArgs(
  val typeRegister: TypeRegister
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      // Lets Parcelable or Serializable values unmarshal with this module's class loader.
      bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.classLoader)
      val __typeRegister : TypeRegister?
      if (bundle.containsKey("typeRegister")) {
        // An enum implements Serializable, so an enum TypeRegister passes this check.
        if (Parcelable::class.java.isAssignableFrom(TypeRegister::class.java) ||
            Serializable::class.java.isAssignableFrom(TypeRegister::class.java)) {
          __typeRegister = bundle.get("typeRegister") as TypeRegister?
        } else {
          throw UnsupportedOperationException(TypeRegister::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key may be present but mapped to null; that still fails.
        if (__typeRegister == null) {
          throw IllegalArgumentException("Argument \"typeRegister\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"typeRegister\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordFragmentArgs(__typeRegister)
    }
  }
}
