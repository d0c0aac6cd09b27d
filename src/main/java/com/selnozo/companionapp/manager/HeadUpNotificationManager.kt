/*
 * Turns each unread push notification from an injected source into a posted Android notification,
 * then wakes the screen if it is off. observeHeadUpNotifications subscribes to the source. For
 * each payload, showHeadUpNotification works out the id, channel, group key, banner URL and
 * extras, registers the channel, and hands off to showNotificationForCategory, which picks one of
 * five builders by category. Every builder ends in notifyWithinLimit, which cancels the oldest
 * active notification when the shown count is over a cap, then posts. Besides the constructor
 * dependencies, the only state held is a comparator that orders notifications by post time.
 */
package com.selnozo.companionapp.manager

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PowerManager
import android.service.notification.StatusBarNotification
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.RemoteViews

import androidx.annotation.LayoutRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selnozo.companion.core.extensions.withSuffix
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.core.utils.notification.NotificationCategory.BookingServiceMbsUpcoming
import com.selnozo.companion.core.utils.notification.NotificationCategory.BookingServiceUpComing
import com.selnozo.companion.core.utils.notification.NotificationCategory.CCarBookingUpcoming
import com.selnozo.companion.core.utils.notification.NotificationCategory.ChargeLidOpenWarning
import com.selnozo.companion.core.utils.notification.NotificationCategory.ChildPresenceAlert
import com.selnozo.companion.core.utils.notification.NotificationCategory.ClimateACOpenWarning
import com.selnozo.companion.core.utils.notification.NotificationCategory.DoorOpenWarning
import com.selnozo.companion.core.utils.notification.NotificationCategory.DoorUnlockedWarning
import com.selnozo.companion.core.utils.notification.NotificationCategory.Ecall
import com.selnozo.companion.core.utils.notification.NotificationCategory.EcallAgent
import com.selnozo.companion.core.utils.notification.NotificationCategory.EcallCancel
import com.selnozo.companion.core.utils.notification.NotificationCategory.EcallRescue
import com.selnozo.companion.core.utils.notification.NotificationCategory.HoodOpenWarning
import com.selnozo.companion.core.utils.notification.NotificationCategory.IntrusionAlert
import com.selnozo.companion.core.utils.notification.NotificationCategory.Promotions
import com.selnozo.companion.core.utils.notification.NotificationCategory.RsaCancelledByUser
import com.selnozo.companion.core.utils.notification.NotificationCategory.RsaCancelledBySelnoZo
import com.selnozo.companion.core.utils.notification.NotificationCategory.RsaCompleted
import com.selnozo.companion.core.utils.notification.NotificationCategory.RsaConfirmed
import com.selnozo.companion.core.utils.notification.NotificationCategory.RsaRequest
import com.selnozo.companion.core.utils.notification.NotificationCategory.RsaTowing
import com.selnozo.companion.core.utils.notification.NotificationCategory.SunroofOpenWarning
import com.selnozo.companion.core.utils.notification.NotificationCategory.TheftAlert
import com.selnozo.companion.core.utils.notification.NotificationCategory.ThermalRunawayAlert
import com.selnozo.companion.core.utils.notification.NotificationCategory.TrunkOpenWarning
import com.selnozo.companion.core.utils.notification.NotificationCategory.WindowsOpenWarning
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companionapp.R
import com.selnozo.companionapp.navigation.NotificationNavigatorActivity

import kotlin.random.Random

import timber.log.Timber

/**
 * Needs an Android Context for system services, resources and PendingIntents, a source of unread
 * notifications, and the build config that decides how the body is formatted. Nothing is shown
 * until observeHeadUpNotifications is called.
 */
