/*
 * Posts a custom reminder notification from WorkManager input data, with Reschedule and Remind
 * later buttons that fire broadcasts to NotificationBroadcastReceiver. doWork copies the input
 * fields into one broadcast Intent, makes sure channel "100011" exists, then checks how many
 * notifications are active before posting. When the count is above maxNotificationCount, it
 * cancels the oldest one first. buildNotification turns the shared Intent into two action
 * PendingIntents and picks the booking or charging layout from the category string. The channel ID
 * passed to ensureNotificationChannel and the one given to NotificationCompat.Builder must match,
 * because the notification is posted to that channel.
 */
package com.selnozo.companionapp.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.service.notification.StatusBarNotification
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.selnozo.companion.core.extensions.appendId
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companionapp.R
import com.selnozo.companionapp.manager.NotificationBroadcastReceiver
import timber.log.Timber

/**
 * Worker that posts one notification per run; subclasses reach the context through the protected
 * field or getContext.
 */
@Suppress("BlockingMethodInNonBlockingContext")
open class RemindLaterWorker(
    @JvmField protected val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        private const val notificationBroadcastKey = "NOTIFICATION_BROAD_CAST"
        private const val notificationIdBroadcastKey = "NOTIFICATION_ID_BROAD_CAST"
    }

    /**
     * Fills the title and message views of the given layout; it gives the same result as
     * createRemoteViews and is used for the expanded view.
     */
    private fun buildRemoteViews(
        explainedLayout: Int,
        titleNotification: String,
        content: String,
        context: Context
    ): RemoteViews {
        return RemoteViews(context.packageName, explainedLayout).apply {
            setTextViewText(R.id.title_notification, titleNotification)
            setTextViewText(R.id.message_notification, content)
        }
    }

    /**
     * Sorts by postTime in ascending order, so after sorting the first element is the oldest
     * active notification.
     */
    private val notificationAgeComparator = Comparator<StatusBarNotification> { sbn1, sbn2 ->
        sbn1.postTime.compareTo(sbn2.postTime)
    }

    /**
     * Upper bound for the in-range branch of doWork: with 0 to 24 active notifications the new one
     * is posted directly, and from 25 on the oldest is cancelled first.
     */
    private fun maxNotificationCount(): Int {
        return 24
    }

    /**
     * All PendingIntents here use request code 0, so the action string is what tells them apart.
     * With FLAG_UPDATE_CURRENT, a later call with an equal Intent updates the extras of the
     * existing PendingIntent instead of adding a new one.
     */
    private fun createActionPendingIntent(
        intent: Intent,
        action: String,
        context: Context
    ): PendingIntent {
        // Sets the action on the caller's Intent object, so each call overwrites the action left
        // by the previous call.
        intent.action = action
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Implement your background work here.
     * This code runs on a background thread and should be safe to do long-running operations.
     * If any exception is thrown, the work should be marked as [failure].
     */
    override fun doWork(): Result {
        // Any exception thrown while reading input, creating the channel or posting is caught and
        // turned into Result.failure.
        return try {
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val titleNotification = inputData.getString("NOTIFICATION_TITLE")
            val messageNotification = inputData.getString("NOTIFICATION_BODY")
            val notificationCategoryType =
                inputData.getString("NOTIFICATION_CATEGORY")
            // Defaults to 0 when the input has no ID, so every reminder without an ID posts under
            // ID 0 and replaces the previous one.
            var notificationId = inputData.getInt("NOTIFICATION_ID", 0)
            val dataNotification = inputData.getString("NOTIFICATION_DATA")
            // This one Intent carries every input field to the receiver and is reused for both
            // action buttons in buildNotification.
            val broadcastIntent = Intent(context, NotificationBroadcastReceiver::class.java)
            with(broadcastIntent) {
                putExtra("NOTIFICATION_TITLE", titleNotification)
                putExtra("NOTIFICATION_BODY", messageNotification)
                putExtra("NOTIFICATION_ID", notificationId)
                putExtra("NOTIFICATION_CATEGORY", notificationCategoryType)
                putExtra("NOTIFICATION_DATA", dataNotification)
                putExtra("NOTIFICATION_TYPE", type)
            }
            // Runs before notify so the channel that buildNotification targets exists when the
            // notification is posted.
            ensureNotificationChannel(context, mNotificationManager, "100011", null)
            val activeNotifications = ArrayList<StatusBarNotification>()
            // Get all active notifications from the status bar
            val sbn = mNotificationManager?.activeNotifications
            // Copies the platform array into a mutable list so it can be sorted in place.
            sbn?.toCollection(activeNotifications)
            Timber.d("Notify number shown: ${activeNotifications.size}")
            // Example: with 25 active notifications the count is outside 0..24, so the else branch
            // cancels the oldest by its tag and ID and then posts the new one.
            when (activeNotifications.size) {
                in 0..maxNotificationCount() -> {
                    Timber.d("RemindLaterWorker: Show notify")
                    mNotificationManager?.notify(
                        notificationId,
                        buildNotification(
                            broadcastIntent,
                            titleNotification,
                            messageNotification,
                            notificationCategoryType
                        ).build()
                    )
                }

                else -> {
                    // Sort by post time, oldest first
                    activeNotifications.sortWith(notificationAgeComparator)
                    // Remove the oldest notification from queue
                    if (activeNotifications.isNotEmpty()) {
                        Timber.d("---> RemindLaterWorker: cancel notification oldest")
                        mNotificationManager?.cancel(
                            activeNotifications.first().tag,
                            activeNotifications.first().id
                        )
                        Timber.d("RemindLaterWorker: Show notify")
                        mNotificationManager?.notify(
                            notificationId,
                            buildNotification(
                                broadcastIntent,
                                titleNotification,
                                messageNotification,
                                notificationCategoryType
                            ).build()
                        )
                    }

                }
            }
            // Success is reported after either branch, including when no notification was posted.
            Result.success()
        } catch (ex: Exception) {
            Timber.e("SeedDatabaseWorker", "Error seeding database", ex)
            Result.failure()
        }
    }

    /**
     * Builds but does not post the notification; the caller calls build() and notify. The
     * broadcastIntent must already hold the NOTIFICATION_ID extra, because the action names are
     * derived from it.
     */
    fun buildNotification(
        broadcastIntent: Intent,
        titleNotification: String?,
        messageNotification: String?,
        notificationCategoryType: String?
    ): NotificationCompat.Builder {
        // The two booking-upcoming categories use the booking layout and every other category,
        // including null, uses the charging layout; a null title or body is shown as empty text.
        val viewCollapsed: RemoteViews =
            if (notificationCategoryType == NotificationCategory.BookingServiceUpComing.value ||
                notificationCategoryType == NotificationCategory.BookingServiceMbsUpcoming.value
            ) {
                createRemoteViews(
                    R.layout.booking_collapsed_notification,
                    titleNotification ?: "",
                    messageNotification ?: "",
                    context
                )
            } else {
                createRemoteViews(
                    R.layout.charging_expland_notication,
                    titleNotification ?: "",
                    messageNotification ?: "",
                    context
                )
            }

        // Same layout choice as the collapsed view, so both the collapsed and the expanded view
        // show the same layout.
        val viewExpand: RemoteViews =
            if (notificationCategoryType == NotificationCategory.BookingServiceUpComing.value ||
                notificationCategoryType == NotificationCategory.BookingServiceMbsUpcoming.value
            ) {
                buildRemoteViews(
                    R.layout.booking_collapsed_notification,
                    titleNotification ?: "",
                    messageNotification ?: "",
                    context
                )
            } else {
                buildRemoteViews(
                    R.layout.charging_expland_notication,
                    titleNotification ?: "",
                    messageNotification ?: "",
                    context
                )
            }

        // Both button labels are tinted over their whole length with color_notification_button.
        val rescheduleText = SpannableString(context.getString(R.string.common_reschedule))
        val remindLagerText =
            SpannableString(context.getString(R.string.common_btn_remind_later))
        rescheduleText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_notification_button
                )
            ),
            0,
            rescheduleText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        remindLagerText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_notification_button
                )
            ),
            0,
            remindLagerText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Read back from the Intent rather than passed in; a missing extra gives 0, and that value
        // is appended to both action names.
        val notificationId = broadcastIntent.getIntExtra("NOTIFICATION_ID", 0)
        // Channel "100011" must be the one created in ensureNotificationChannel. Only-alert-once
        // stops repeat posts under the same ID from vibrating again, and auto-cancel removes the
        // notification when it is tapped.
        return NotificationCompat.Builder(context, "100011")
            .setCustomBigContentView(viewExpand)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_logo)
            .setCustomContentView(viewCollapsed)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .addAction(
                0, rescheduleText, createActionPendingIntent(
                    broadcastIntent,
                    "ACTION_RE_SCHEDULE".appendId("$notificationId"),
                    context
                )
            )
            .addAction(
                0, remindLagerText, createActionPendingIntent(
                    broadcastIntent,
                    "ACTION_REMIND_LATER".appendId("$notificationId"),
                    context
                )
            )
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
    }

    /**
     * Public accessor for the protected context field.
     */
    fun getContext(): Context {
        return context
    }

    /**
     * Creates or updates a high-importance channel with a badge. A non-null sound string is parsed
     * as a Uri and also hides the notification on the lock screen.
     */
    fun ensureNotificationChannel(
        context: Context,
        notificationManager: NotificationManager,
        channelID: String,
        sound: String?
    ) {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        //        importance        | importance         | visual interruption | sound |
        //      --------------------|--------------------|---------------------|-------|
        //      IMPORTANCE_HIGH     | high 		         | yes(peeking)        | yes   |
        //      IMPORTANCE_DEFAULT  | default            | no                  | yes   |
        //      IMPORTANCE_LOW      | low                | no                  | no    |
        //      IMPORTANCE_MIN      | no importance      | no                  | no    |
        val channel = NotificationChannel(
            channelID,
            context.getString(R.string.general_notification_channel),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setShowBadge(true)
        // Private visibility is the default when no sound is given.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        // doWork always passes null, so this branch runs only for callers that supply a sound.
        if (sound != null) {
            val soundUri: Uri = Uri.parse(sound)
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            channel.setSound(soundUri, audioAttributes)
        }

        // When the channel ID is already registered, the system keeps the user's settings for it,
        // so the sound and visibility set here mostly take effect on first creation.
        notificationManager.createNotificationChannel(channel)
    }


    /**
     * Returns a RemoteViews for the given layout with the title and message views filled; the
     * layout must contain the title_notification and message_notification views.
     */
    fun createRemoteViews(
        layout: Int,
        title: String,
        content: String,
        context: Context
    ): RemoteViews {
        val mCollapsedImpl = RemoteViews(context.packageName, layout)
        mCollapsedImpl.setTextViewText(R.id.title_notification, title)
        mCollapsedImpl.setTextViewText(R.id.message_notification, content)
        return mCollapsedImpl
    }

}
