/*
 * Builds the two navigation actions that leave the account info detail screen, one to the profile
 * screen and one to the password screen.
 */
package com.selnozo.companion.settings.ui.accountsetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnozo.settings.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
public class AccountInfoDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionToProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountInfoDetailFragment_to_myProfileFragment)

    public fun actionToPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountInfoDetailFragment_to_passwordAndSecurityFragment)
  }
}
