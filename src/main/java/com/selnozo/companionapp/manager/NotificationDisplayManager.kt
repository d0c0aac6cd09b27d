/*
 * Routes incoming push notifications to in-app UI. Pending notifications are sorted by category
 * and pushed into a cache relay, which every screen that calls showDialog observes while it is
 * alive. A new-device login becomes a forced sign-out dialog, and a vehicle warning becomes a top
 * snackbar. A separate stream of received notifications triggers a vehicle list reload when the
 * category calls for one. Screen lifecycle events update a shared resumed counter, which is passed
 * to the relay's stateRelay and to the notification manager to decide whether dialogs may appear.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import javax.inject.Singleton
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.trello.rxlifecycle4.LifecycleProvider
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarWithDefaults
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.isAppInForeground
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.managers.INotificationDisplayManager
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.extensions.CacheRelay
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companionapp.R
import timber.log.Timber

/**
 * As a singleton, resumedCount and cacheRelay are shared by every screen that calls showDialog.
 */
@Singleton
class NotificationDisplayManager @Inject constructor(
    private var context: Context,
    private var notificationManager: INotificationManager,
    private var vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    private val sessionManager: ISessionManager,
    private val appNavigator: INavigator,
    private val remoteItemSchedulerManager: IRemoteItemSchedulerManager,
    private val buildConfigManager: BuildConfigManager
) : INotificationDisplayManager {

    @Volatile
    private var resumedCount = 0
    /**
     * Although lazy, this is first accessed from the init block, so it is created during
     * construction.
     */
    private val headUpNotificationManager: HeadUpNotificationManager by lazy {
        HeadUpNotificationManager(context, notificationManager, buildConfigManager)
    }
    /**
     * Created on first use, which is a showDialog call or a lifecycle event seen in
     * observeLifecycle.
     */
    private val dialogNotificationManager: DialogNotificationManager by lazy {
        DialogNotificationManager(
            notificationManager,
            vehicleManager,
            appNavigator
        )
    }

    /**
     * Starts the app-wide subscriptions once for the singleton, independent of any screen.
     */
    init {
        headUpNotificationManager.observeHeadUpNotifications()
        observeUpdateUIStatusProcessNow()
        observeNotificationChangeVehicle()
    }

    /**
     * Carries (background flag, notification) pairs from handleNotificationReceived to each screen
     * subscribed in observeUpdateUIStatusProcessDelay; its stateRelay receives the resumed flag
     * from observeLifecycle.
     */
    private val cacheRelay = CacheRelay.create<Pair<Boolean, FcmNotification>>()

    /**
     * Order matters: the lifecycle observer is attached first so resumedCount tracks this screen,
     * then the relay subscription is made. The dialog manager then gets isForeground as computed
     * at call time, e.g. false if no screen has reached ON_RESUME yet.
     */
    override fun showDialog(
        lifecycleProvider: LifecycleProvider<Lifecycle.Event>,
        allowToShowDialog: Boolean,
        fragmentManager: FragmentManager
    ) {
        observeLifecycle(lifecycleProvider)
        observeUpdateUIStatusProcessDelay(lifecycleProvider, allowToShowDialog, fragmentManager)
        dialogNotificationManager.observeShowDialog(
            fragmentManager,
            lifecycleProvider,
            allowToShowDialog,
            isForeground = isResumed()
        )
    }

    private fun observeUpdateUIStatusProcessDelay(
        lifecycleProvider: LifecycleProvider<Lifecycle.Event>,
        allowToShowDialog: Boolean,
        fragmentManager: FragmentManager
    ) {
        // bindToLifecycle disposes this subscription at the matching teardown event, so a finished
        // screen stops receiving notifications; observeOnMain is needed because dialogs and
        // snackbars touch views.
        cacheRelay.compose(lifecycleProvider.bindToLifecycle())
            .observeOnMain()
            .subscribe({ state ->
                val showNew = state.first
                val data = state.second
                // A null category falls into the else branch and is ignored.
                when (data?.category) {
                    is NotificationCategory.NewDeviceLoggedOn -> {
                        // Both branches show the dialog only when the screen allows dialogs, so
                        // the background flag does not change the outcome.
                        if (showNew) {
                            if (allowToShowDialog) {
                                showNewDeviceLoggedOnDialog(fragmentManager)
                            }
                        } else {
                            if (allowToShowDialog) {
                                showNewDeviceLoggedOnDialog(fragmentManager)
                            }
                        }
                    }
                    is NotificationCategory.DoorUnlockedWarning,
                    is NotificationCategory.ChargeLidOpenWarning,
                    is NotificationCategory.WindowsOpenWarning,
                    is NotificationCategory.SunroofOpenWarning,
                    is NotificationCategory.DoorOpenWarning,
                    is NotificationCategory.TrunkOpenWarning,
                    is NotificationCategory.HoodOpenWarning,
                    is NotificationCategory.ClimateACOpenWarning -> {
                        // Warning snackbars are shown whether or not allowToShowDialog is set.
                        showWarningSnackBar(fragmentManager, data)
                    }
                    else -> {}
                }
            }, { Timber.d(it) })
    }

    private fun observeUpdateUIStatusProcessNow() {
        // Subscribed once from init; each pending notification is classified and forwarded to
        // cacheRelay. An error is only logged, and by Rx rules it ends the stream.
        notificationManager.pendingNotifications
            .subscribe({ notification ->
                handleNotificationReceived(notification)
            }, { Timber.d(it) })
    }

    /**
     * Reloads the vehicle list when the notification's category requires it.
     * @param fcmNotification Notification is received
     */
    private fun reGetVehicleList(fcmNotification: FcmNotification) {
        // Categories not flagged by requiresVehicleListRefresh return early, so only those start a
        // network fetch.
        if (!NotificationCategory.requiresVehicleListRefresh(fcmNotification.category))
            return
        // The fetch runs on the IO scheduler; its result is not used here, and success or failure
        // is only logged.
        vehicleRepository.fetchVehicleList()
            .subscribeOnIo()
            .subscribe({ Timber.d("get car list success") }, {
                it.printStackTrace()
                Timber.d("get car list fail: $Unit")
            })
    }

    private fun showNewDeviceLoggedOnDialog(fragmentManager: FragmentManager) {
        // When the build type supports PREVENT_SIGN_OUT the session is kept; otherwise signOut
        // runs before the dialog is shown.
        if (!buildConfigManager.isBuildTypeFeatureSupported(BuildTypeFeatures.PREVENT_SIGN_OUT)) {
            sessionManager.signOut()
        }
        // The dialog cannot be cancelled and has no close button, so OK is the only exit, and it
        // calls signOutApp.
        OptionsDialogFragment.show(
            fragmentManager,
            isCancelable = false,
            titleRes = R.string.login_error_force_logout_title,
            descriptionRes = R.string.login_error_force_logout_desc,
            posTextRes = R.string.common_btn_ok,
            showCloseButton = false,
            posFunc = ::signOutApp
        )
    }

    private fun showWarningSnackBar(
        fragmentManager: FragmentManager,
        fcmNotification: FcmNotification
    ) {
        // The snackbar is attached to the first child fragment of the first fragment; if either
        // level is empty, nothing is shown. Both buttons cancel the tray notification only when
        // notificationId parses as an Int, and "remind later" also hands the notification to the
        // scheduler.
        topFragmentOf(fragmentManager)?.showFragmentSnackBarWithDefaults(
            msgId = when (fcmNotification.category) {
                NotificationCategory.DoorUnlockedWarning -> R.string.CA10001_please_lock_doors
                NotificationCategory.ChargeLidOpenWarning -> R.string.CA10001_return_vehicle_close_charfe_lid
                NotificationCategory.WindowsOpenWarning -> R.string.CA10001_close_windows_when_not_use
                NotificationCategory.SunroofOpenWarning -> R.string.CA10001_close_sunroof_when_not_use
                is NotificationCategory.DoorOpenWarning -> R.string.CA10001_return_vehicle_close_door
                is NotificationCategory.TrunkOpenWarning -> R.string.CA10001_please_close_trunk
                is NotificationCategory.HoodOpenWarning -> R.string.CA00000_close_hood_when_not_use
                is NotificationCategory.ClimateACOpenWarning -> R.string.CA30201_please_turn_off_ac
                else -> R.string.common_unknown
            },
            iconDrawableId = R.drawable.ic_warning_white,
            secondaryCtaId = R.string.common_btn_remind_later,
            closeCtaId = R.string.common_btn_dismiss,
            type = SnackbarType.Top,
            onSecondaryCtaClick = {
                remoteItemSchedulerManager.scheduleNotification(fcmNotification)
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                fcmNotification.notificationId?.toIntOrNull()?.let { manager.cancel(it) }
            },
            onClosedAction = {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                fcmNotification.notificationId?.toIntOrNull()?.let { manager.cancel(it) }
            }
        )
    }

    private fun signOutApp() {
        // The same PREVENT_SIGN_OUT guard as the dialog; otherwise authentication opens in a new
        // task from the application context.
        if (buildConfigManager.isBuildTypeFeatureSupported(BuildTypeFeatures.PREVENT_SIGN_OUT)) return
        appNavigator.navigateToAuthenticationInNewTask(context.applicationContext)
    }

    // Emits (app in background, notification) for the UI to handle.
    private fun handleNotificationReceived(fcmNotification: FcmNotification) {
        // The flag is true when the app is not in the foreground, e.g. a DoorOpenWarning arriving
        // while the app is backgrounded emits (true, notification); other categories emit nothing.
        when (fcmNotification.category) {
            NotificationCategory.NewDeviceLoggedOn -> {
                if (context.isAppInForeground()) {
                    emitNotificationState(Pair(false, fcmNotification))
                } else {
                    emitNotificationState(Pair(true, fcmNotification))
                }
            }
            NotificationCategory.DoorUnlockedWarning,
            NotificationCategory.ChargeLidOpenWarning,
            NotificationCategory.WindowsOpenWarning,
            NotificationCategory.SunroofOpenWarning,
            NotificationCategory.DoorOpenWarning,
            NotificationCategory.TrunkOpenWarning,
            NotificationCategory.HoodOpenWarning,
            NotificationCategory.ClimateACOpenWarning -> {
                if (context.isAppInForeground()) {
                    emitNotificationState(Pair(false, fcmNotification))
                } else {
                    emitNotificationState(Pair(true, fcmNotification))
                }
            }
            else -> {
                // no-op
            }
        }
    }

    private fun emitNotificationState(value: Pair<Boolean, FcmNotification>) {
        cacheRelay.accept(value)
    }

    /**
     * Returns null when the manager has no fragments or the first fragment has no children, and it
     * takes the first entry at each level whichever fragment is on top.
     */
    private fun topFragmentOf(fragmentManager: FragmentManager): Fragment? =
        fragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.firstOrNull()

    private fun isResumed(): Boolean = resumedCount > 0

    private fun observeLifecycle(lifecycleProvider: LifecycleProvider<Lifecycle.Event>) {
        // Every showDialog call adds one of these subscriptions. On each event, not only resume
        // and pause, the current resumed flag is pushed to stateRelay and the notification manager
        // is asked to show a dialog if allowed. Example: A resumes (1), B resumes (2), A pauses
        // (1), so isResumed stays true.
        lifecycleProvider.lifecycle().subscribe { event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> resumedCount++
                Lifecycle.Event.ON_PAUSE -> resumedCount--
                else -> Unit
            }
            cacheRelay.stateRelay.accept(isResumed())
            notificationManager.showDialogIfAllowed(
                allowToShowDialog = dialogNotificationManager.dialogAllowed,
                isResumedCount = isResumed()
            )
        }
    }

    private fun observeNotificationChangeVehicle() {
        // Runs for every received notification, separately from pendingNotifications, so a list
        // refresh does not depend on any screen being open.
        notificationManager.receivedNotifications
            .subscribe({ notification ->
                reGetVehicleList(notification)
            }, { Timber.d(it) })
    }
}
