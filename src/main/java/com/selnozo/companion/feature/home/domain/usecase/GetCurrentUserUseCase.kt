/*
 * Returns the user manager's user relay passed through unwrapValid, adding no logic of its own.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.validity.unwrapValid

class GetCurrentUserUseCase @Inject constructor(private val iUserManager: IUserManager) {
    fun getCurrentUser() = iUserManager.userRelay.unwrapValid()
}
