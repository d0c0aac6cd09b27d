/*
 * Handles taps and action buttons on app notifications, then finishes without showing its own
 * content. onCreate reads the Notification, action suffix, category override and notification id
 * from the launching intent. Remind-later actions only schedule a RemindLaterWorker and dismiss
 * the notification. Otherwise it looks for a task whose base activity is NewMainActivity. If one
 * exists, it is brought forward and the target screen starts inside it; if none exists, a fresh
 * back stack is built through a PendingIntent, with the splash screen on top. Both paths share the
 * build*Intent helpers, and the splash intent writes a preference flag each time it is built.
 */
package com.selnozo.companionapp.navigation

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.gson.Gson
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.ValueNotificationToBooking
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.main.ui.booking.ServiceBookingActivity
import com.selnozo.companion.main.ui.gltestdrive.GlTestDriveActivity
import com.selnozo.companion.main.ui.testdrive.TestDriveActivity
import com.selnozo.companion.notification.ui.NotificationActivity
import com.selnozo.companion.settings.FotaActivity
import com.selnozo.companion.splash.SplashActivity
import com.selnozo.companionapp.R
import com.selnozo.companionapp.worker.RemindLaterWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.charginguikit.ui.BookChargingStationActivity
import java.util.concurrent.TimeUnit

/**
 * Routes a tapped notification into the running [NewMainActivity] task,
 * or builds a new task stack when no such task exists.
 * */
@AndroidEntryPoint
class NotificationNavigatorActivity : Hilt_NotificationNavigatorActivity() {
	@Inject
	lateinit var gson: Gson
	@Inject
	lateinit var sessionManager: ISessionManager
	@Inject
	lateinit var buildConfigManager: BuildConfigManager
	@Inject
	lateinit var appPreferences: AppSharedPreference

	/**
	 * The preference write is a side effect of building this intent, so it happens on both the
	 * sign-out path and the fallback path whenever a splash intent is requested.
	 */
	private fun buildSplashIntent(): Intent {
		appPreferences.put("not_navigate_to_main_when_logged_in", true)
		return Intent(this@NotificationNavigatorActivity, SplashActivity::class.java)
	}

	/**
	 * Copies four extras from the incoming intent. Missing string extras are forwarded as null,
	 * and a missing schedule time is forwarded as 0L.
	 */
	private fun buildFotaIntent(): Intent {
		return Intent(this@NotificationNavigatorActivity, FotaActivity::class.java).apply {
			val mEmail = intent.getStringExtra("metadata_user_email")
			val mCampaignId = intent.getStringExtra("campaignId")
			val mVin = intent.getStringExtra("vinCode")
			val mScheduleTime = intent.getLongExtra("metadata_schedule_time", 0L)
			putExtra("metadata_user_email", mEmail)
			putExtra("campaignId", mCampaignId)
			putExtra("vinCode", mVin)
			putExtra("metadata_schedule_time", mScheduleTime)
		}
	}

	private fun buildGlTestDriveIntent(notification: Notification?): Intent {
		return GlTestDriveActivity.createIntent(this@NotificationNavigatorActivity, notification = notification)
			.apply {
				flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			}
	}

	private fun buildBatteryLowIntent(): Intent {
		val bundle = bundleOf(
			"open_page_position" to 21,
			"BATTERY_LOW" to true
		)
		// CLEAR_TOP together with SINGLE_TOP lets an existing NewMainActivity in the stack receive
		// these extras, instead of stacking a second instance.
		return NewMainActivity.createIntent(this@NotificationNavigatorActivity).apply {
			flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
			putExtras(bundle)
		}
	}

	private fun buildNotificationIntent(forwardNotification: Notification?): Intent {
		val intent = Intent(this@NotificationNavigatorActivity, NotificationActivity::class.java)
			.apply {
				flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			}
		// With a null notification, the intent opens the list screen with no screenSource or
		// notification extras.
		if (forwardNotification != null) {
			intent.putExtra("screenSource", 15)
			intent.putExtra(
				"INTENT_EXTRA_NOTIFICATION",
				forwardNotification
			)
		}
		return intent
	}

	private fun buildServiceBookingIntent(notification: Notification?): Intent {
		return ServiceBookingActivity.createIntentFromNotification(
			this@NotificationNavigatorActivity,
			notification
		).apply {
			flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
		}
	}

	private fun buildTestDriveIntent(notification: Notification?): Intent {
		return TestDriveActivity.createIntent(
			this@NotificationNavigatorActivity,
			notification = notification
		).apply {
			flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
		}
	}

