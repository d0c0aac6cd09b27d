/*
 * Opens the battery-leasing navigation graph at either a dashboard or a bill-detail start
 * destination, chosen by a screen-source string extra in the launching intent. setupContent hands
 * the intent to routeByScreenSource, which picks navigateToDetail or navigateToDashboard; both
 * inflate the same graph through the nav host's controller, replace its start destination, and
 * only then set it on the controller. The companion builds launching intents with the same extra
 * keys the activity reads back, so a key renamed on one side silently yields missing values on the
 * other.
 */
package vn.selnozo.charginguikit.ui.batteryleasing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ActivityBatteryLeasingBinding

@AndroidEntryPoint
class BatteryLeasingActivity : Hilt_BatteryLeasingActivity<ActivityBatteryLeasingBinding>(ActivityBatteryLeasingBinding::inflate) {
    override fun setupContent(savedInstanceState: Bundle?) {
        // Routing runs once, from the intent that started the activity.
        routeByScreenSource(intent)

    }

    private fun navigateToDashboard() {
        val originalStartDest =
            inflateNavGraph(
                navController = getNavController(),
                navigation = R.navigation.battery_leasing_nav_graph
            )
        // Both this and the setGraph call are skipped when inflateNavGraph returns null, leaving
        // the nav host without a graph.
        originalStartDest?.setStartDestination(R.id.batteryLeasingDashboardFragment)
        originalStartDest?.let { navGraph ->
            getNavController()?.setGraph(navGraph, null)
        }
    }

    private fun navigateToDetail(intent: Intent?) {
        val billId = intent?.getStringExtra(KEY_BATTERY_LEASING_BILL_ID)
        // Nullable only when the intent itself is null; with an intent but no extra it is false.
        val isPaid = intent?.getBooleanExtra(KEY_BATTERY_LEASING_DETAIL_TYPE, false)
        val isBillTypeBE = intent?.getStringExtra(KEY_BILL_TYPE_BE)

        // Passed to setGraph as the start destination's arguments, so the detail fragment reads
        // these three values back under the same keys; absent extras arrive as nulls.
        val bundle = bundleOf(
            KEY_BATTERY_LEASING_BILL_ID to billId,
            KEY_BATTERY_LEASING_DETAIL_TYPE to isPaid,
            KEY_BILL_TYPE_BE to isBillTypeBE
        )

        inflateNavGraph(
            navController = getNavController(),
            navigation = R.navigation.battery_leasing_nav_graph
        )?.let { navGraph ->
            navGraph.setStartDestination(R.id.batteryLeasingDetailFragment)
            getNavController()?.setGraph(navGraph, bundle)
        }
    }

    private fun routeByScreenSource(intent: Intent?) {
        Timber.d("data ${intent?.getStringExtra(KEY_SCREEN_SOURCE)}")
        // A missing extra or any value other than DETAIL_SCREEN, for example "DASHBOARD_SCREEN" or
        // "", ends in the dashboard branch.
        val source = intent?.getStringExtra(KEY_SCREEN_SOURCE) ?: DASHBOARD_SCREEN
        when (source) {
            DETAIL_SCREEN -> navigateToDetail(intent)
            else -> navigateToDashboard()
        }
    }

    /**
     * Looks the nav host up by id on each call and returns null when no fragment has that id.
     */
    private fun getNavController(): NavController? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.battery_leasing_nav_host) as NavHostFragment?
        return navHostFragment?.navController
    }

    companion object {
        const val KEY_SCREEN_SOURCE = "KEY_SCREEN_SOURCE"
        const val DASHBOARD_SCREEN = "DASHBOARD_SCREEN"
        const val DETAIL_SCREEN = "DETAIL_SCREEN"
        const val KEY_BATTERY_LEASING_BILL_ID = "KEY_BATTERY_LEASING_BILL_ID"
        const val KEY_BATTERY_LEASING_DETAIL_TYPE = "KEY_BATTERY_LEASING_DETAIL_TYPE"
        const val KEY_BILL_TYPE_BE = "KEY_BILL_TYPE_BE"

        /**
         * Sets only the screen source, so when used with DETAIL_SCREEN the detail destination gets
         * a null bill id, a false paid flag and a null bill type.
         */
        fun createIntent(
            context: Context,
            screenType: String
        ): Intent {
            val intent = Intent(context, BatteryLeasingActivity::class.java)
            intent.putExtra(KEY_SCREEN_SOURCE, screenType)
            return intent
        }

        /**
         * screenType still decides the route; the bill extras reach the detail fragment only when
         * it equals DETAIL_SCREEN.
         */
        fun createDetailIntent(
            context: Context,
            screenType: String,
            billId: String,
            isPaid: Boolean,
            billTypeBe: String
        ): Intent {
            val intent = Intent(context, BatteryLeasingActivity::class.java)
            intent.putExtra(KEY_SCREEN_SOURCE, screenType)
            intent.putExtra(KEY_BATTERY_LEASING_BILL_ID, billId)
            intent.putExtra(KEY_BATTERY_LEASING_DETAIL_TYPE, isPaid)
            intent.putExtra(KEY_BILL_TYPE_BE, billTypeBe)
            return intent
        }
    }
}
