/*
 * Hosts the vehicle-order navigation graph and picks its first screen from the activity's current
 * intent. On a fresh create it inflates the graph, sets the start destination and installs it with
 * the intent extras. When a new intent reaches a running instance, it navigates to the chosen
 * screen with single-top options instead of rebuilding the graph.
 */
package com.selnozo.companion.shopping.trackorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ActivityCarOrderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarOrderActivity : Hilt_CarOrderActivity<ActivityCarOrderBinding>(ActivityCarOrderBinding::inflate) {

    companion object {
        /**
         * A null bundle yields an intent with no extras, which later leads to the order list
         * screen.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent =
            Intent(context, CarOrderActivity::class.java).apply {
                if (bundle != null) {
                    this.putExtras(bundle)
                }
            }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavigation(isOnTop = false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavigation(isOnTop = true)
    }

    private fun setupNavigation(isOnTop: Boolean) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        // A string under "KEY_BUNDLE_ORDER_ID" opens order tracking, while a missing or non-string
        // extra opens the order list.
        val startDestination = if (intent.getStringExtra("KEY_BUNDLE_ORDER_ID") != null) {
            R.id.orderTrackingFragment
        } else {
            R.id.carOrderFragment
        }
        if (isOnTop.not()) { // reset route when start fresh activity
            val navGraph = inflateNavGraph(
                navController,
                R.navigation.vehicle_order_navigation
            )
            navGraph?.setStartDestination(startDestination)
            // If inflation returns null, the method returns without installing a graph, and the
            // extras become the start destination's arguments.
            navController?.setGraph(navGraph ?: return, this.intent.extras)
        } else {
            // launchSingleTop stops a second copy of the destination from stacking when it is
            // already on top.
            navController?.navigate(
                resId = startDestination,
                args = intent.extras,
                navOptions = getNavOptions()
            )
        }
    }

    private fun getNavOptions() = navOptions {
        configureNavOptions(this)
    }

    private fun configureNavOptions(builder: NavOptionsBuilder) {
        builder.apply {
            launchSingleTop = true
        }
    }

    override fun hasSharedElementTransition(): Boolean {
        return true
    }
}
