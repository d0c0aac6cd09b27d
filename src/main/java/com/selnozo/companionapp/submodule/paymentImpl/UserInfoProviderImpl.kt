package com.selnozo.companionapp.submodule.paymentImpl

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import vn.selnozo.paymentkitapi.repositories.UserInfoRepository

/**
 * Adapts the app's user manager to the payment kit's user info repository.
 */
class UserInfoProviderImpl(private val userManager: IUserManager) : UserInfoRepository
