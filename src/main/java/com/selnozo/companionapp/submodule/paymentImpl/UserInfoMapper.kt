/*
 * Maps a stored User to payment-kit UserInfo, turning each null nickname, description or display
 * name into an empty string; apply lets the object be passed straight to RxJava map.
 */
package com.selnozo.companionapp.submodule.paymentImpl

import com.selnozo.companion.authenticationkit.data.persistent.model.User
import io.reactivex.rxjava3.functions.Function
import vn.selnozo.paymentkitapi.models.UserInfo

internal object UserInfoMapper : Function<User, UserInfo> {
    fun toUserInfo(user: User): UserInfo {
        return UserInfo(user.nickname ?: "", user.description ?: "", user.displayName ?: "")
    }

    override fun apply(t: User): UserInfo {
        return toUserInfo(t)
    }
}
