/*
 * Hosts the car management navigation graph and chooses which screen it opens from the
 * open_page_position extra and the ROLE_MANAGEMENT_FLOW_GLOBAL feature flag. On first creation it
 * inflates the graph with that screen as the start destination. When a new intent arrives it
 * navigates to the chosen screen with single-top options instead. Positions 30 and 29 open the
 * ownership transfer and claim flows, and any other value opens a role management screen whose
 * variant depends on the flag.
 */
package com.selnozo.vehicle.caraccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.ActivityCarManagementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RoleManagementActivity :
    Hilt_RoleManagementActivity<ActivityCarManagementBinding>(ActivityCarManagementBinding::inflate) {
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private fun isRoleManagementFlowEnabled(): Boolean {
        return buildConfigManager.isEnabled(MarketFeatures.ROLE_MANAGEMENT_FLOW_GLOBAL)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    private fun openInitialPage(isOnTop: Boolean) {
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHost?.navController
        // Stays empty unless position 30 is chosen; it becomes the start or navigation arguments.
        var args = bundleOf()
        // This is null when the intent has no extras, for example one from createIntent, so the
        // choice falls through to the feature-flag check.
        val pagePosition = intent?.extras?.getInt("open_page_position")
        val startPageId =
            when {
                // Ownership transfer in progress
                pagePosition == 30 -> {
                    val vinCode = intent?.extras?.getString("key_vincode")
                    args = bundleOf(
                        "key_vincode_transfer" to vinCode,
                        "key_role" to UserRole.NewOwnerTransferring.value
                    )
                    if (isRoleManagementFlowEnabled()) {
                        R.id.GLClaimOwnershipFragment
                    } else {
                        R.id.transferInProgressFragment
                    }
                }
                // Claim ownership
                pagePosition == 29 -> {
                    R.id.claimOwnershipFragment
                }
                isRoleManagementFlowEnabled() -> {
                    R.id.GLRoleManagementFragment
                }
                else -> {
                    R.id.roleManagementFragment
                }
            }
        // On first open the graph itself is replaced so the chosen screen becomes its root. If the
        // graph cannot be inflated, nothing is set.
        if (!isOnTop) {
            val graph = inflateNavGraph(
                navController,
                R.navigation.car_management_navigation
            )
            graph?.setStartDestination(startPageId)
            graph?.let {
                navController?.setGraph(it, args)
            }
            return
        }
        // When called from onNewIntent this navigates on the existing graph, and the single-top
        // option reuses the destination if it is already on top.
        navController?.navigate(startPageId, args, navOptions { applySingleTopOptions() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run after super.onCreate so the NavHostFragment exists when findFragmentById is
        // called.
        openInitialPage(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Launch activity in singleTop mode if activity is already instantiated with same (screen) destination
        // => call onNewIntent function instead of executing onCreate function => no new instance is created.
        openInitialPage(true)
    }

    /**
     * Reuses the top destination instead of pushing a second copy when it matches the target.
     */
    private fun NavOptionsBuilder.applySingleTopOptions() {
        this.launchSingleTop = true
    }

    companion object {
        /**
         * Carries no extras, so the activity opens the flag-selected role management screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RoleManagementActivity::class.java)
        }
    }
}
