/*
 * Delivers a notification after a delay through WorkManager and lets callers cancel it before it
 * fires. enqueue parcels an FcmNotification into the work input and picks a delay in minutes from
 * its category. It tags the request with its VIN and category, and cancels any pending work with
 * that tag first, so at most one reminder per VIN and category stays queued. cancel removes work
 * by the same tag. When the delay elapses, doWork rebuilds the notification from the bytes and
 * passes it to notificationManager.onNotificationReceived.
 */
package com.selnozo.companionapp.manager

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.hilt.work.HiltWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.utils.putParcelable
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companionapp.worker.RemindLaterWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class RemoteItemSchedulerWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val appSharedPreference: AppSharedPreference,
    private val notificationManager: INotificationManager,
) : RemindLaterWorker(context, workerParams) {

    /**
     * Returns success with the input data as output once the notification is handed on. A missing
     * payload or any exception from the notification manager yields failure, not retry.
     */
    override fun doWork(): Result {
        val data = this.inputData
        // The Parcel comes from the shared pool and is recycled in the finally block, even when
        // unmarshalling throws.
        val myParcel = Parcel.obtain()
        val notification: FcmNotification?
        // Restores the notification that was parcelled into the input data
        try {
            // The key must match the one putParcelable uses in enqueue, or bytes is null and the
            // work fails.
            val bytes = data.getByteArray("metadata_notification")
            notification = if (bytes != null) {
                myParcel.unmarshall(bytes, 0, bytes.size)
                // unmarshall leaves the read position at the end of the data, so it is reset to
                // zero before createFromParcel reads.
                myParcel.setDataPosition(0)
                // CREATOR is a static field, so reflection reads it with a null receiver.
                val creator: Any? = FcmNotification::class.java.getField("CREATOR").get(null)
                @Suppress("UNCHECKED_CAST")
                (creator as Parcelable.Creator<FcmNotification>).createFromParcel(myParcel)
            } else {
                null
            }
        } finally {
            myParcel.recycle()
        }

        return try {
            if (notification != null) {
                notificationManager.onNotificationReceived(notification)
                Result.success(inputData)
            } else {
                Result.failure()
            }
        } catch (ex: Exception) {
            Result.failure()
        }
    }

    companion object {
        /**
         * A null notification, or one lacking a VIN or category, is silently not scheduled.
         */
        fun enqueue(context: Context, notification: FcmNotification?) {
            if (notification == null) {
                return
            }
            val vinCode = notification.metadata?.get("vinCode")
            val notificationCategory = notification.category

            // Delay in minutes: ClimateACOpenWarning gets 10, every other category 5, so a
            // TrunkOpenWarning fires five minutes after enqueue.
            val scheduleTime =
                if (notificationCategory == NotificationCategory.DoorUnlockedWarning ||
                    notificationCategory == NotificationCategory.ChargeLidOpenWarning ||
                    notificationCategory == NotificationCategory.WindowsOpenWarning ||
                    notificationCategory == NotificationCategory.SunroofOpenWarning ||
                    notificationCategory == NotificationCategory.DoorOpenWarning ||
                    notificationCategory == NotificationCategory.TrunkOpenWarning ||
                    notificationCategory == NotificationCategory.HoodOpenWarning
                ) {
                    5L
                } else if (notificationCategory == NotificationCategory.ClimateACOpenWarning) {
                    10L
                } else if (notificationCategory == NotificationCategory.ValetModeRemindActivate) {
                    5L
                } else {
                    5L
                }

            Timber.d("RemoteItemSchedule enqueue: vinCode: $vinCode - notificationCategory: $notificationCategory - scheduleTime: $scheduleTime")

            // The log above runs before this check, so dropped requests still appear in the log.
            if (vinCode.isNullOrEmpty() || notificationCategory == null) {
                return
            }

            val data = androidx.work.Data.Builder()
                .putParcelable("metadata_notification", notification)
                .build()

            // The tag reads like "RemoteItemSchedulerWorker|<vin>|<category>", using the
            // category's string form, and cancel must build it identically to match.
            val request = OneTimeWorkRequest.Builder(RemoteItemSchedulerWorker::class.java)
                .setInputData(data)
                .setInitialDelay(scheduleTime, TimeUnit.MINUTES)
                .addTag("RemoteItemSchedulerWorker|$vinCode|$notificationCategory")
                .build()

            // Cancelling by tag before enqueueing replaces a pending reminder for the same VIN and
            // category instead of queuing a second one.
            WorkManager.getInstance(context)
                .cancelAllWorkByTag("RemoteItemSchedulerWorker|$vinCode|$notificationCategory")
            WorkManager.getInstance(context)
                .enqueue(request)
        }

        /**
         * Cancels only work whose tag matches exactly, so both arguments must equal those used at
         * enqueue.
         */
        fun cancel(context: Context, notificationCategory: NotificationCategory?, vinCode: String?) {
            Timber.d("RemoteItemSchedule cancel: vinCode: $vinCode, notificationCategory = $notificationCategory")
            WorkManager.getInstance(context)
                .cancelAllWorkByTag("RemoteItemSchedulerWorker|$vinCode|$notificationCategory")
        }
    }
}
