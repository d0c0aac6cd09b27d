/*
 * Provides a base screen that builds a view binding from a factory, applies locale, theme,
 * edge-to-edge display and optional shared-element transitions, then hands off to the subclass
 * through setupContent. In onCreate it also handles a restore without a ready app state and starts
 * the update check, and it watches the session so the expiry dialog closes on login. Each onResume
 * shows pending notifications and, once the app state is ready and a user is logged in, the
 * session-expired dialog. The binding lives only from onCreate until onDestroy.
 */
package com.selnozo.companion.core.base.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.enableEdgeToEdge
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.SessionState
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.motion.MotionManager
import com.selnozo.companion.core.base.theme.ThemeEngine
import kotlin.system.exitProcess

/**
 * Subclasses pass a factory such as an inflate function, which is called once in onCreate with the
 * activity's layoutInflater.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> VB,
) : HiltActivity() {

    /**
     * One tag lets the dialog be found later, so showAutoLogoutDialogIfExpired and
     * dismissAutoLogoutDialogOnLogin act on the same fragment.
     */
    private val autoLogoutDialogTag: String = "AUTO_LOGOUT_DIALOG_TAG"

    companion object

    /**
     * Stays null before onCreate and after onDestroy, so getViewBinding throws in those windows.
     */
    private var _viewBinding: VB? = null

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here, before any resource is read, makes the whole activity
        // use the app's chosen locale.
        super.attachBaseContext(VFLocale.getInstance().localize(newBase))
    }

    open fun shouldCheckAppUpdate(): Boolean = false

    open fun isNotificationEnabled(): Boolean = true

    protected open fun createEnterTransition(context: Context): MaterialContainerTransform? {
        return MotionManager.createEnterTransition(context)
    }

    protected open fun createReturnTransition(context: Context): MaterialContainerTransform? {
        return MotionManager.createReturnTransition(context)
    }

    abstract fun setupContent(savedInstanceState: Bundle?)

    /**
     * Called once from onCreate, and the subscription ends with the activity through
     * bindObservableToLifecycle.
     */
    open fun dismissAutoLogoutDialogOnLogin() {
        // The dialog is dismissed on the first LoggedIn state delivered, also when other states come
        // before it.
        sessionManager.get().getSessionRelay()
            .observeOnMain()
            .filter { it == SessionState.LoggedIn }
            .take(1)
            .doOnNext {
                (supportFragmentManager.findFragmentByTag(this@BaseActivity.autoLogoutDialogTag) as? OptionsDialogFragment)?.dismiss()
            }
            .bindObservableToLifecycle()
            .subscribeSafelyOnNext()
    }

    /**
     * Returns without showing anything unless the app state is ready and a user is logged in.
     */
    open fun showAutoLogoutDialogIfExpired() {
        if (!appStateManager.get().isReady()) {
            return
        }
        if (!sessionManager.get().isLoggedIn()) {
            return
        }
        // Closing the dialog clears the stored last active time, signs out and opens
        // authentication in a new task.
        OptionsDialogFragment.show(
            fm = supportFragmentManager,
            titleResId = R.string.login_error_session_expired_title,
            content = R.string.login_error_session_expired_desc,
            rightButtonTextResId = R.string.common_btn_ok,
            onDismiss = {
                preference.put("last_active_time", 0L)
                sessionManager.get().signOut()
                appNavigator.navigateToAuthenticationInNewTask(this)
            },
            tag = autoLogoutDialogTag,
        )
    }

    open fun shouldHandleActivityResult(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to the in-app update manager so it can react to its own
        // update flow.
        inAppUpdate.get().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Order matters: edge-to-edge and theme come before inflation, and transitions need the
     * content view to already be set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isEdgeToEdgeEnabled()) {
            enableEdgeToEdge()
        }

        // Applied before the binding inflates so the views pick up the theme's attributes.
        applyTheme()

        _viewBinding = bindingFactory(layoutInflater)
        setContentView(getViewBinding().root)

        if (hasSharedElementTransition()) {
            applyEnterSharedElementTransition()
            applyExitSharedElementTransition()
        }

        // setupContent runs on a fresh start and on a restore with a ready app state, receiving
        // the restored state.
        if (savedInstanceState == null) {
            setupContent(savedInstanceState)
        } else {
            if (!appStateManager.get().isReady()) {
                // Restored without a ready app state: go back to authentication and kill the process.
                appNavigator.navigateToAuthenticationInNewTask(this)
                exitProcess(0)
            }
            setupContent(savedInstanceState)
        }

        if (shouldCheckAppUpdate()) {
            inAppUpdate.get().checkForUpdate()
        }

        dismissAutoLogoutDialogOnLogin()
    }

    protected open fun applyEnterSharedElementTransition() {
        // Without the extra there is no shared element to match, so no enter transition is set up.
        val transitionName = intent?.getStringExtra("EXTRA_TRANSITION_NAME") ?: return

        findViewById<View>(android.R.id.content).transitionName = transitionName
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        // With the overlay off, the morphing container is drawn inside the normal view hierarchy.
        window?.sharedElementsUseOverlay = false
        window.sharedElementEnterTransition = createEnterTransition(this)
        window.sharedElementReturnTransition = createReturnTransition(this)
    }

    protected open fun applyExitSharedElementTransition() {
        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window?.sharedElementsUseOverlay = false
        // Both exit and reenter use a hold transition, which keeps this screen visible under the
        // incoming one.
        window.sharedElementExitTransition =
            MotionManager.createHoldTransition(this)
        window?.sharedElementReenterTransition =
            MotionManager.createHoldTransition(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the views after destruction so the binding does not outlive the activity.
        _viewBinding = null
    }

    fun getViewBinding(): VB {
        return _viewBinding ?: throw NullPointerException("viewBinding is null!!")
    }

    // The same binding read as a property.
    val viewBinding: VB
        /**
         * Without a separate JVM name, this getter would compile to getViewBinding and clash with
         * the method above.
         */
        @JvmName("viewBindingValue") get() = getViewBinding()

    val binding: VB
        get() = getViewBinding()

    open fun applyTheme() {
        // Falls back to theme value 2 when no "appTheme" preference is stored.
        ThemeEngine.applyTheme(this, preference.getInt("appTheme", 2))
    }

    open fun isEdgeToEdgeEnabled(): Boolean = true

    open fun hasSharedElementTransition(): Boolean = false

    override fun onResume() {
        super.onResume()

        // Runs on every resume and passes this activity's lifecycle, along with the subclass's
        // choice of whether dialogs are allowed.
        notificationDisplayManager.get().showDialog(
            lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this),
            allowToShowDialog = isNotificationEnabled(),
            fragmentManager = supportFragmentManager,
        )

        // Checked on each resume, so an expired session is shown when the user comes back to the
        // screen.
        showAutoLogoutDialogIfExpired()
    }

}
