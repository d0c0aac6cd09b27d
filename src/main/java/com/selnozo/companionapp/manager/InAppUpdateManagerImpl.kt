/*
 * Drives Google Play in-app updates for one host activity. checkForUpdate asks Play for update
 * info and starts an immediate flow when the remote config flag "force_update" is on and immediate
 * updates are allowed, or when the host is an AuthenActivity; otherwise it starts a flexible flow.
 * A flexible flow registers an install-state listener that shows an indefinite restart snackbar
 * once the download completes, and the snackbar's action calls completeUpdate. The instance
 * observes the activity lifecycle: each resume re-checks for an already downloaded update, and
 * destroy drops the listener. The host must forward onActivityResult, and the injected context
 * must be a FragmentActivity because it is cast in init and in the flows.
 */
package com.selnozo.companionapp.manager

import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.managers.IAppUpdateManager
import com.selnozo.companionapp.R
import timber.log.Timber

class InAppUpdateManagerImpl @Inject constructor(
    @ActivityContext private val context: Context
) : IAppUpdateManager, LifecycleEventObserver {

    companion object {
        /**
         * Passed to both update flows and matched in onActivityResult; results carrying any other
         * request code are ignored.
         */
        const val UPDATE_REQUEST_CODE = 8686
    }

    /**
     * Created on first access, so AppUpdateManagerFactory runs only when a check, a resume or a
     * listener removal first needs the manager.
     */
    private val appUpdateManagerLazy = lazy {
        createAppUpdateManager()
    }

    private val appUpdateManager: AppUpdateManager by appUpdateManagerLazy

    /**
     * Non-null only while a flexible flow's listener is registered; it is cleared on terminal
     * install states, on destroy and before a new one is registered, so at most one is registered
     * at a time.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    init {
        // The cast throws ClassCastException if the injected context is not a FragmentActivity;
        // registering here ties this instance to that activity's lifecycle.
        Timber.d("[InAppUpdate] -> init")
        (context as FragmentActivity).lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Runs on every resume, so a flexible update that finished downloading while the
                // activity was in the background still prompts a restart.
                checkDownloadedUpdate()
            }

            Lifecycle.Event.ON_DESTROY -> {
                unregisterInstallListener()
            }

            else -> {
                // NOP
            }
        }
    }

    /**
     * Trigger callback received from startUpdateFlowForResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            // Only a cancelled flow while force_update is true shows the dialog; a cancelled
            // optional update or any other result code does nothing.
            if (resultCode == Activity.RESULT_CANCELED && isForceUpdate()) {
                showForceUpdateDialog()
            }
        }
    }

    override fun checkForUpdate() {
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(this::handleUpdateInfo)
            .addOnFailureListener(this::logUpdateError)
    }

    //region Private Functions

    private fun handleUpdateInfo(info: AppUpdateInfo) {
        val updateAvailability = info.updateAvailability()
        Timber.d("[InAppUpdate] -> updateAvailability: $updateAvailability")
        // Any other availability value only logs.
        if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
            val isForceUpdate = isForceUpdate()
            // Example: if force_update is true but the info does not allow IMMEDIATE and the host
            // is not an AuthenActivity, the flexible flow runs. On an AuthenActivity the immediate
            // flow starts even when force_update is false, without checking isUpdateTypeAllowed.
            if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && isForceUpdate) {
                startImmediateUpdate(info)
            } else if (context is AuthenActivity) {
                startImmediateUpdate(info)
            } else {
                startFlexibleUpdate(info)
            }
        } else {
            Timber.d("[InAppUpdate] -> update not avaiable")
        }
    }

    private fun logUpdateError(exception: Exception) {
        Timber.e("[InAppUpdate] ${exception.localizedMessage}")
    }

    /**
     * Read from the remote config singleton on each call, so it reflects the latest activated
     * value; getBoolean returns false when no value is set.
     */
    private fun isForceUpdate() = FirebaseRemoteConfig.getInstance().getBoolean("force_update")

    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        // Dropping any earlier listener first keeps repeated checks from stacking listeners.
        unregisterInstallListener()
        installStateListener = InstallStateUpdatedListener(this::onInstallStateChanged)
        appUpdateManager.registerListener(installStateListener!!)
        // The outcome of this flow comes back through onActivityResult with UPDATE_REQUEST_CODE.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            context as FragmentActivity,
            UPDATE_REQUEST_CODE
        )
    }

    private fun onInstallStateChanged(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                // The listener is removed before the snackbar is shown, so later state callbacks
                // cannot show another one.
                unregisterInstallListener()
                showRestartSnackbar()
            }
            // Terminal states just stop listening; non-terminal statuses such as downloading are
            // ignored.
            InstallStatus.CANCELED,
            InstallStatus.INSTALLED,
            InstallStatus.FAILED -> {
                unregisterInstallListener()
            }
        }
    }

    private fun unregisterInstallListener() {
        installStateListener?.let {
            appUpdateManager.unregisterListener(it)
        }
        // Clearing the field makes a second call, such as ON_DESTROY after DOWNLOADED, a no-op.
        installStateListener = null
    }

    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            context as FragmentActivity,
            UPDATE_REQUEST_CODE
        )
    }

    private fun createAppUpdateManager() = AppUpdateManagerFactory.create(context)

    private fun checkDownloadedUpdate() {
        // Checks installStatus rather than availability; a failed lookup is not handled here.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showRestartSnackbar()
            }
        }
    }

    private fun showRestartSnackbar() {
        // Anchored to the activity's content view; LENGTH_INDEFINITE keeps it visible until the
        // user acts on it or it is dismissed.
        val snackbar = Snackbar.make(
            (context as FragmentActivity).findViewById(android.R.id.content),
            context.getString(R.string.CA10001_update_flexible_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setTextColor(Color.WHITE)
        snackbar.setAction(
            snackbar.context.getString(R.string.CA10001_update_flexible_restart)
        ) { onRestartClicked(it) }
        snackbar.setActionTextColor(Color.WHITE)
        snackbar.show()
    }

    private fun onRestartClicked(view: View) {
        // Asks Play to install the downloaded update, which restarts the app.
        appUpdateManager.completeUpdate()
    }

    private fun showForceUpdateDialog() {
        // Not cancelable, so the user must either close the activity or retry; retrying reruns
        // checkForUpdate and can start the immediate flow again.
        OptionsDialogFragment.createPopup(
            fm = (context as FragmentActivity).supportFragmentManager,
            cancelable = false,
            title = context.getString(R.string.login_error_force_update_title),
            message = context.getString(R.string.login_error_force_update_desc),
            topLabelText = context.getString(R.string.common_btn_close),
            primaryBtnText = "Ok",
            onTopActionClick = ::finishActivity,
            onPrimaryActionClick = ::retryUpdateCheck
        )
    }

    private fun finishActivity() {
        (context as FragmentActivity).finish()
    }

    private fun retryUpdateCheck() {
        checkForUpdate()
    }
}
