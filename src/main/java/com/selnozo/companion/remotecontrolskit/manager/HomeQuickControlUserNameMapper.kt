/*
 * Maps a User to its userId, giving an empty string when userId is null.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.authenticationkit.data.persistent.model.User
import io.reactivex.rxjava3.functions.Function

internal object HomeQuickControlUserNameMapper : Function<User, String> {
    override fun apply(it: User) = it.userId.orEmpty()
}
