package vn.selnozo.chargingkitapi.usecase.notificationsetting

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**[ListenChargingNotificationReceived]
 * Use case [invoke] emits each time a charging notification is received
 * */
interface ListenChargingNotificationReceived : UseCase<UseCase.None, Flow<Unit>> {
}
