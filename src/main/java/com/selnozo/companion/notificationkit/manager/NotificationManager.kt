/*
 * Each push goes through onNotificationReceived. That method caches the push by subId, passes it
 * to the theft alert manager, raises the unread flag when the push is unread, and publishes it on
 * receivedRelay; the order, RSA, unread and per-subId streams filter that relay. The same push
 * then goes to updatesRelay at once or is queued, and showDialogIfAllowed drains the queue. Both
 * methods hold the lock on the queue. Read changes go out through readEvents, exposed as
 * notificationEvents, and clearNotifications empties the cache and the queue and lowers the unread
 * flag.
 */
package com.selnozo.companion.notificationkit.manager

import android.content.Context
import com.jakewharton.rxrelay3.PublishRelay
import com.trello.rxlifecycle4.LifecycleProvider
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.IFotaSchedulerManager
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.notification.NotificationState
import com.selnozo.companion.notificationkit.domain.repository.NotificationRepository
import com.selnozo.companion.notificationkit.extensions.TheftAlertRelay
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hands received push notifications to the app's streams and the inbox calls to the repository.
 * A notification that arrives while dialogs may not be shown waits until showDialogIfAllowed lets
 * it through.
 */
@Singleton
class NotificationManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preference: AppSharedPreference,
    private val theftAlertManager: ITheftAlertManager,
    private val vehicleManager: IVehicleManager,
    private val notificationRepository: NotificationRepository,
    private val fotaSchedulerManager: IFotaSchedulerManager
) : INotificationManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later unread refreshes
     * still run; IO suits the repository calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * A PublishRelay keeps no history, so a subscriber only sees notifications that arrive after
     * it subscribes; bySubId fills that gap for single subIds.
     */
    private val receivedRelay = PublishRelay.create<FcmNotification>()
    private val updatesRelay = PublishRelay.create<FcmNotification>()
    private val waitingForDialog = ConcurrentLinkedQueue<FcmNotification>()
    /**
     * Holds the latest notification per subId: a newer one with the same subId replaces the older
     * one, and one without a subId is never stored.
     */
    private val bySubId = ConcurrentHashMap<String, Notification>()
    /**
     * With no collector an emitted list is dropped; with slow collectors up to 16 lists wait in
     * the buffer before emit suspends.
     */
    private val readEvents = MutableSharedFlow<List<Notification>>(extraBufferCapacity = 16)
    /**
     * Starts false and stays there until a refresh succeeds or an unread notification arrives.
     */
    private val unreadState = MutableStateFlow<NotificationState>(false)

    /**
     * Read and written only under the lock on waitingForDialog, together with the queue it guards.
     */
    @Volatile
    private var dialogsAllowed = false

    override fun clearNotifications() {
        bySubId.clear()
        waitingForDialog.clear()
        unreadState.value = false
    }

    override fun getManagerCarOrderNotificationObserver(lifecycleProvider: LifecycleProvider<*>?): Observable<FcmNotification> =
        receivedRelay.filter { it.category?.value?.startsWith("ORDER_HISTORY") == true }.bindTo(lifecycleProvider)

    override fun getManagerRSANotificationObserver(lifecycleProvider: LifecycleProvider<*>?): Observable<FcmNotification> =
        receivedRelay.filter { notification -> notification.category?.let { NotificationCategory.isRsa(it) } == true }
            .bindTo(lifecycleProvider)

    private fun <T : Any> Observable<T>.bindTo(lifecycleProvider: LifecycleProvider<*>?): Observable<T> =
        lifecycleProvider?.let { compose(it.bindToLifecycle<T>()) } ?: this

    override val notificationEvents: SharedFlow<List<Notification>> = readEvents

    override fun getNotificationObservable(subId: String): Observable<Notification> =
        receivedRelay.filter { it.subId == subId }.map<Notification> { it }
            .startWith(Observable.fromIterable(listOfNotNull(bySubId[subId])))

    override fun getNotificationObservableBySub(subId: String): Observable<Notification> = getNotificationObservable(subId)

    /**
     * Resolves at once from the cache if there is an entry; otherwise it stays pending until a
     * matching push arrives, since a relay never completes.
     */
    override fun getNotificationSingle(subId: String): Single<Notification> = getNotificationObservable(subId).firstOrError()

    override fun getNotificationSingleBySub(subId: String): Single<Notification> = getNotificationSingle(subId)

    override fun getNotificationUpdates(): Observable<FcmNotification> = updatesRelay

    /**
     * Deletes every notification of groupType through the repository and passes on the
     * repository's Boolean result.
     */
    override fun getNotificationsByGroup(groupType: String): Flow<Boolean> =
        notificationRepository.deleteAllNotificationFromSelnoZo(groupType)

    override fun getNotificationsByGroupAndVin(groupType: String, vinCode: String): Flow<Boolean> =
        notificationRepository.deleteAllNotificationByType(groupType, vinCode)

    override fun getNotificationsByIds(notificationIds: Array<String>): Flow<Boolean> =
        notificationRepository.deleteNotifications(notificationIds)

    override fun getNotificationsByType(notificationType: String, pageIndex: Int, pageSize: Int): Flow<List<Notification>> =
        notificationRepository.getNotificationList(notificationType, pageIndex, pageSize)

    override fun getNotificationsByVin(notificationType: String, vinCode: String, pageIndex: Int, pageSize: Int): Flow<List<Notification>> =
        notificationRepository.getNotificationListWithVinCode(notificationType, vinCode, pageIndex, pageSize)

    /**
     * Same relay as receivedNotifications: every arrival, whatever the dialog state.
     */
    override val pendingNotifications: Observable<FcmNotification> = receivedRelay

    override val receivedNotifications: Observable<FcmNotification> = receivedRelay

    override fun getTheftAlertRelay(subId: String): TheftAlertRelay = theftAlertManager.getTheftAlertRelay(subId)

    override fun getUnreadNotificationObservable(): Observable<FcmNotification> = receivedRelay.filter { !it.read }

    /**
     * The state is refreshed from the server on each call; a failed refresh keeps the last value.
     */
    override fun getUnreadState(userId: String): StateFlow<NotificationState> {
        // The call returns the current value at once; the refreshed value lands later on the same
        // flow.
        scope.launch {
            runCatching { notificationRepository.getUnreadNotification() }
                .onSuccess { unreadState.value = it }
        }
        return unreadState
    }

    /**
     * With markReadOrUnRead the selection is toggled between read and unread and reported as it
     * is. Otherwise the notifications are marked seen, and only those that were unread are
     * reported, now read.
     */
    override fun markNotificationAsRead(listNotification: List<Notification>, markReadOrUnRead: Boolean): Flow<Boolean> =
        if (markReadOrUnRead) {
            notificationRepository.markNotificationAsReadOrUnRead(listNotification)
                .onEach { readEvents.emit(listNotification) }
        } else {
            // Captured before the repository call, so it reflects the read flags the caller passed
            // in.
            val unread = listNotification.filter { !it.read }
            notificationRepository.markNotificationAsRead(listNotification)
                .onEach {
                    // Sets read on the caller's own objects, so lists that hold them see the
                    // change; a selection that was already all read emits nothing.
                    unread.forEach { it.read = true }
                    if (unread.isNotEmpty()) readEvents.emit(unread)
                }
        }

    override fun onNotificationReceived(receivedNotification: FcmNotification) {
        // Cached before publishing, so a getNotificationObservable call made during delivery
        // already finds this entry.
        receivedNotification.subId?.let { bySubId[it] = receivedNotification }
        theftAlertManager.handleNotification(receivedNotification)
        // Only raises the flag; a successful refresh or clearNotifications is what lowers it.
        if (!receivedNotification.read) unreadState.value = true
        receivedRelay.accept(receivedNotification)
        // Sharing the lock with showDialogIfAllowed stops a push from being queued just after a
        // drain found the queue empty, which would leave it waiting for the next drain.
        synchronized(waitingForDialog) {
            if (dialogsAllowed) updatesRelay.accept(receivedNotification) else waitingForDialog.add(receivedNotification)
        }
    }

    /**
     * Dialogs are shown only while allowed and the app is in the foreground; the notifications
     * that waited meanwhile are then passed on in arrival order.
     */
    override fun showDialogIfAllowed(allowToShowDialog: Boolean, isResumedCount: Boolean) {
        synchronized(waitingForDialog) {
            // Both inputs must be true: for example, allowed but not resumed gives false, and
            // later arrivals queue.
            dialogsAllowed = allowToShowDialog && isResumedCount
            // When turned off, the queued notifications stay in place for the next call that
            // allows dialogs.
            if (!dialogsAllowed) return
            while (true) {
                // poll returns null on an empty queue, which breaks the loop; items leave in
                // arrival order.
                updatesRelay.accept(waitingForDialog.poll() ?: break)
            }
        }
    }
}
