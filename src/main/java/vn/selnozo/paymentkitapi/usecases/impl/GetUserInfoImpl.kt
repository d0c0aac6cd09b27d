package vn.selnozo.paymentkitapi.usecases.impl

import vn.selnozo.paymentkitapi.repositories.UserInfoRepository
import vn.selnozo.paymentkitapi.usecases.GetUserInfo

/**
 * Declares no members, so GetUserInfo can have no abstract members left.
 */
internal class GetUserInfoImpl(
    private val userInfoRepository: UserInfoRepository
) : GetUserInfo
