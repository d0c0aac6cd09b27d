/*
 * Contract for a user-scoped manager that publishes the current user through a relay and accepts
 * edits to profile fields such as names, avatar, address, phone and account linking.
 */
package com.selnozo.companion.authenticationkit.data.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.IUserScopedManager

interface IUserManager : IUserScopedManager {

    /**
     * Replays the latest Validity to each new subscriber, so a late observer still gets the
     * current state.
     */
    val userRelay: BehaviorRelay<Validity<User>>

    fun updateFirstLastName(firstName: String, lastName: String, gender: Gender?)

    fun updateAvatar(avatar: String)

    fun updateNickname(name: String)

    fun updateUserAddress(address: String)

    fun hasCountryCode(): Boolean

    fun updatePhoneNumber(number: String)

    fun setLinkAccount(isLinkAccount: Boolean)
}
