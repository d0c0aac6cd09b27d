/*
 * Builds the navigation action from the terms list to the term detail screen, carrying one
 * DataPrivacyType under the "privacyType" argument key. The outer constructor is private and the
 * action class is private, so toDetailAction is the only way to get this action. Equality and hash
 * code depend only on the privacy type.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.authentication.R
import com.selnozo.companion.core.utils.DataPrivacyType
import java.io.Serializable

class GLTermsAndPrivacyFragmentDirections private constructor() {
  companion object {
    fun toDetailAction(privacyType: DataPrivacyType): NavDirections =
        ActionGLTermsAndPrivacyFragmentToGLDetailTermAndPolicyFragment(privacyType)

    private class ActionGLTermsAndPrivacyFragmentToGLDetailTermAndPolicyFragment(
      private val privacyType: DataPrivacyType,
    ) : NavDirections {
      override val actionId: Int =
          R.id.action_GLTermsAndPrivacyFragment_to_GLDetailTermAndPolicyFragment

      override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
          // The bundle is rebuilt on each read of arguments, so the type check runs every time the
          // action is used.
          val result = Bundle()
          // Parcelable is tried before Serializable; a type that is neither throws when arguments
          // is read, not when the action is created.
          if (Parcelable::class.java.isAssignableFrom(DataPrivacyType::class.java)) {
            result.putParcelable("privacyType", this.privacyType as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(DataPrivacyType::class.java)) {
            result.putSerializable("privacyType", this.privacyType as Serializable)
          } else {
            throw UnsupportedOperationException(DataPrivacyType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGLTermsAndPrivacyFragmentToGLDetailTermAndPolicyFragment) return false
        // Two actions are equal exactly when their privacy types are equal; hashCode uses the same
        // field, so the two stay consistent.
        if (this.privacyType != other.privacyType) return false
        return true
      }

      override fun hashCode(): Int {
        return privacyType.hashCode()
      }

      override fun toString(): String =
          "ActionGLTermsAndPrivacyFragmentToGLDetailTermAndPolicyFragment(privacyType=${privacyType})"
    }
  }
}
