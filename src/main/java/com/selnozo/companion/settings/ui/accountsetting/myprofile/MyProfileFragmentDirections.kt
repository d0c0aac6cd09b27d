/*
 * Builds the navigation action from the profile screen to the additional contacts screen. The
 * action carries the contacts array as an argument. The action class is private, so callers get it
 * only through the companion factory. equals, hashCode and toString are overridden to use the
 * array's contents, because a data class would otherwise compare arrays by reference.
 */
package com.selnozo.companion.settings.ui.accountsetting.myprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnozo.companion.authenticationkit.data.persistent.model.AdditionalContact
import com.selnozo.settings.R

class MyProfileFragmentDirections private constructor() {
  private data class ActionMyProfileFragmentToAdditionalContactsFragment(
    public val additionalContacts: Array<AdditionalContact>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myProfileFragment_to_additionalContactsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle key must match the argument name the destination reads.
        result.putParcelableArray("additionalContacts", this.additionalContacts)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMyProfileFragmentToAdditionalContactsFragment) return false

      // contentEquals makes two actions with the same contacts equal even when they hold different
      // array instances.
      if (!additionalContacts.contentEquals(other.additionalContacts)) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = additionalContacts.contentHashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionMyProfileFragmentToAdditionalContactsFragment(additionalContacts=${additionalContacts.contentToString()})"
    }
  }

  public companion object {
    public final fun actionMyProfileFragmentToAdditionalContactsFragment(additionalContacts:
        Array<AdditionalContact>): NavDirections =
        ActionMyProfileFragmentToAdditionalContactsFragment(additionalContacts)
  }
}
