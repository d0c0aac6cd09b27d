/*
 * Exposes the user manager's userRelay, passed through unwrapValid, as the current-user stream,
 * built anew on each observeCurrentUser call.
 */
package com.selnozo.companion.feature.account.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.validity.unwrapValid

class ListenCurrentUserUseCase @Inject constructor(
    private val userManager: IUserManager
) {
    fun observeCurrentUser() = unwrapValid(userManager.userRelay)
}
