/*
 * Fetches the active theft alert for the current user's vehicle as a one-shot flow run on the io
 * dispatcher. It requires a user id and a VIN, asks the theft alert manager for one car-activity
 * theft-alert entry, hands both returned notifications to the manager, and emits only the active
 * alert, which may be null.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.withErrorHandling
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager
import com.selnozo.companion.notificationkit.model.GroupType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetActiveTheftAlertUseCase @Inject constructor(
  private val io: CoroutineDispatcher,
  private val vehicleManager: IVehicleManager,
  private val userManager: IUserManager,
  private val theftAlertManager: ITheftAlertManager,
) {
  fun execute(): Flow<Notification?> =
    flow {
      val user: User? = userManager.userRelay.currentValue()
      // A missing user or userId throws IllegalArgumentException here, which leaves the flow block
      // and reaches withErrorHandling along with any other failure.
      val userId = requireNotNull(user?.userId) { "[HERE-25] ===> `userId` must not be null" }

      val vehicle: Vehicle? = vehicleManager.vehicleListRelay.value?.valueOrNull
      val vinCode = requireNotNull(vehicle?.vinCode) { "[HERE-26] ===> `vinCode` must not be null" }

      // pageIndex 0 with pageSize 1 asks for the first page holding one entry; blockingGet blocks
      // the io thread until the result arrives or rethrows its error.
      val (activeTheftAlert, latestNotification) =
        theftAlertManager.getActiveTheftAlert(
          userId = userId,
          groupType = GroupType.CarActivity.value,
          vinCode = vinCode,
          categoryId = NotificationCategory.TheftAlert.value,
          pageIndex = 0,
          pageSize = 1,
        ).blockingGet()

      theftAlertManager.handleNotification(activeTheftAlert)
      theftAlertManager.handleNotification(latestNotification)

      emit(activeTheftAlert)
    }.withErrorHandling(null).flowOn(io)
}
