/*
 * Turns the notification manager's stream of notifications into a stream that emits Unit for each
 * one whose category counts as charging, so callers learn only that one arrived, not its contents.
 */
package com.selnozo.companionapp.submodule.chargingImpl

import javax.inject.Inject
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.notificationsetting.ListenChargingNotificationReceived

class ListenChargingNotificationReceivedImpl @Inject constructor(
    private val io: CoroutineDispatcher,
    private val iNotificationManager: INotificationManager
) : ListenChargingNotificationReceived {

    /**
     * The params argument is not read; every call builds a fresh chain over the manager's flow.
     */
    override fun invoke(params: UseCase.None): Flow<Unit> {
        // flowOn(io) runs the upstream source and the category filter on io, while collectors
        // still get the Unit values in their own context.
        return iNotificationManager.receivedNotifications.asFlow()
            .filter { fcmNotification ->
                NotificationCategory.isChargingCategory(fcmNotification.category)
            }
            .map {
                // Charging-related notification received
            }
            .flowOn(io)
    }
}
