/*
 * Builds the NavDirections for the two navigation actions that leave the user-info registration
 * screen: one to the password screen carrying a DataUserSignUp, and one to the country picker
 * carrying the country list and the current choice. Callers use only the companion factories,
 * which wrap the arguments in private data classes. The navigation library then reads actionId and
 * arguments. Each read of arguments builds a fresh Bundle, so the keys used here must match the
 * names the destination screens read.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.userinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authenticationkit.data.persistent.model.DataUserSignUp
import com.selnozo.companion.authenticationkit.data.persistent.model.ItemCountry
import java.io.Serializable

class GLRegisterUserInfoFragmentDirections private constructor() {
  private data class ActionGLRegisterUserInfoFragmentToGLRegisterPasswordFragment(
    public val dataUserSignup: DataUserSignUp
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_GLRegisterUserInfoFragment_to_GLRegisterPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The choice between Parcelable and Serializable is made by checking the class at run
        // time. A DataUserSignUp that is neither therefore fails only when arguments is read, not
        // when the factory is called.
        if (Parcelable::class.java.isAssignableFrom(DataUserSignUp::class.java)) {
          result.putParcelable("dataUserSignup", this.dataUserSignup as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DataUserSignUp::class.java)) {
          result.putSerializable("dataUserSignup", this.dataUserSignup as Serializable)
        } else {
          throw UnsupportedOperationException(DataUserSignUp::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGLRegisterUserInfoFragmentToGLSelectCountryFragment(
    public val lstItemCountry: Array<ItemCountry>,
    public val countrySelected: ItemCountry?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_GLRegisterUserInfoFragment_to_GLSelectCountryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null countrySelected is still put under its key, so the destination finds the key
        // present with a null value.
        if (Parcelable::class.java.isAssignableFrom(ItemCountry::class.java)) {
          result.putParcelable("countrySelected", this.countrySelected as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ItemCountry::class.java)) {
          result.putSerializable("countrySelected", this.countrySelected as Serializable?)
        }
        // putParcelableArray accepts only Parcelable elements, so this line compiles only while
        // ItemCountry implements Parcelable.
        result.putParcelableArray("lstItemCountry", this.lstItemCountry)
        return result
      }
  }

  public companion object {
    public fun actionGLRegisterUserInfoFragmentToGLRegisterPasswordFragment(dataUserSignup:
        DataUserSignUp): NavDirections =
        ActionGLRegisterUserInfoFragmentToGLRegisterPasswordFragment(dataUserSignup)

    public fun actionGLRegisterUserInfoFragmentToGLSelectCountryFragment(lstItemCountry:
        Array<ItemCountry>, countrySelected: ItemCountry?): NavDirections =
        ActionGLRegisterUserInfoFragmentToGLSelectCountryFragment(lstItemCountry, countrySelected)
  }
}
