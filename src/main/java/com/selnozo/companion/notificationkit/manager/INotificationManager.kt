/*
 * Declares the notification manager contract. It mixes RxJava Observables and Singles for
 * push-notification streams with coroutine Flows for paged queries, group, VIN and id lookups,
 * read-state changes and unread state. Observable getters that take a LifecycleProvider default it
 * to null, so callers may omit it. Fetching a Notification by subId is offered as both an
 * Observable and a Single, in two variants each.
 */
package com.selnozo.companion.notificationkit.manager

import com.trello.rxlifecycle4.LifecycleProvider
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationState
import com.selnozo.companion.notificationkit.extensions.TheftAlertRelay
import com.selnozo.companion.notificationkit.model.MessageNotification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface INotificationManager {
    fun clearNotifications()

    fun getManagerCarOrderNotificationObserver(lifecycleProvider: LifecycleProvider<*>? = null): Observable<FcmNotification>

    fun getManagerRSANotificationObserver(lifecycleProvider: LifecycleProvider<*>? = null): Observable<FcmNotification>

    val notificationEvents: SharedFlow<List<MessageNotification>>

    fun getNotificationObservable(subId: String): Observable<Notification>

    fun getNotificationObservableBySub(subId: String): Observable<Notification>

    fun getNotificationSingle(subId: String): Single<Notification>

    fun getNotificationSingleBySub(subId: String): Single<Notification>

    fun getNotificationUpdates(): Observable<FcmNotification>

    fun getNotificationsByGroup(groupType: String): Flow<Boolean>

    fun getNotificationsByGroupAndVin(groupType: String, vinCode: String): Flow<Boolean>

    fun getNotificationsByIds(notificationIds: Array<String>): Flow<Boolean>

    /**
     * pageIndex and pageSize select one page, which is emitted as a list of MessageNotification.
     */
    fun getNotificationsByType(notificationType: String, pageIndex: Int, pageSize: Int): Flow<List<MessageNotification>>

    fun getNotificationsByVin(notificationType: String, vinCode: String, pageIndex: Int, pageSize: Int): Flow<List<MessageNotification>>

    val pendingNotifications: Observable<FcmNotification>

    val receivedNotifications: Observable<FcmNotification>

    /**
     * Each new subscriber to the returned relay first gets its stored Activated and Deactivated
     * notifications.
     */
    fun getTheftAlertRelay(subId: String): TheftAlertRelay

    fun getUnreadNotificationObservable(): Observable<FcmNotification>

    /**
     * Unread state is exposed per userId as a StateFlow, so a collector always has a current
     * value.
     */
    fun getUnreadState(userId: String): StateFlow<NotificationState>

    /**
     * markReadOrUnRead is false when omitted.
     */
    fun markNotificationAsRead(listNotification: List<MessageNotification>, markReadOrUnRead: Boolean = false): Flow<Boolean>

    fun onNotificationReceived(receivedNotification: FcmNotification)

    fun showDialogIfAllowed(allowToShowDialog: Boolean, isResumedCount: Boolean)

}
