/*
 * Hosts the reserve charging navigation graph and picks its start destination from a screen code
 * in the launching intent. createIntent packs the code and the reservation and location ids into
 * extras. Both initViews and onNewIntent pass the intent to navigateToScreen, which re-inflates
 * the graph and hands it those extras as start arguments. With SINGLE_TOP and CLEAR_TOP,
 * relaunching a running instance arrives through onNewIntent.
 */
package vn.selnozo.charginguikit.ui.reservecharging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.extensions.inflateNavGraph
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ActivityReserveChargingBinding

class ReserveChargingActivity :
    BaseActivity<ActivityReserveChargingBinding>(ActivityReserveChargingBinding::inflate) {

    companion object {
        fun createIntent(
            context: Context,
            positionScreen: Int,
            reserveId: String?,
            locationId: String?
        ): Intent {
            return Intent(context, ReserveChargingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = bundleOf(
                    "NAVIGATE_SCREEN" to positionScreen,
                    "RESERVE_ID" to reserveId,
                    "LOCATION_ID" to locationId,
                    "iS_OPEN_FROM_MAP" to !locationId.isNullOrEmpty()
                )
                putExtras(bundle)
            }
        }
    }

    private fun navigateToScreen(intent: Intent) {
        val extras = intent.extras
        // With no extras the position is null, and a missing key reads as 0. Both fall to the else
        // branch, which opens reserveChargingFragment.
        val position = extras?.getInt("NAVIGATE_SCREEN")
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        // Screen codes passed in NAVIGATE_SCREEN select the start destination
        val destinationId = when (position) {
            32 -> {
                R.id.reserveChargingFragment
            }
            31 -> {
                R.id.reserveChargingDetailFragment
            }
            33 -> {
                R.id.chargingPointFragment
            }

            else -> {R.id.reserveChargingFragment}
        }
        inflateNavGraph(navController, R.navigation.reserve_charging_nav_graph)?.let {
            it.setStartDestination(destinationId)
            // The whole extras Bundle becomes the graph's start arguments, so the start fragment
            // can read RESERVE_ID and LOCATION_ID. If no nav host is found, navController is null
            // and the graph is never set.
            navController?.setGraph(it, intent.extras)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.navigateToScreen(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        this.navigateToScreen(intent)
    }
}
