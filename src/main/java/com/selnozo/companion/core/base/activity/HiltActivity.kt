/*
 * Acts as a Hilt-injected base activity that supplies shared managers, RxLifecycle binding and an
 * overlay-permission flow. Lifecycle callbacks push ActivityEvent values into a BehaviorSubject,
 * and the bind methods turn that stream into transformers that end subscriptions at the matching
 * lifecycle event. For the overlay permission, checkOverlayPermission stores the caller's
 * callbacks and, when the permission is missing, shows a dialog that opens system settings. When
 * the user comes back, the registered result launcher checks the permission again and runs the
 * stored callback that matches.
 */
package com.selnozo.companion.core.base.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.RxLifecycle
import com.trello.rxlifecycle4.android.ActivityEvent
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.managers.IAppStateManager
import com.selnozo.companion.core.managers.IAppUpdateManager
import com.selnozo.companion.core.managers.INotificationDisplayManager
import com.selnozo.companion.core.managers.IRemoteConfigManager
import com.selnozo.companion.core.managers.ISessionManager
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

@AndroidEntryPoint
open class HiltActivity : Hilt_HiltActivity(), LifecycleProvider<ActivityEvent> {
    /**
     * A BehaviorSubject replays the latest event, so a late subscriber still learns the current
     * lifecycle stage.
     */
    private val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()

    @Inject
    lateinit var appNavigator: INavigator

    @Inject
    lateinit var notificationDisplayManager: Lazy<INotificationDisplayManager>

    @Inject
    lateinit var fLog: FLog

    @Inject
    lateinit var inAppUpdate: Lazy<IAppUpdateManager>

    @Inject
    lateinit var preference: AppSharedPreference

    @Inject
    lateinit var sessionManager: Lazy<ISessionManager>

    @Inject
    lateinit var appStateManager: Lazy<IAppStateManager>

    @Inject
    lateinit var remoteConfig: Lazy<IRemoteConfigManager>

    /**
     * The callbacks are kept in fields because the settings result arrives later, through the
     * launcher and not through this call.
     */
    private var onOverlayGranted: () -> Unit = {}
    private var onOverlayDenied: () -> Unit = {}
    /**
     * Registered when the activity is constructed, since launchers must be registered before the
     * activity reaches STARTED.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The permission is checked again instead of reading the result code, because the
            // settings screen does not report whether it was granted.
            if (Settings.canDrawOverlays(applicationContext)) {
                onOverlayGranted.invoke()
            } else {
                onOverlayDenied.invoke()
            }
        }

    fun checkOverlayPermission(
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        // When the permission is already granted, onGranted runs at once and no dialog is shown.
        if (!Settings.canDrawOverlays(applicationContext)) {
            onOverlayGranted = onGranted
            onOverlayDenied = onDenied

            OptionsDialogFragment.show(
                supportFragmentManager,
                false,
                titleResId = R.string.common_overlay_permission_dialog_title,
                content = R.string.common_overlay_permission_dialog_text,
                rightButtonTextResId = R.string.common_btn_go_to_setting,
                onRightButtonClick = {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${applicationContext.packageName}"),
                    )
                    overlayPermissionLauncher.launch(intent)
                },
            )
        } else {
            onGranted.invoke()
        }
    }

    /**
     * A shortcut that ties an Observable to this activity, so it ends at the event opposite the
     * one during which it was subscribed.
     */
    fun <T : Any> Observable<T>.bindObservableToLifecycle(): Observable<T> {
        return compose(bindToLifecycle<T>())
    }

    override fun lifecycle(): Observable<ActivityEvent> {
        // hide() exposes the stream as read-only, so callers cannot push events into the subject.
        return lifecycleSubject.hide()
    }

    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }

    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // bindActivity picks the end event from the latest one, so a subscription made after
        // CREATE ends at DESTROY, and one made after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start-side events are emitted after super returns, so subscribers see a state the
        // activity has already reached.
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }

    override fun onDestroy() {
        // Stop-side events are emitted before super, so subscriptions end while the activity is
        // still usable.
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }

    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }
}