	/**
	 * Only the last dot-separated part of the base class name is compared; for example,
	 * "com.selnozo.companion.main.newui.NewMainActivity" becomes "NewMainActivity". The first task
	 * that matches wins.
	 */
	private fun findMainFlowTask(): ActivityManager.AppTask? {
		val taskManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
		return taskManager.appTasks
			.firstOrNull { task ->
				task.taskInfo.baseActivity?.className
					?.split(".")?.last() == NewMainActivity::class.simpleName
			}
	}

	private fun isSignOutRequired(): Boolean {
		// True when the user is logged in, or when the session is not active; signOutToSplash does
		// nothing when this is false.
		return sessionManager.isLoggedIn() || !sessionManager.isSessionActive()
	}

	private fun isBookingServiceEnabled(): Boolean {
		return buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_BOOKING_SERVICE)
	}

	/**
	 * The request is tagged with notificationID as a string, and timeDelay is in minutes.
	 * cancelScheduledWork cancels by notification.notificationId, so it only removes this work
	 * when that id equals the tag.
	 */
	private fun scheduleRemindLater(
		notification: Notification?,
		notificationID: Int,
		timeDelay: Long,
		notificationCategory: String?
	) {
		val gson = Gson()
		val inputData = workDataOf(
			Pair("NOTIFICATION_TITLE", notification?.getFormattedTitle(this)),
			Pair(
				"NOTIFICATION_BODY",
				notification?.getFormattedBody(this, buildConfigManager.getBodyFormatArgument())
			),
			Pair("NOTIFICATION_ID", notificationID),
			Pair("NOTIFICATION_CATEGORY", notificationCategory),
			Pair("NOTIFICATION_DATA", gson.toJson(notification))
		)

		val remindLaterWorkRequest = OneTimeWorkRequestBuilder<RemindLaterWorker>()
			.setInputData(inputData)
			.addTag(notificationID.toString())
			.setInitialDelay(timeDelay, TimeUnit.MINUTES)
			.build()
		WorkManager.getInstance(baseContext).enqueue(remindLaterWorkRequest)
	}

	private fun cancelScheduledWork(notification: Notification?) {
		// A null notification or a null id cancels nothing.
		notification?.notificationId?.let { tag ->
			WorkManager.getInstance(baseContext).cancelAllWorkByTag(tag)
		}
	}

	private fun signOutToSplash(mainFlowTask: ActivityManager.AppTask) {
		if (!isSignOutRequired()) return

		// last_active_time is reset to 0 before signing out. The splash then starts inside the
		// main task, above whichever screen onCreate has just started there.
		appPreferences.put("last_active_time", 0L)
		sessionManager.signOut()

		mainFlowTask.startActivity(this@NotificationNavigatorActivity, buildSplashIntent(), Bundle())
	}

	private fun startChargingBookingTask(
		mainFlowTask: ActivityManager.AppTask,
		notification: Notification?
	) {
		val intent = Intent(
			this@NotificationNavigatorActivity,
			BookChargingStationActivity::class.java
		)
		intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
		// The orderId comes from the notification's metadata, and a null value is forwarded as is.
		val bookingId = notification?.metadata?.get("orderId")
		intent.putExtra("KEY_BOOKING_ID", bookingId)
		intent.putExtra(
			"KEY_NOTICE_GOTO_BOOKING",
			ValueNotificationToBooking.GotoReschedule.value
		)
		mainFlowTask.startActivity(
			this@NotificationNavigatorActivity,
			intent,
			null
		)
	}

	private fun startFallbackNavigation(
		forwardNotification: Notification?,
		authenticationRequired: Boolean,
		actionNotificationID: String?
	) {
		val category = forwardNotification?.category
		// The order of checks matches onCreate, except that booking-service notifications are
		// chosen here without the isBookingServiceEnabled check. Anything unmatched falls back to
		// the notification list.
		val intent = when {
			NotificationCategory.isBookingService(category) -> buildServiceBookingIntent(forwardNotification)
			NotificationCategory.isTestDriveReminder(category) -> buildTestDriveIntent(forwardNotification)
			NotificationCategory.isGlTestDrive(category) -> buildGlTestDriveIntent(forwardNotification)

			// FOTA Schedule
			actionNotificationID == "action_fota_schedule" -> buildFotaIntent()

			category == NotificationCategory.CCarBatteryLow -> buildBatteryLowIntent() // Battery Low

			else -> buildNotificationIntent(forwardNotification)
		}
		// The target is added with its declared parents first. The splash, when required, is added
		// last, so it shows first and back leads to the target.
		val taskStackBuilder = TaskStackBuilder.create(this@NotificationNavigatorActivity).apply {
			addNextIntentWithParentStack(intent)
			if (authenticationRequired) {
				addNextIntent(buildSplashIntent())
			}
		}.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

		taskStackBuilder?.send(this@NotificationNavigatorActivity, 0, Intent())
	}

	private fun startFotaTask(
		mainFlowTask: ActivityManager.AppTask,
		notification: Notification?
	) {
		val intent = buildFotaIntent().apply {
			flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			putExtra("INTENT_EXTRA_NOTIFICATION", notification)
		}
		mainFlowTask.startActivity(this@NotificationNavigatorActivity, intent, null)
	}

	private fun startNotificationTask(
		mainFlowTask: ActivityManager.AppTask,
		notification: Notification?
	) {
		val intent = Intent(this@NotificationNavigatorActivity, NotificationActivity::class.java)
			.apply {
				flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
				putExtra("INTENT_EXTRA_NOTIFICATION", notification)
			}
		mainFlowTask.startActivity(this@NotificationNavigatorActivity, intent, null)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Portrait is locked on every API level except 26.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}

		// Get notification manager
		val notificationManager =
			getSystemService(NOTIFICATION_SERVICE) as NotificationManager

		// API 33 and newer use the typed getter; older levels cast, so a missing extra or one of
		// another type yields null.
		val targetNotification = intent.let { intentObj ->
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				intentObj.getParcelableExtra(
					"INTENT_EXTRA_NOTIFICATION",
					Notification::class.java
				)
			} else {
				intentObj.getParcelableExtra("INTENT_EXTRA_NOTIFICATION") as? Notification
			}
		}

		// Get the notification action from the pending intent's action
		val notificationAction =
			intent.action?.substringAfterLast(
				"###"
			)

		val categoryActionNotification =
			intent.getStringExtra("ACTION_NOTIFICATION_CATEGORY")
		// The category override applies only when both the extra and the notification are present.
		if (categoryActionNotification != null && targetNotification != null) {
			targetNotification.category = NotificationCategory.fromValue(
				categoryActionNotification
			)
		}

		// Defaults to 0 when the extra is missing, so the cancel calls below would then target id
		// 0.
		val notificationId =
			intent.getIntExtra("INTENT_NOTIFICATION_ID", 0)

		Timber.d("NotificationNavigatorActivity started $notificationAction")

		// This check runs before any task lookup. Remind-later actions open no UI: they schedule
		// the worker with a 5-minute delay, dismiss the notification and finish.
		if (
			notificationAction == "ACTION_CHARGING_REMIND_LATER" ||
				notificationAction == "ACTION_REMIND_LATER"
		) {
			scheduleRemindLater(
				targetNotification,
				notificationId,
				5L,
				categoryActionNotification
			)
			notificationManager.cancel(notificationId)
			finish()
			return
		}

		// Find running main task
		val mainFlowTask = findMainFlowTask()

		// With no main task running, authenticationRequired is true, so the rebuilt stack always
		// puts the splash screen on top.
		if (mainFlowTask == null) {
			startFallbackNavigation(
				targetNotification,
				true,
				notificationAction
			)
			finish()
			return
		}

		// The task is brought to the front before any activity is started in it.
		mainFlowTask.moveToFront()

		// Category checks come before action checks. A test-drive notification carrying
		// ACTION_RE_SCHEDULE therefore opens test drive, and a booking notification with the
		// feature disabled falls through to the action checks or the notification list.
		when {
			(
				NotificationCategory.isBookingService(targetNotification?.category) &&
					isBookingServiceEnabled()
				) -> {
				mainFlowTask.startActivity(
					this@NotificationNavigatorActivity,
					buildServiceBookingIntent(targetNotification),
					null
				)
			}

			NotificationCategory.isTestDriveReminder(targetNotification?.category) -> {
				mainFlowTask.startActivity(
					this@NotificationNavigatorActivity,
					buildTestDriveIntent(targetNotification),
					null
				)
			}

			NotificationCategory.isGlTestDrive(targetNotification?.category) -> {
				mainFlowTask.startActivity(
					this@NotificationNavigatorActivity,
					buildGlTestDriveIntent(targetNotification),
					null
				)
			}

			// After the charging booking screen opens, any pending remind-later work for this
			// notification is cancelled and the notification is dismissed.
			notificationAction == "ACTION_RE_SCHEDULE" -> {
				startChargingBookingTask(mainFlowTask, targetNotification)
				cancelScheduledWork(targetNotification)
				notificationManager.cancel(notificationId)
			}

			// FOTA Schedule
			notificationAction == "action_fota_schedule" -> {
				startFotaTask(mainFlowTask, targetNotification)
				notificationManager.cancel(notificationId)
			}

			else -> {
				// The custom enter animation is applied only on this branch.
				overridePendingTransition(R.anim.nav_default_enter_anim, 0)
				startNotificationTask(mainFlowTask, targetNotification)
			}
		}

		// This runs after every branch where a main task was found, so a required sign-out always
		// ends on the splash screen.
		signOutToSplash(mainFlowTask)

		finish()
	}
}
