/*
 * Implements the notification repository on top of NotificationApi, turning its response envelopes
 * into domain models. The list reads map each DTO through Notification.fromDto with the
 * application context and the current build config, and a missing data payload becomes an empty
 * list. The list, delete and mark calls are cold Flows that call the API on each collection and
 * emit a single value afterwards. The settings calls instead return the API's RxJava Single or
 * Completable.
 */
package com.selnozo.companion.notificationkit.data.repository

import android.content.Context
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.data.api.NotificationApi
import com.selnozo.companion.notificationkit.data.api.model.NotificationMarkReadRequest
import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingRequest
import com.selnozo.companion.notificationkit.domain.model.GroupNotify
import com.selnozo.companion.notificationkit.domain.model.NotificationSettingSection
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class NotificationRepositoryProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationApi: NotificationApi,
    private val buildConfigManager: BuildConfigManager,
) : NotificationRepository {
    override fun updateNotificationSetting(
        notificationSettingRequest: NotificationSettingRequest,
    ): Completable {
        // Returns the API's Completable unchanged, so it completes or fails exactly as the request
        // does.
        return notificationApi.postNotificationSettings(notificationSettingRequest)
    }

    override fun getNotificationListWithVinCode(
        notificationType: String,
        vinCode: String,
        page: Int,
        pageSize: Int,
    ): Flow<List<Notification>> = flow {
        val response =
            notificationApi.getNotificationsByGroupAndVin(notificationType, vinCode, page, pageSize)

        // Build config is read again for every DTO mapped. A null data payload yields an empty
        // list rather than an error.
        val notifications = response.data?.map { notificationDto ->
            Notification.fromDto(context, buildConfigManager.getConfig(), notificationDto)
        } ?: emptyList()

        emit(notifications)
    }

    override fun deleteNotifications(notificationIds: Array<String>): Flow<Boolean> = flow {
        notificationApi.deleteNotifications(notificationIds)
        // True is reached only after the delete call returns, so this flow never emits false. An
        // exception from the call ends the flow before emitting.
        emit(true)
    }


    /**
     * Deletes by group alone. deleteAllNotificationByType below narrows the same delete to one
     * VIN.
     */
    override fun deleteAllNotificationFromSelnoZo(groupType: String): Flow<Boolean> = flow {
        notificationApi.deleteAllByGroup(groupType)
        emit(true)
    }

    override fun getNotificationList(
        notificationType: String,
        page: Int,
        pageSize: Int
    ): Flow<List<Notification>> = flow {
        val response = notificationApi.getNotificationsByGroup(notificationType, page, pageSize)

        val notifications = response.data?.map { notificationDto ->
            Notification.fromDto(context, buildConfigManager.getConfig(), notificationDto)
        } ?: emptyList()

        emit(notifications)
    }

    override fun deleteAllNotificationByType(groupType: String, vinCode: String): Flow<Boolean> =
        flow {
            notificationApi.deleteAllByGroupAndVin(groupType, vinCode)
            emit(true)
        }

    override fun getNotificationSettingWith(
        group: GroupNotify?,
        vinCode: String?
    ): Single<List<NotificationSettingSection>> {
        // Null group or VIN is passed through as a null query value. Sections with a null or empty
        // name are dropped before mapping, and a null data or sections payload gives an empty
        // list.
        return notificationApi.getNotificationSettings(
            group = group?.name,
            parameter = vinCode
        ).map { response ->
            response.data?.sections?.filter { !it.name.isNullOrEmpty() }
                ?.map { NotificationSettingSection.fromDto(it) }
                ?: emptyList()
        }
    }

    override fun markNotificationAsRead(listNotification: List<Notification>): Flow<Boolean> =
        flow {
            val ids: List<String> =
                listNotification.map { notification ->
                    notification.notificationId.toString()
                }
            // The IDs are converted to strings in the same order as the input list.
            notificationApi.markNotificationsSeen(ids.toTypedArray())
            emit(true)
        }

    override suspend fun getUnreadNotification(): Boolean {
        // A missing data payload counts as having no unread notifications.
        return notificationApi.isUnread().data ?: false
    }

    override fun markNotificationAsReadOrUnRead(listNotification: List<Notification>): Flow<Boolean> =
        flow {
            val ids: List<String> =
                listNotification.map { notification ->
                    notification.notificationId.toString()
                }
            // The new state is the opposite of the last notification's current read state
            val read = listNotification.last().read != true
            notificationApi.markNotificationRead(
                NotificationMarkReadRequest(isMarkRead = read, notificationIds = ids)
            )
            emit(true)
        }

}
