/*
 * Builds the navigation action from the login screen to the forgot-password screen, carrying a
 * TypeRegister argument. The companion's toForgotPasswordFragment wraps the value in a private
 * NavDirections. That object rebuilds its arguments bundle each time it is read, storing the value
 * under the "typeRegister" key.
 */
package com.selnozo.companion.authentication.ui.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.ui.signup.TypeRegister
import java.io.Serializable

class LoginFragmentDirections {
    private data class ActionLoginFragmentToForgotPasswordFragment(
        val typeRegister: TypeRegister
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_forgotPasswordFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both is stored as a
                // parcelable. A type that implements neither throws when the arguments are read,
                // not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(TypeRegister::class.java)) {
                    result.putParcelable("typeRegister", this.typeRegister as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TypeRegister::class.java)) {
                    result.putSerializable("typeRegister", this.typeRegister as Serializable)
                } else {
                    throw UnsupportedOperationException("${TypeRegister::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toForgotPasswordFragment(typeRegister: TypeRegister): NavDirections =
            ActionLoginFragmentToForgotPasswordFragment(typeRegister)
    }
}
