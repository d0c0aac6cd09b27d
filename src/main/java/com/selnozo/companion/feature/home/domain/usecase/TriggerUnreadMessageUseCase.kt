/*
 * Every emission of the vehicle list relay that passes unwrapValid clears notifications and
 * becomes a Unit, giving subscribers a signal without the list itself. Nothing is cleared until
 * the returned Observable is subscribed.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import io.reactivex.rxjava3.core.Observable

@Suppress("unused")
class TriggerUnreadMessageUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val notificationManager: INotificationManager,
) {
    fun observeUnreadMessages(): Observable<Unit> {
        return vehicleManager.vehicleListRelay.unwrapValid()
            .doOnNext {
                notificationManager.clearNotifications()
            }
            .map { }
    }

}
