/*
 * Hosts the main screen around a bottom navigation view and answers MainDelegate calls from other
 * screens. onCreate starts the HERE manager, which onDestroy stops, and checks a remote-config
 * maintenance flag. Setup selects the first tab from the open_page_position extra; onNewIntent
 * reuses the same codes 21 to 24 to switch tabs in a running instance. Back on the home tab asks
 * before exiting, while back on any other tab returns to home. Shopping badges and per-VIN
 * location-sharing dialogs are driven from outside, and every resume asks the view model to clear.
 */
package com.selnozo.companion.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.DialogUtils
import com.selnozo.companion.feature.navigation.presentation.TabNavigationContainerFragment
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ActivityMainBinding
import com.selnozo.companion.main.ui.dialog.LocationSharingOffDialog
import com.selnozo.companion.map.manager.HEREManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    MainDelegate {
    private val viewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var hereManager: HEREManager

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private var locationSharingOffDialog: LocationSharingOffDialog? = null

    /**
     * Returns true only when keep_me_logged_in reads true and the current intent has no true
     * SKIP_CHECK_UPDATE extra; an absent extra counts as false.
     */
    override fun shouldCheckAppUpdate(): Boolean =
        preference.getBooleanSafely("keep_me_logged_in", false) && !intent.getBooleanExtra(
            "SKIP_CHECK_UPDATE",
            false
        )

    override fun applyTheme() {
        setTheme(R.style.Theme_Dark_MainScreen)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupBottomNavigation()
    }

    private fun setupBottomNavigation() {
        // Missing extras or a missing key give 0, which keeps the navigation view's default tab.
        // Codes 21 to 24 pick a tab tag, and any other non-zero code falls back to HomeFragment.
        val openPagePosition = intent?.extras?.getInt("open_page_position") ?: 0
        if (openPagePosition != 0) {
            val startDestination = when (openPagePosition) {
                // These codes mirror the menu ids in onNewIntent; for example, 22 gives
                // ServiceFragment here and service_navigation there.
                21 -> "TabNavigationContainerFragment"
                22 -> "ServiceFragment"
                23 -> "SettingFragment"
                24 -> "ShoppingFragment"
                else -> "HomeFragment"
            }
            viewBinding.navView.setupWithMainActivity(
                activity = this,
                defaultTag = startDestination
            )
        } else {
            viewBinding.navView.setupWithMainActivity(activity = this)
        }
    }

    private fun showMaintenanceDialogIfNeeded(activity: Activity?) {
        // Reads the currently activated remote-config value once, during onCreate. A null activity
        // skips the dialog.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.getBoolean("system_is_maintenance").apply {
            if (this) {
                activity?.let { DialogUtils.showMaintenanceDialog(it) }
            }
        }
    }

    /**
     * Clear badge
     */
    private fun clearBadge(menuIdRes: Int) {
        // getBadge returns null when no badge exists yet, so clearing a badge that was never shown
        // does nothing.
        viewBinding.navView.getBadge(menuIdRes)?.apply {
            isVisible = false
            clearNumber()
        }
    }

    /**
     * Show badge with value
     */
    private fun showBadge(menuIdRes: Int, alerts: Int? = null) {
        // getOrCreateBadge reuses an existing badge. When alerts is null, any old count is
        // cleared, leaving a plain red dot.
        viewBinding.navView.getOrCreateBadge(menuIdRes).apply {
            isVisible = true
            backgroundColor = ContextCompat.getColor(
                this@MainActivity,
                R.color.color_CA70000_dot_red_shopping
            )
            badgeTextColor = ContextCompat.getColor(this@MainActivity, R.color.white)
            alerts?.let { number = it } ?: clearNumber()
        }
    }

    /**
     * Update shopping order badge
     */
    fun updateShoppingBadge(isHaveOrder: Boolean) {
        if (isHaveOrder) {
            // No count is passed, so the shopping tab shows only a dot.
            showBadge(R.id.shopping_navigation)
        } else {
            clearBadge(R.id.shopping_navigation)
        }
    }

    override fun refreshTabContainer() {
        // Finds the map tab container by the same tag setupBottomNavigation uses for code 21. A
        // fragment that is missing or of another type is ignored.
        val fragment = supportFragmentManager.findFragmentByTag("TabNavigationContainerFragment")
        (fragment as? TabNavigationContainerFragment)?.refreshMapFragment()
    }

    override fun showLocationSharingOffDialog(vinCode: String) {
        // Check pref location sharing dialog not shown yet
        if (preference.getBooleanSafely("LocationSharingOff_$vinCode")) {
            return
        }
        // Any dialog still showing is dismissed first so two never stack. The field is then
        // replaced with the new instance.
        locationSharingOffDialog?.dismiss()
        locationSharingOffDialog = LocationSharingOffDialog.newInstance(vinCode)
        locationSharingOffDialog?.show(supportFragmentManager, LocationSharingOffDialog.getDeclaringClassName())
    }

    override fun onBackPressed() {
        // On the home tab, back asks for confirmation and runs the default back handling only on
        // Yes; on other tabs it switches to home instead of leaving.
        val currentDestinationId = viewBinding.navView.selectedItemId
        when (currentDestinationId) {
            R.id.home_navigation -> {
                OptionsDialogFragment.showDialog(
                    supportFragmentManager,
                    titleStrRes = R.string.CA10001_exit_app_dialog_title,
                    messageStrRes = R.string.CA10001_exit_app_dialog_message,
                    negativeButtonStringRes = R.string.common_btn_no,
                    positiveButtonStringRes = R.string.common_btn_yes,
                    onPositiveButtonSelected = { super.onBackPressed() }
                )
            }

            else -> {
                viewBinding.navView.selectedItemId = R.id.home_navigation
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here and stopped in onDestroy, so the manager runs for this activity's lifetime.
        hereManager.start()
        showMaintenanceDialogIfNeeded(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        hereManager.stop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as in shouldCheckAppUpdate and
        // setupBottomNavigation, see the new extras.
        setIntent(intent)
        val pushNotificationType = intent.extras?.getInt(
            "open_page_position",
            0
        ) ?: 0

        // A push with open_page_position 23 selects account_navigation; absent or unknown codes
        // select home.
        val selectDestinationId = when (pushNotificationType) {
            21 -> R.id.map_navigation
            22 -> R.id.service_navigation
            23 -> R.id.account_navigation
            24 -> R.id.shopping_navigation
            else -> R.id.home_navigation
        }
        viewBinding.navView.selectedItemId = selectDestinationId
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first start, so the clear repeats each time the
        // activity returns to the foreground.
        viewModel.requestClear()
    }

    companion object
}
