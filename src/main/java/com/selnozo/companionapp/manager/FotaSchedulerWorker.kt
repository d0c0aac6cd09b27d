/*
 * Schedules and delivers a daily FOTA installation reminder per vehicle using WorkManager. The
 * companion's enqueue stores the user, campaign, VIN and schedule time as input data, computes a
 * delay, and cancels any work tagged with that VIN before enqueueing this worker. When the worker
 * runs, doWork validates that data and checks that the stored current user still matches. It then
 * posts a reminder with a tap intent and a remind-later action, and calls enqueue again so the
 * reminder recurs the next day. Both pending intents carry the input data as extras.
 */
package com.selnozo.companionapp.manager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.withSuffix
import com.selnozo.companionapp.R
import com.selnozo.companionapp.navigation.NotificationNavigatorActivity
import com.selnozo.companionapp.worker.RemindLaterWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.util.Calendar
import java.util.Comparator
import java.util.concurrent.TimeUnit

@HiltWorker
class FotaSchedulerWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val preferences: AppSharedPreference,
) : RemindLaterWorker(context, params) {
    companion object {
        fun cancel(context: Context, vinCode: String?) {
            Timber.d("FotaSchedule cancel: vinCode: $vinCode")
            // The tag format must match the one added in enqueue. A null vinCode produces the
            // literal tag "FotaSchedulerWorker|null".
            WorkManager.getInstance(context).cancelAllWorkByTag("FotaSchedulerWorker|${vinCode}")
        }

        fun enqueue(context: Context, userEmail: String?, campaignId: String?, vinCode: String?, scheduleTime: Long, action: String? = null) {
            Timber.d("FotaSchedule enqueue: userEmail $userEmail - campaignId: $campaignId - vinCode: $vinCode - scheduleTime: $scheduleTime")

            // Missing data returns silently without scheduling anything, and a scheduleTime of 0
            // is treated as unset.
            if (userEmail.isNullOrEmpty() || campaignId.isNullOrEmpty() || vinCode.isNullOrEmpty() || scheduleTime == 0L) {
                return
            }

            // These keys must match the ones read back in doWork and putScheduleExtras.
            val data = workDataOf(
                "metadata_user_email" to userEmail, // Store userEmail in WorkManager data
                "campaignId" to campaignId,
                "vinCode" to vinCode,
                "metadata_schedule_time" to scheduleTime
            )
            // Calculate initial delay until the scheduled time
            val currentTime = System.currentTimeMillis()

            // The remind-later action name matches the notification button's action. It always
            // waits a fixed 300,000 ms (5 minutes) and ignores scheduleTime.
            val initialDelay = if (action == "ACTION_FOTA_REMIND_LATER") {
                5 * 60 * 1000L
            } else {
                val updatedCal = Calendar.getInstance()
                var nextScheduledTime = scheduleTime

                // A future scheduleTime is used as is. For example, a time 2 hours ahead gives a
                // delay of 7,200,000 ms.
                if (scheduleTime < currentTime) {
                    val calendarSelected = Calendar.getInstance().apply {
                        timeInMillis = scheduleTime
                    }

                    val selectedHour = calendarSelected.get(Calendar.HOUR_OF_DAY)
                    val selectedMinute = calendarSelected.get(Calendar.MINUTE)

                    updatedCal.apply {
                        timeInMillis = currentTime
                        set(Calendar.HOUR_OF_DAY, selectedHour)
                        set(Calendar.MINUTE, selectedMinute)
                        // Only hour and minute are copied, so seconds and milliseconds come from
                        // now. Example: scheduled yesterday at 09:30, now 09:30:05 today, gives
                        // tomorrow at 09:30:05, a delay of about 24 hours.
                        add(Calendar.DATE, 1)
                    }
                    nextScheduledTime = updatedCal.timeInMillis
                }
                nextScheduledTime - currentTime
            }

            Timber.d("time to delay = $initialDelay")

            // A single tag per VIN lets cancel and the next enqueue find this request.
            val fotaSchedulerWorkRequest =
                OneTimeWorkRequestBuilder<FotaSchedulerWorker>()
                    .setInputData(data) // Pass schedule data to worker
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS) // Set the calculated delay
                    .addTag("FotaSchedulerWorker|${vinCode}") // Unique tag per vehicle
                    .build()

            // Clear any duplicate workers for the same vehicle
            WorkManager.getInstance(context).cancelAllWorkByTag("FotaSchedulerWorker|${vinCode}")

            // Enqueue the work
            WorkManager.getInstance(context).enqueue(fotaSchedulerWorkRequest)
        }
    }

    /**
     * Builds the tap target that opens NotificationNavigatorActivity with the schedule extras.
     */
    private fun createLaunchIntent(): PendingIntent {
        val intent = Intent(
            context,
            NotificationNavigatorActivity::class.java
        )
        intent.flags = 0
        // The action carries the notification id suffix, and request code 105 with
        // FLAG_UPDATE_CURRENT makes a later reminder refresh the extras of the existing
        // PendingIntent.
        intent.action = "action_fota_schedule".withSuffix("2147483")
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        putScheduleExtras(intent)
        // This matches the id passed to notify in doWork.
        intent.putExtra("INTENT_NOTIFICATION_ID", 2147483)
        return PendingIntent.getActivity(context, 105, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Builds the broadcast for the remind-later button, sent to NotificationBroadcastReceiver with
     * the same schedule extras.
     */
    private fun createActionIntent(action: String, notificationId: Int): PendingIntent? {
        val intent = Intent(action.withSuffix(notificationId.toString()), null, context, NotificationBroadcastReceiver::class.java)
        putScheduleExtras(intent)
        // The request code is always 0, so the id-suffixed action is what distinguishes these
        // PendingIntents. FLAG_UPDATE_CURRENT replaces the extras on reuse.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun buildReminderNotification(id: Int, title: String, body: String): NotificationCompat.Builder {
        // The channel id must be the one passed to ensureNotificationChannel in doWork.
        val builder = NotificationCompat.Builder(context, "100011")
            .setSmallIcon(R.drawable.ic_logo)

        // Ongoing keeps the notification from being swiped away, auto-cancel removes it on tap,
        // and only-alert-once keeps an update under the same id from alerting again.
        builder.setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setContentIntent(createLaunchIntent())
            .setAutoCancel(true)
            .setOngoing(true)
            .setShowWhen(true)
            .setOnlyAlertOnce(true)
            .addAction(0, context.getString(R.string.common_btn_remind_later), createActionIntent("ACTION_FOTA_REMIND_LATER", id))

        return builder
    }

    /**
     * Copies the worker's input data into the intent under the same keys. An absent schedule time
     * becomes 0.
     */
    private fun putScheduleExtras(intent: Intent) {
        intent.putExtra("metadata_user_email", inputData.getString("metadata_user_email"))
        intent.putExtra("campaignId", inputData.getString("campaignId"))
        intent.putExtra("vinCode", inputData.getString("vinCode"))
        intent.putExtra("metadata_schedule_time", inputData.getLong("metadata_schedule_time", 0L))
    }

    /**
     * Sorts by post time in ascending order, so the first element is the oldest notification.
     */
    private val notificationComparator: (StatusBarNotification, StatusBarNotification) -> Int = { p0, p1 ->
        p0.postTime.compareTo(p1.postTime)
    }

    private val maxNotificationCount: Int
        get() = 24

    /**
     * Returns failure when data is missing or the user has changed, which also stops the daily
     * chain because enqueue is never reached.
     */
    override fun doWork(): Result {
        val userEmail = inputData.getString("metadata_user_email") // Retrieve userEmail from WorkManager data
        val campaignId = inputData.getString("campaignId")
        val vinCode = inputData.getString("vinCode")
        val scheduleTime = inputData.getLong("metadata_schedule_time", 0L)

        Timber.d("FotaSchedulerWorker: userEmail $userEmail - campaignId: $campaignId - vinCode: $vinCode - scheduleTime: $scheduleTime")

        if (userEmail.isNullOrEmpty() || campaignId.isNullOrEmpty() || vinCode.isNullOrEmpty() || scheduleTime == 0L) return Result.failure()

        val myUserEmail = preferences.getString("current_user_email")

        // A reminder created for another account is dropped once a different user is stored as
        // current.
        if (userEmail != myUserEmail) {
            Timber.d("FotaSchedulerWorker: userEmail: $userEmail - previous user: $myUserEmail do not create notification when user create noti != previous user")
            return Result.failure()
        }

        return try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            ensureNotificationChannel(context, notificationManager, "100011", null)

            val notificationFotaScheduleTitle = context.getString(R.string.CA10602_installation_reminder)
            val notificationFotaScheduleBody = context.getString(R.string.CA00000_its_time_to_install)

            // This lists the app's notifications that are currently shown.
            val oldNotification = notificationManager.activeNotifications.toMutableList()
            Timber.d("Notify number shown: ${oldNotification.size}")
            // The range is inclusive. Up to 24 shown notifications post directly. At 25 or more,
            // the oldest is cancelled first.
            if (oldNotification.size in 0..maxNotificationCount) {
                Timber.d("---> FotaSchedulerWorker: show notification reminder")
                notificationManager.notify(
                    2147483,
                    buildReminderNotification(
                        2147483,
                        notificationFotaScheduleTitle,
                        notificationFotaScheduleBody
                    ).build()
                )

                // The next-day action is not the remind-later one, so enqueue uses the computed
                // path. Because scheduleTime has now passed, the next run lands on the following
                // day at the scheduled hour and minute.
                enqueue(context, userEmail, campaignId, vinCode, scheduleTime, "ACTION_FOTA_REMIND_NEXT_DAY")
            }
            else {
                oldNotification.sortWith(Comparator(notificationComparator))
                if (oldNotification.isNotEmpty()) {
                    Timber.d("---> FotaSchedulerWorker: cancel notification oldest")
                    notificationManager.cancel(
                        oldNotification.first().tag,
                        oldNotification.first().id
                    )

                    Timber.d("---> FotaSchedulerWorker: show notification reminder")
                    notificationManager.notify(
                        2147483,
                        buildReminderNotification(
                            2147483,
                            notificationFotaScheduleTitle,
                            notificationFotaScheduleBody
                        ).build()
                    )

                    enqueue(context, userEmail, campaignId, vinCode, scheduleTime, "ACTION_FOTA_REMIND_NEXT_DAY")
                }
            }

            Result.success()
        }
        catch (e: Exception) {
            // Any exception while building or posting the notification returns failure. If it is
            // thrown before enqueue, no further reminder is scheduled.
            Timber.e(e, "Error seeding database")
            Result.failure()
        }
    }
}
