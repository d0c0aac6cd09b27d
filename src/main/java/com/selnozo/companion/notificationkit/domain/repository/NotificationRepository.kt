/*
 * Declares notification operations: paged lists, deletion, read state and settings. List, delete
 * and read calls return Flows, getUnreadNotification suspends for one Boolean, and the settings
 * calls use RxJava Completable and Single. Lists can be narrowed to one vehicle by VIN code.
 */
package com.selnozo.companion.notificationkit.domain.repository

import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingRequest
import com.selnozo.companion.notificationkit.domain.model.GroupNotify
import com.selnozo.companion.notificationkit.domain.model.NotificationSettingSection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
  fun getNotificationList(notificationType: String, page: Int, pageSize: Int): Flow<List<Notification>>

  fun getNotificationListWithVinCode(
    notificationType: String,
    vinCode: String,
    page: Int,
    pageSize: Int
  ): Flow<List<Notification>>

  fun deleteNotifications(notificationIds: Array<String>): Flow<Boolean>

  /**
   * Deletes by group type alone, while deleteAllNotificationByType also needs a VIN code.
   */
  fun deleteAllNotificationFromSelnoZo(groupType: String): Flow<Boolean>

  fun deleteAllNotificationByType(groupType: String, vinCode: String): Flow<Boolean>

  fun markNotificationAsRead(listNotification: List<Notification>): Flow<Boolean>

  /**
   * Unlike markNotificationAsRead, its name allows setting either state for the given
   * notifications.
   */
  fun markNotificationAsReadOrUnRead(listNotification: List<Notification>): Flow<Boolean>

  suspend fun getUnreadNotification(): Boolean

  /* Setting group */
  fun updateNotificationSetting(notificationSettingRequest: NotificationSettingRequest): Completable

  /**
   * group may be null, and vinCode defaults to null, so callers may omit it.
   */
  fun getNotificationSettingWith(group: GroupNotify?, vinCode: String? = null): Single<List<NotificationSettingSection>>
}
