package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.notificationkit.manager.INotificationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOf

class ListenUnreadNotificationUseCase @Inject constructor(
    private val userManager: IUserManager,
    private val notificationManager: INotificationManager
) {
    /**
     * The user is read once per call, so a later login does not change the returned flow. With no
     * points value, it emits a single false.
     */
    fun observeUnreadNotification(): Flow<Boolean> {
        val user = userManager.userRelay.currentValue()
        val id = user?.points

        if (id != null) {
            return notificationManager.getUnreadState(id)
                .debounce(500)
        }

        return flowOf(false)
    }
}
