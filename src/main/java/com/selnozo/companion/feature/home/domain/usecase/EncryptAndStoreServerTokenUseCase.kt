/*
 * Reads the current user and asks the biometrics manager to check key expiry under an alias taken
 * from the user's display name, using an empty string when there is no user or no name;
 * encryptAndStoreToken returns Unit, so its caller sees no outcome.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import com.selnozo.companion.biometricskit.data.model.AuthenticationResult
import com.selnozo.companion.core.extensions.validity.currentValue

class EncryptAndStoreServerTokenUseCase @Inject constructor(
  private val userManager: IUserManager,
  private val biometricManager: IBiometricsManager,
) {
  fun encryptAndStoreToken() {
    val user: User? = userManager.userRelay.currentValue()
    val alias = user?.displayName ?: ""
    biometricManager.checkKeyExpiry(alias, ::onAuthenticationResult)
  }

  // The result is ignored.
  private fun onAuthenticationResult(result: AuthenticationResult) {
  }
}
