package com.selnozo.companion.notificationkit.domain.repository

import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingRequest
import com.selnozo.companion.notificationkit.domain.model.GroupNotify
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Notification queries return coroutine Flows. The setting calls return RxJava Completable or
 * Single.
 */
interface NotificationRepository {
  fun observeNotificationGroup(groupType: String): Flow<List<GroupNotify>>

  suspend fun syncNotifications(): Any

  fun getNotificationsByType(
    notificationType: String,
    pageIndex: Int,
    pageSize: Int
  ): Flow<List<*>>

  fun observeNotificationsByList(
    listNotification: List<*>
  ): Flow<List<*>>

  fun getNotificationsByVin(
    notificationType: String,
    vinCode: String,
    pageIndex: Int,
    pageSize: Int
  ): Flow<List<*>>

  fun deleteNotificationList(listNotification: List<*>): Flow<*>

  fun markNotificationsRead(notificationIds: Array<String>): Flow<Result<Pair<Int, Int>?>>

  fun observeNotificationGroupForVin(groupType: String?, vinCode: String?): Flow<List<GroupNotify>>

  /* Setting group */
  fun updateNotificationSetting(notificationSetting: NotificationSettingRequest?): Completable

  /**
   * vinCode defaults to null, so callers can omit it.
   */
  fun getNotificationSettingWith(group: GroupNotify?, vinCode: String? = null): Single<*>
}