class HeadUpNotificationManager(
    private val context: Context,
    private val notificationManager: INotificationManager,
    private val buildConfigManager: BuildConfigManager
) {

    /**
     * Orders by postTime ascending, so after sorting the first element is the oldest posted
     * notification; notifyWithinLimit relies on that to pick which one to cancel.
     */
    private val notificationComparator: Comparator<StatusBarNotification> =
        Comparator { n1, n2 -> n1.postTime.compareTo(n2.postTime) }

    /**
     * Turns the display on for a notification that arrives while the device is non-interactive; if
     * the screen is already interactive it returns without taking a wake lock.
     */
    private fun wakeUpScreen() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isInteractive) return
        // SCREEN_DIM_WAKE_LOCK is deprecated, hence the suppression; combined with
        // ACQUIRE_CAUSES_WAKEUP it switches the screen on when acquired instead of only keeping an
        // already lit screen on.
        @Suppress("DEPRECATION")
        val wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "myApp:notificationLock"
        )
        // The timeout makes the lock release itself after 5000 ms, so no reference is kept and no
        // release call is needed; afterwards the screen follows its normal timeout.
        wakeLock.acquire(5000)
    }

    /**
     * Builds the broadcast PendingIntent behind a button on the open or unlocked warning
     * notifications; tapping the button sends the intent to NotificationBroadcastReceiver with the
     * whole payload, its category value and its id as extras.
     */
    private fun createActionPendingIntent(
        action: String,
        notification: FcmNotification
    ): PendingIntent {
        // The action is made from the action name and the notification id through withSuffix. The
        // request code below is always 0 and extras do not count when Android matches
        // PendingIntents, so separate PendingIntents per button and notification depend on this
        // action differing.
        val intent = Intent(
            action.withSuffix(notification.notificationId.toString()), null, context,
            NotificationBroadcastReceiver::class.java
        ).apply {
            putExtra(
                "metadata_notification",
                notification
            )
            putExtra(
                "NOTIFICATION_CATEGORY",
                notification.category?.value
            )
            putExtra(
                "NOTIFICATION_ID",
                notification.notificationId
            )
        }
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with these
        // ones; FLAG_IMMUTABLE keeps the sent intent from being filled in or altered by whoever
        // fires it.
        return PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Inflates the given layout from this app's package and fills the title and message views;
     * every layout passed here is expected to contain views with ids title_notification and
     * message_notification.
     */
    private fun createCollapsedViews(
        @LayoutRes collapseLayout: Int,
        title: String,
        content: String
    ): RemoteViews {
        return RemoteViews(context.packageName, collapseLayout).apply {
            setTextViewText(R.id.title_notification, title)
            setTextViewText(R.id.message_notification, content)
        }
    }

    /**
     * Body is identical to createCollapsedViews; every caller shown passes the same layout
     * resource for both the collapsed and the expanded view, so the two look alike.
     */
    private fun createExpandedViews(
        @LayoutRes explainedLayout: Int,
        title: String,
        content: String
    ): RemoteViews {
        return RemoteViews(context.packageName, explainedLayout).apply {
            setTextViewText(R.id.title_notification, title)
            setTextViewText(R.id.message_notification, content)
        }
    }

    /**
     * Builds the activity intent opened when the notification body is tapped;
     * NotificationNavigatorActivity receives the payload and its category value. A null payload is
     * accepted and simply yields null extras.
     */
    private fun createLaunchIntent(fcmNotification: FcmNotification?): Intent {
        val launchIntent = Intent(context, NotificationNavigatorActivity::class.java)
        // Clears any flags so the intent starts with none; the PendingIntent later wraps it as it
        // is.
        launchIntent.setFlags(0)
        launchIntent.putExtra(
            "INTENT_EXTRA_NOTIFICATION",
            fcmNotification
        )
        launchIntent.putExtra(
            "ACTION_NOTIFICATION_CATEGORY",
            fcmNotification?.category?.value
        )
        // MAIN with CATEGORY_LAUNCHER makes the intent look like a launcher start of the navigator
        // activity.
        launchIntent.action = Intent.ACTION_MAIN
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        return launchIntent
    }

    /**
     * Registers a high-importance channel that shows badges. It runs before every post; for an id
     * that already exists, Android keeps that channel's importance and only updates its name, so
     * changing the importance here does not reach channels already created on a device.
     */
    private fun createChannel(
        notificationManager: NotificationManager,
        channelID: String,
        channelName: String,
    ) {
        val channel = NotificationChannel(
            channelID,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.setShowBadge(true)
        // VISIBILITY_PRIVATE shows only a redacted version of the notification on a secure lock
        // screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Builds the activity PendingIntent for the Reschedule and Remind later buttons by changing
     * the passed intent in place: its action becomes the action name combined with the id, and the
     * category value and id are added as extras.
     */
    private fun createActionIntent(
        notificationId: Int, shareIntent: Intent, action: String, categoryID: NotificationCategory?
    ): PendingIntent {
        // This overwrites the ACTION_MAIN set by createLaunchIntent on the same object, so the
        // content PendingIntent has to be created before this runs, as buildActionNotification
        // does.
        shareIntent.action = action.withSuffix(notificationId.toString())
        // A null category adds nothing, leaving the category extra that createLaunchIntent already
        // put under the same key.
        if (categoryID != null) {
            shareIntent.putExtra(
                "ACTION_NOTIFICATION_CATEGORY",
                categoryID.value
            )
        }
        shareIntent.putExtra(
            "INTENT_NOTIFICATION_ID",
            notificationId
        )
        // The fixed request code 105 is shared by all buttons of all notifications, so distinct
        // PendingIntents come only from the intents' actions differing; an equal action reuses the
        // existing PendingIntent and updates its extras.
        return PendingIntent.getActivity(
            context, 105, shareIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Posts a notification drawn with the given custom layouts inside the system decoration; it is
     * used for alert, emergency call and roadside assistance categories, and tapping it opens
     * sharedIntent.
     */
    private fun buildCollapsedNotification(
        notificationManager: NotificationManager,
        notificationId: Int,
        title: String,
        content: String,
        sharedIntent: Intent,
        channelID: String,
        groupNotify: String?,
        extras: Bundle?,
        @LayoutRes collapsedLayout: Int,
        @LayoutRes expandedLayout: Int
    ) {
        // Extras do not count when Android matches PendingIntents, so the notification id is used
        // as the request code; without it, a second notification would reuse the first one's tap
        // intent and extras.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, sharedIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val collapsedViews = createCollapsedViews(collapsedLayout, title, content)
        val expandedViews = createExpandedViews(expandedLayout, title, content)
        // DecoratedCustomViewStyle places the app icon, time and expand control around the custom
        // views instead of letting them fill the whole notification.
        val builder = NotificationCompat.Builder(
            context,
            channelID
        )
            .setCustomBigContentView(expandedViews)
            // The custom views draw the title and text; the notification carries them too.
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_logo)
            .setCustomContentView(collapsedViews)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setColorized(true)
            .apply {

                // Add group if available
                groupNotify?.let { group ->
                    setGroup(group)
                }
                // DEFAULT_ALL asks for the default sound, vibration and lights; on Android 8 and
                // later the channel settings decide these instead.
                setDefaults(Notification.DEFAULT_ALL)
                // The extras are merged into the notification's own extras, so vinCode, groupID
                // and notificationID can be read back from the posted notification.
                extras?.let { addExtras(it) }

            }.build()
        // Posting goes through the cap check rather than calling notify directly.
        notifyWithinLimit(
            notificationManager,
            notificationId,
            builder
        )
    }

    /**
     * Posts a plain notification with BigTextStyle so a long body expands to its full text; used
     * for every category not matched elsewhere, including a null category.
     */
    private fun buildBigTextNotification(
        notificationManager: NotificationManager,
        notificationId: Int,
        title: String,
        content: String,
        sharedIntent: Intent,
        channelID: String,
        groupNotify: String?,
        flagIntent: Int,
        extras: Bundle?,
    ) {
        // Unlike the other builders, this one takes the PendingIntent flags from the caller; the
        // one caller shown passes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId, sharedIntent, flagIntent
        )
        // Expanded, the style shows the whole content under the same title; collapsed,
        // setContentText shows it on a single line.
        val style = NotificationCompat.BigTextStyle()
        style.bigText(content)
        style.setBigContentTitle(title)
        val builder = NotificationCompat.Builder(
            context,
            channelID
        )
            .setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_logo)
            .setDefaults(Notification.DEFAULT_ALL)
            .setStyle(style)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setColorized(true)
            .apply {

                // Add group if available
                groupNotify?.let { group ->
                    setGroup(group)
                }
                setDefaults(Notification.DEFAULT_ALL)
                extras?.let { addExtras(it) }

            }.build()

        notifyWithinLimit(
            notificationManager,
            notificationId,
            builder
        )
    }

    /**
     * Posts a custom-layout notification with Reschedule and Remind later buttons for booking
     * reminders. The body tap and both buttons all start activities from the same sharedIntent
     * object.
     */
    private fun buildActionNotification(
        notificationManager: NotificationManager,
        notificationId: Int,
        title: String,
        content: String,
        sharedIntent: Intent,
        channelID: String,
        groupNotify: String?,
        extras: Bundle?,
        categoryID: NotificationCategory?,
        @LayoutRes collapsedLayout: Int,
        @LayoutRes explainedLayout: Int
    ) {
        // Created first, while sharedIntent still carries its launch action; the
        // createActionIntent calls in the builder chain change that action afterwards.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId, sharedIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val collapsedViews = createCollapsedViews(collapsedLayout, title, content)
        val explainedViews = createExpandedViews(explainedLayout, title, content)

        // Button labels are spannables so they can be tinted with the button color below.
        val reschedulText = SpannableString(context.getString(R.string.common_reschedule))
        val remindLaterText = SpannableString(context.getString(R.string.common_btn_remind_later))

        // Set color for text
        val color = ContextCompat.getColor(context, R.color.color_notification_button)
        // The span runs from index 0 to the label's length, for example 0 to 10 for a
        // ten-character label, so every character takes the color.
        reschedulText.setSpan(ForegroundColorSpan(color), 0, reschedulText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        remindLaterText.setSpan(ForegroundColorSpan(color), 0, remindLaterText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Each addAction passes icon 0, so the buttons show no icon, and they appear in the order
        // they are added.
        val builder = NotificationCompat.Builder(
            context,
            channelID
        )
            .setCustomBigContentView(explainedViews)
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomContentView(collapsedViews)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setColorized(true)
            .addAction(
                0,
                reschedulText,
                createActionIntent(
                    notificationId,
                    sharedIntent,
                    "ACTION_RE_SCHEDULE",
                    categoryID
                )
            )
            .addAction(
                0,
                remindLaterText ,
                createActionIntent(
                    notificationId,
                    sharedIntent,
                    "ACTION_REMIND_LATER",
                    categoryID
                )
            )
            .apply {

                // Add group if available
                groupNotify?.let { group ->
                    setGroup(group)
                }
                setDefaults(Notification.DEFAULT_ALL)
                extras?.let { addExtras(it) }
            }.build()

        notifyWithinLimit(
            notificationManager,
            notificationId,
            builder
        )
    }

    /**
     * Posts a promotion, with a banner picture when a URL is given. Without a URL it posts at
     * once; with one it loads the image through Glide and posts from the load callback, so the
     * notification appears later.
     */
    private fun createPromotionNotification(
        notificationManager: NotificationManager,
        notificationId: Int,
        title: String,
        content: String,
        sharedIntent: Intent,
        channelID: String,
        groupNotify: String?,
        imageUrl: String?,
        extras: Bundle?,
    ) {
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId,
            sharedIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, channelID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setColorized(true)
            .apply {

                // Add group if available
                groupNotify?.let { group ->
                    setGroup(group)
                }
                setDefaults(Notification.DEFAULT_ALL)
                extras?.let { addExtras(it) }

            }

        // A null URL and an empty URL both skip the image request.
        if (imageUrl.isNullOrEmpty()) {
            val notification = builder.build()
            notifyWithinLimit(
                notificationManager,
                notificationId,
                notification
            )
        } else {
            // The target captures the builder, and the builder is finished only when one of the
            // callbacks fires.
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // BigPictureStyle shows the bitmap when the notification is expanded;
                        // collapsed, it keeps the title and text.
                        builder.setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(resource)
                        )
                        val notification = builder.build()
                        notifyWithinLimit(
                            notificationManager,
                            notificationId,
                            notification
                        )
                    }

                    // On a failed load the promotion is still posted, just without the picture.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        val notification = builder.build()
                        notifyWithinLimit(
                            notificationManager,
                            notificationId,
                            notification
                        )
                    }

                    // Nothing is held that needs releasing; if the load is cleared before it
                    // completes, neither callback above runs and no notification is posted.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Posts a custom-layout notification with Dismiss and Remind later buttons for the open or
     * unlocked warning categories. Unlike buildActionNotification, the buttons send broadcasts
     * carrying the full payload instead of starting an activity, and sharedIntent is left
     * unchanged.
     */
    private fun buildRemoteNotification(
        notificationManager: NotificationManager,
        notification: FcmNotification,
        notificationId: Int,
        title: String,
        content: String,
        sharedIntent: Intent,
        channelID: String,
        groupNotify: String?,
        extras: Bundle?,
    ) {
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId, sharedIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The collapsed and expanded views both use remote_item_collapsed_notification, so
        // expanding shows the same content.
        val collapsedViews = createCollapsedViews(
            R.layout.remote_item_collapsed_notification,
            title, content
        )
        val explainedViews = createExpandedViews(
            R.layout.remote_item_collapsed_notification,
            title, content
        )

        val dismissText = SpannableString(context.getString(R.string.common_btn_dismiss))
        val remindLaterText = SpannableString(context.getString(R.string.common_btn_remind_later))

        // Set color for text
        val color = ContextCompat.getColor(context, R.color.color_notification_button)
        dismissText.setSpan(ForegroundColorSpan(color), 0, dismissText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        remindLaterText.setSpan(ForegroundColorSpan(color), 0, remindLaterText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Each button's PendingIntent gets an action built from its own name and the notification
        // id, which keeps Dismiss and Remind later apart despite the shared request code 0.
        val builder = NotificationCompat.Builder(
            context,
            channelID
        )
            .setCustomBigContentView(explainedViews)
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCustomContentView(collapsedViews)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setColorized(true)
            .addAction(
                0,
                dismissText,
                createActionPendingIntent(
                    "ACTION_DISMISS",
                    notification
                )
            )
            .addAction(
                0,
                remindLaterText,
                createActionPendingIntent(
                    "ACTION_REMIND_LATER",
                    notification
                )
            ).apply {
                // Grouping applies only when getGroupKey returned a key.
                groupNotify?.let { group ->
                    setGroup(group)
                }
                setDefaults(Notification.DEFAULT_ALL)
                extras?.let { addExtras(it) }
            }.build()
        notifyWithinLimit(
            notificationManager,
            notificationId,
            builder
        )
    }

    /**
     * Posts while holding this app's count of shown notifications to a cap. With 24 or fewer shown
     * (0..24 inclusive) it posts directly, so the count can reach 25. With 25 or more shown it
     * cancels the single oldest one and then posts, so the count stays where it was.
     */
    private fun notifyWithinLimit(
        notificationManager: NotificationManager,
        notificationId: Int,
        notification: Notification
    ) {
        // activeNotifications gives this app's currently shown notifications; it is copied into a
        // mutable list so it can be sorted.
        val activeNotifications = notificationManager.activeNotifications.toMutableList()
        Timber.Forest.d("Notify number shown: ${activeNotifications.size}")
        // The lower bound 0 is always met, so only the upper bound decides.
        if (activeNotifications.size in 0 .. getMaxNotifications()) {
            notificationManager.notify(notificationId, notification)
            return
        }

        // Over the limit: drop the oldest shown notification before posting the new one
        activeNotifications.sortWith(notificationComparator)
        // Guards first(); at this point the size has already exceeded the cap, so the list is
        // non-empty.
        if (activeNotifications.isNotEmpty()) {
            val firstElement = activeNotifications.first()
            // Cancels by both tag and id, as the old notification was posted; this class posts
            // without a tag, so for its own notifications the tag is null.
            notificationManager.cancel(firstElement.tag, firstElement.id)
            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * Fixed cap of 24, used by notifyWithinLimit.
     */
    private fun getMaxNotifications(): Int {
        return 24
    }

    // ########### Handle Head Up Notifications ############
    private fun showNotificationForCategory(
        notificationManager: NotificationManager,
        notificationCategory: NotificationCategory?,
        notificationId: Int,
        title: String,
        content: String,
        intent: Intent,
        channelID: String,
        groupKey: String?,
        url: String?,
        extras: Bundle?,
        notification: FcmNotification
    ) {
        // Chooses the builder by category, and each branch fixes the layout pair; a null or
        // unlisted category falls through to the big-text builder.
        when (notificationCategory) {
            // Theft, intrusion, child presence and thermal runaway alerts share the warning layout
            // for both views.
            TheftAlert, IntrusionAlert, ChildPresenceAlert, ThermalRunawayAlert -> {
                buildCollapsedNotification(
                    notificationManager,
                    notificationId,
                    title,
                    content,
                    intent,
                    channelID,
                    groupKey,
                    extras,
                    R.layout.warning_collapsed_notification,
                    R.layout.warning_collapsed_notification
                )
            }
            // All four emergency call categories share the ecall layout.
            Ecall, EcallAgent, EcallRescue, EcallCancel -> {
                buildCollapsedNotification(
                    notificationManager,
                    notificationId,
                    title,
                    content,
                    intent,
                    channelID,
                    groupKey,
                    extras,
                    R.layout.ecall_collapsed_notification,
                    R.layout.ecall_collapsed_notification
                )
            }
            // All six roadside assistance categories share the rsa layout.
            RsaRequest, RsaConfirmed, RsaCancelledByUser,
            RsaCancelledBySelnoZo, RsaCompleted, RsaTowing -> {
                buildCollapsedNotification(
                    notificationManager,
                    notificationId,
                    title,
                    content,
                    intent,
                    channelID,
                    groupKey,
                    extras,
                    R.layout.rsa_collapsed_notification,
                    R.layout.rsa_collapsed_notification
                )
            }
            // Booking reminders get the button version; the category is passed along so the button
            // intents carry its value.
            BookingServiceUpComing, BookingServiceMbsUpcoming -> {
                buildActionNotification(
                    notificationManager,
                    notificationId,
                    title,
                    content,
                    intent,
                    channelID,
                    groupKey,
                    extras,
                    notificationCategory,
                    R.layout.booking_collapsed_notification,
                    R.layout.booking_collapsed_notification
                )
            }
            // Same buttons as the booking reminders, drawn with the charging layout.
            CCarBookingUpcoming -> {
                buildActionNotification(
                    notificationManager,
                    notificationId,
                    title,
                    content,
                    intent,
                    channelID,
                    groupKey,
                    extras,
                    notificationCategory,
                    R.layout.charging_expland_notication,
                    R.layout.charging_expland_notication
                )
            }
            // These warnings use broadcast buttons, which is why the full payload is passed here
            // and to no other builder.
            DoorUnlockedWarning, ChargeLidOpenWarning, WindowsOpenWarning, SunroofOpenWarning,
            DoorOpenWarning, TrunkOpenWarning, HoodOpenWarning, ClimateACOpenWarning -> {
                buildRemoteNotification(
                    notificationManager,
                    notification,
                    notificationId,
                    title,
                    content,
                    intent,
                    channelID,
                    groupKey,
                    extras
                )
            }
            // Only promotions use the banner URL.
            Promotions -> {
                createPromotionNotification(
                    notificationManager,
                    notificationId,
                    title,
                    content,
                    intent,
                    channelID,
                    groupKey,
                    url,
                    extras
                )
            }
            else -> {
                // The flags passed here are the same ones the other builders set themselves.
                buildBigTextNotification(
                    notificationManager,
                    notificationId,
                    title,
                    content,
                    intent,
                    channelID,
                    groupKey,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    extras
                )
            }
        }
    }

    /**
     * Chooses one of five channel ids: theft and intrusion split by isActivated, then emergency
     * call, then thermal runaway, and general for everything else, including a null category. If
     * more than one check accepted a category, the first matching check would win.
     */
    private fun getChannelId(fcmNotification: FcmNotification): String {
        return if (NotificationCategory.Companion.isTheftOrIntrusion(fcmNotification.category)) {
            if (fcmNotification.isActivated) {
                "theft_alert_activated_notification_channel"
            } else {
                "theft_alert_stopped_notification_channel"
            }
        } else if (NotificationCategory.Companion.isEcall(fcmNotification.category)) {
            "ecall_notification_channel"
        } else if (NotificationCategory.Companion.isThermalRunaway(fcmNotification.category)) {
            "thermal_notification_channel"
        } else {
            "general_notification_channel"
        }
    }

    /**
     * Mirrors getChannelId branch for branch, so each channel id always pairs with the same
     * localized name; the two methods must change together.
     */
    private fun getChannelName(fcmNotification: FcmNotification): String {
        return if (NotificationCategory.Companion.isTheftOrIntrusion(fcmNotification.category)) {
            if (fcmNotification.isActivated) {
                context.getString(R.string.theft_alert_activated_notification_channel)
            } else {
                context.getString(R.string.theft_alert_stopped_notification_channel)
            }
        } else if (NotificationCategory.Companion.isEcall(fcmNotification.category)) {
            context.getString(R.string.ecall_notification_channel)
        } else if (NotificationCategory.Companion.isThermalRunaway(fcmNotification.category)) {
            context.getString(R.string.thermal_notification_channel)
        } else {
            context.getString(R.string.general_notification_channel)
        }
    }

    /**
     * Theft or intrusion, emergency call, roadside assistance and thermal runaway categories get
     * no group, so each shows on its own; all other categories share one fixed group key and can
     * be bundled together.
     */
    private fun getGroupKey(fcmNotification: FcmNotification): String? {
        return if (NotificationCategory.Companion.isTheftOrIntrusion(fcmNotification.category) ||
            NotificationCategory.Companion.isEcall(
                fcmNotification.category
            ) || NotificationCategory.Companion.isRsa(
                fcmNotification.category
            ) || NotificationCategory.Companion.isThermalRunaway(fcmNotification.category)
        ) null else "com.vinsmart.vinfastcompanion.group_notify"
    }

    /**
     * Parses the payload's id string: "4521" gives 4521, while null or unparsable text such as
     * "45a" gives a random value from 1 to 1000 (nextInt(1000) is 0..999, plus one). A random
     * value equal to the id of a notification already shown makes notify replace that
     * notification.
     */
    private fun resolveNotificationId(fcmNotification: FcmNotification): Int {
        return fcmNotification.notificationId?.toIntOrNull() ?: Random.nextInt(1000) + 1
    }

    /**
     * The banner URL comes from the bannerImg metadata entry and is null when the metadata or the
     * entry is missing.
     */
    private fun getBannerImageUrl(fcmNotification: FcmNotification): String? {
        return fcmNotification.metadata?.get("bannerImg")
    }

    /**
     * Runs the whole path for one payload: derives every input first, then creates the channel,
     * then dispatches by category.
     */
    private fun showHeadUpNotification(fcmNotification: FcmNotification) {
        val notificationId = resolveNotificationId(fcmNotification)
        val category = fcmNotification.category
        // A missing title or body becomes an empty string, so the builders never receive null
        // text.
        val title = fcmNotification.getFormattedTitle(context).orEmpty()
        // How the body is formatted depends on the debug mode reported by buildConfigManager.
        val body =
            fcmNotification.getFormattedBody(context, buildConfigManager.isDebugMode()).orEmpty()
        val launchIntent = createLaunchIntent(fcmNotification)
        val channelId = getChannelId(fcmNotification)
        val channelName = getChannelName(fcmNotification)
        val groupKey = getGroupKey(fcmNotification)
        val bannerImageUrl = getBannerImageUrl(fcmNotification)
        // These extras go into the posted notification; notificationID is the raw string from the
        // payload, not the resolved int, so it is null whenever the payload had no id.
        val extras = bundleOf(
            Pair(
                "vinCode",
                fcmNotification.metadata?.get("vinCode")
            ),
            Pair(
                "groupID",
                fcmNotification.metadata?.get("groupID")
            ),
            Pair(
                "notificationID",
                fcmNotification.notificationId
            )
        )

        // This is the platform NotificationManager, separate from the injected
        // INotificationManager field; the builders take it as a parameter.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel has to exist before posting: on Android 8 and later, a notification that
        // names an unknown channel is not shown.
        createChannel(manager, channelId, channelName)
        showNotificationForCategory(
            manager,
            category,
            notificationId,
            title,
            body,
            launchIntent,
            channelId,
            groupKey,
            bannerImageUrl,
            extras,
            fcmNotification,
        )
    }

    @SuppressLint("CheckResult")
    fun observeHeadUpNotifications() {
        // The returned subscription is not kept, hence the CheckResult suppression; it lasts as
        // long as the stream itself.
        notificationManager.getUnreadNotificationObservable().subscribe(
            { notification ->
                try {
                    // Posting comes before waking, so the notification is in place when the screen
                    // turns on; an exception from either is logged and the subscription keeps
                    // receiving later items.
                    showHeadUpNotification(notification)
                    wakeUpScreen()
                } catch (e: Exception) {
                    Timber.Forest.e(e)
                }
            }, { throwable ->
                Timber.Forest.d(throwable)
            }
        )
    }

    /**
     * Empty companion object; it declares no members.
     */
    companion object
}
