package com.selnozo.companion.authenticationkit.domain.usecase

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.usecase.CheckGSMUseCase
import javax.inject.Inject

class CheckGSMUseCaseImpl @Inject constructor(private val userManager: IUserManager) : CheckGSMUseCase {
    /**
     * The result depends only on whether the user manager has a country code. Nothing else is
     * checked.
     */
    override fun execute(): Boolean {
        return userManager.hasCountryCode()
    }
}
