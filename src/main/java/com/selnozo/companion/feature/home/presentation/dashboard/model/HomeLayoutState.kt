/*
 * Models the dashboard's four layout states. Only Success and NoCar carry a User. Reading user on
 * Error or Loading throws NullPointerException, so callers must check the state type before
 * touching user.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.model

import com.selnozo.companion.authenticationkit.data.persistent.model.User

sealed interface HomeLayoutState {

    val user: User

    data class Success(override val user: User) : HomeLayoutState

    data class NoCar(override val user: User) : HomeLayoutState

    object Error : HomeLayoutState {
        override val user: User
            get() = throw NullPointerException("[HERE-17] ===> `User` must not be null")
    }

    object Loading : HomeLayoutState {
        override val user: User
            get() = throw NullPointerException("[HERE-11] ===> `User` must not be null")
    }
}
