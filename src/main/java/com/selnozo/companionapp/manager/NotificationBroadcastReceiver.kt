/*
 * Handles notification action broadcasts, routed by the part of the intent action before "###".
 * Dismiss only cancels the notification. Reschedule, and remind-later on any category not listed
 * below, cancel the notification and its WorkManager jobs, then open NotificationNavigatorActivity
 * with JSON data parsed by Gson. Remind-later on a listed warning category reschedules the
 * parcelable FcmNotification through the scheduler and opens the navigator with it. Both FOTA
 * actions enqueue a FotaSchedulerWorker and cancel the fixed FOTA notification id.
 */
package com.selnozo.companionapp.manager

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.work.WorkManager
import com.google.gson.Gson
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companionapp.navigation.NotificationNavigatorActivity
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NotificationBroadcastReceiver : Hilt_NotificationBroadcastReceiver() {

    /**
     * Lazy wrappers defer building Gson and the scheduler until a branch calls get().
     */
    @Inject
    lateinit var gson: Lazy<Gson>

    @Inject
    lateinit var remoteItemSchedulerManager: Lazy<IRemoteItemSchedulerManager>

    override fun onReceive(context: Context, intent: Intent) {
        // The generated Hilt base injects the @Inject fields in this call, so it must run before
        // gson or remoteItemSchedulerManager is read.
        super.onReceive(context, intent)
        val title = intent.getStringExtra("NOTIFICATION_TITLE")
        val body = intent.getStringExtra("NOTIFICATION_BODY")
        val type = intent.getStringExtra("NOTIFICATION_TYPE")
        val category = intent.getStringExtra("NOTIFICATION_CATEGORY")
        // Any text after "###" is dropped, e.g. "ACTION_DISMISS###42" becomes "ACTION_DISMISS"; a
        // null action matches no branch.
        val action = intent.action?.split("###")?.first()

        // A missing or non-numeric id becomes 0, so cancel(0) and the work tag "0" are used.
        val notificationID =
            (intent.getStringExtra("NOTIFICATION_ID"))?.toIntOrNull() ?: 0
        // Fixed id that only the FOTA branches cancel, independent of NOTIFICATION_ID.
        val fotaNotificationId = 2147483
        val notificationData = intent.getStringExtra("NOTIFICATION_DATA")

        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Timber.d("title: $title - body: $body")
        // Unrecognised actions fall through with no effect.
        when (action) {
            "ACTION_DISMISS" -> {
                manager.cancel(notificationID)
            }

            "ACTION_RE_SCHEDULE" -> {
                manager.cancel(notificationID)
                cancelScheduledWork(context, notificationID)
                startActionActivity(
                    context = context,
                    notificationData = notificationData,
                    action = action,
                    category = category
                )
            }

            "ACTION_REMIND_LATER" -> {
                manager.cancel(notificationID)
                // Only these warning categories are rescheduled from the notification's own
                // parcelable metadata; any other category, including null, takes the else path.
                if (
                    category == NotificationCategory.DoorUnlockedWarning.value ||
                    category == NotificationCategory.ChargeLidOpenWarning.value ||
                    category == NotificationCategory.WindowsOpenWarning.value ||
                    category == NotificationCategory.SunroofOpenWarning.value ||
                    category == NotificationCategory.DoorOpenWarning.value ||
                    category == NotificationCategory.TrunkOpenWarning.value ||
                    category == NotificationCategory.HoodOpenWarning.value ||
                    category == NotificationCategory.ClimateACOpenWarning.value
                ) {
                    // The typed getParcelableExtra exists from API 33; older versions use the
                    // untyped call with a safe cast, which yields null on a type mismatch.
                    val fcmNotification = if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra(
                            "metadata_notification",
                            FcmNotification::class.java
                        )
                    } else {
                        intent.getParcelableExtra<Parcelable>("metadata_notification") as? FcmNotification
                    }
                    // If the extra is missing, nothing is scheduled, but the navigator still opens
                    // with a null notification.
                    fcmNotification?.let { remoteItemSchedulerManager.get().scheduleNotification(notification = it) }
                    startNotificationActivity(
                        context = context, notification = fcmNotification
                    )
                } else {
                    cancelScheduledWork(context, notificationID)
                    startActionActivity(
                        context = context,
                        notificationData = notificationData,
                        action = action,
                        category = category
                    )
                }
            }

            "ACTION_FOTA_REMIND_LATER" -> {
                // A missing schedule time extra is passed as 0L, and any missing string extra is
                // passed as null.
                FotaSchedulerWorker.enqueue(
                    context = context,
                    userEmail = intent.getStringExtra("metadata_user_email"),
                    campaignId = intent.getStringExtra("campaignId"),
                    vinCode = intent.getStringExtra("vinCode"),
                    scheduleTime = intent.getLongExtra("metadata_schedule_time", 0L),
                    action = "ACTION_FOTA_REMIND_LATER",
                )
                manager.cancel(fotaNotificationId)
            }

            "ACTION_FOTA_REMIND_NEXT_DAY" -> {
                FotaSchedulerWorker.enqueue(
                    context = context,
                    userEmail = intent.getStringExtra("metadata_user_email"),
                    campaignId = intent.getStringExtra("campaignId"),
                    vinCode = intent.getStringExtra("vinCode"),
                    scheduleTime = intent.getLongExtra("metadata_schedule_time", 0L),
                    action = "ACTION_FOTA_REMIND_NEXT_DAY",
                )
                manager.cancel(fotaNotificationId)
            }
        }
    }

    private fun startNotificationActivity(
        context: Context,
        notification: FcmNotification?,
    ) {
        val activityIntent = Intent(context, NotificationNavigatorActivity::class.java)
        // A receiver's context is not an activity, so the new-task flag is needed to start an
        // activity from it.
        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activityIntent.putExtra("INTENT_EXTRA_NOTIFICATION", notification)
        context.startActivity(activityIntent, null)
    }


    private fun startActionActivity(
        context: Context,
        notificationData: String?,
        action: String?,
        category: String?,
    ) {
        // A null string yields a null notification, and malformed JSON makes Gson throw.
        val data = gson.get().fromJson(notificationData, FcmNotification::class.java)
        val activityIntent = Intent(context, NotificationNavigatorActivity::class.java)
        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activityIntent.putExtra("INTENT_EXTRA_NOTIFICATION", data)
        activityIntent.putExtra("ACTION_NOTIFICATION_CATEGORY", category)
        // Forwards the stripped action, without the "###" suffix.
        activityIntent.action = action
        context.startActivity(activityIntent, null)
    }

    private fun cancelScheduledWork(
        context: Context,
        notificationID: Int,
    ) {
        // Cancels every job tagged with the decimal id string, e.g. id 42 cancels tag "42".
        WorkManager.getInstance(context).cancelAllWorkByTag(notificationID.toString())
    }

}
