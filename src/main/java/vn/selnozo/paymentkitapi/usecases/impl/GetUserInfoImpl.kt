/*
 * Supplies user info by delegating to UserInfoRepository.getUserInfo(); the None argument carries
 * nothing, and the return type is inferred from the repository.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import vn.selnozo.paymentkitapi.usecases.base.UseCase

import vn.selnozo.paymentkitapi.repositories.UserInfoRepository
import vn.selnozo.paymentkitapi.usecases.GetUserInfo

internal class GetUserInfoImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : GetUserInfo {
    override fun invoke(params: UseCase.None) = userInfoRepository.getUserInfo()
}
