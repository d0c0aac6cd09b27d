/*
 * Hosts the authentication flow. setupContent inflates the authentication graph and picks its
 * start screen from a boolean in the "BUNDLE" extra. On rooted devices it shows a dialog that
 * finishes the activity; otherwise it collects the remote config flow in lifecycleScope. A
 * preference flag can make back close the whole task once, and restart relaunches the activity
 * without animation.
 */
package com.selnozo.companion.authentication.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.ActivityAuthenBinding
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.catchWithDefault
import com.selnozo.companion.core.utils.checkroot.RootUtil
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import timber.log.Timber

@AndroidEntryPoint
class AuthenActivity :
    Hilt_AuthenActivity<ActivityAuthenBinding>(ActivityAuthenBinding::inflate) {

    companion object {
        fun createIntent(context: Context) = Intent(context, AuthenActivity::class.java)
    }

    @Inject
    lateinit var prefs: AppSharedPreference

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    override fun isNotificationEnabled(): Boolean = false

    override fun shouldCheckAppUpdate(): Boolean = true

    /**
     * Both auto-logout dialog hooks do nothing on this screen.
     */
    override fun dismissAutoLogoutDialogOnLogin() {}

    override fun showAutoLogoutDialogIfExpired() {}

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed always runs first. The flag is cleared before finishAffinity, so it
        // only acts once.
        val notNavigateToMainWhenLoggedIn =
            prefs.getBooleanSafely("not_navigate_to_main_when_logged_in", false)
        if (notNavigateToMainWhenLoggedIn) {
            prefs.put("not_navigate_to_main_when_logged_in", false)
            finishAffinity()
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // The cast is nullable, so if no NavHostFragment is found, navGraph is null and every
        // graph step below is skipped.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val navGraph = navHostFragment?.let {
            val navInflater = navController?.navInflater
            navInflater?.inflate(R.navigation.authen_navigation)
        }

        // A missing bundle or key gives false, which starts at the login screen.
        val showWelcome =
            intent?.getBundleExtra("BUNDLE")?.getBoolean("show_welcome")
                ?: false

        if (showWelcome) {
            navGraph?.setStartDestination(R.id.welcomeFragment)
        } else {
            navGraph?.setStartDestination(R.id.loginFragment)
        }
        // The start destination is set before setGraph, so the graph opens on the chosen screen.
        navGraph?.let {
            navController?.setGraph(it, null)
        }

        if (RootUtil.isRooted()) {
            OptionsStateDialogFragment.show(supportFragmentManager,
                isCancelable = true,
                iconRes = R.drawable.ic_error_dialog,
                titleRes = R.string.login_error_device_not_support_title,
                subTitle = SpannableString(getString(R.string.login_error_device_not_suppoty_desc))
            ) {
                finish()
            }

            Timber.d("root device")
            // Returning here means rooted devices never start remote config collection.
            return
        } else {
            Timber.d("not root device")
        }

        observeRemoteConfig()
    }

    private fun observeRemoteConfig() {
        // launchIn(lifecycleScope) ties the collection to this activity's lifecycle.
        remoteConfigManager.run().catchWithDefault(Unit).launchIn(lifecycleScope)
    }

    fun restart() {
        val intent = Intent(this, AuthenActivity::class.java)
        // overridePendingTransition(0, 0) is called around finish and the new start, and
        // FLAG_ACTIVITY_NO_ANIMATION is set, so the relaunch shows no transition.
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }
}
