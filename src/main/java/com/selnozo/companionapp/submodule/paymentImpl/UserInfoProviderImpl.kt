/*
 * Exposes the user manager's user relay as an Observable of payment-kit UserInfo: the relay goes
 * through unwrapValid, and UserInfoMapper converts each User it emits.
 */
package com.selnozo.companionapp.submodule.paymentImpl

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.validity.unwrapValid
import io.reactivex.rxjava3.core.Observable
import vn.selnozo.paymentkitapi.models.UserInfo
import vn.selnozo.paymentkitapi.repositories.UserInfoRepository
import javax.inject.Inject

class UserInfoProviderImpl @Inject constructor(private val userManager: IUserManager) : UserInfoRepository {

    override fun getUserInfo(): Observable<UserInfo> = userManager.userRelay.unwrapValid().map(UserInfoMapper)
}
