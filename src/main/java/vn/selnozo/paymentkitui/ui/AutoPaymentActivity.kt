/*
 * Hosts the auto-payment navigation flow and picks its start screen from the launching intent.
 * createIntent packs a screen-source string and an optional VIN code. setupContent passes the intent
 * to handleIntent, which inflates one graph and starts it at either the dashboard or the detail
 * destination. Only the detail path forwards the VIN code, as start arguments.
 */
package vn.selnozo.paymentkitui.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.ActivityAutoPaymentBinding

@AndroidEntryPoint
class AutoPaymentActivity :
    Hilt_AutoPaymentActivity<ActivityAutoPaymentBinding>(ActivityAutoPaymentBinding::inflate) {

    companion object {
        private const val KEY_SCREEN_SOURCE = "KEY_SCREEN_SOURCE"
        private const val KEY_VIN_CODE = "KEY_VIN_CODE"

        fun createIntent(
            context: Context,
            screenType: String,
            vinCode: String? = null,
        ) = Intent(context, AutoPaymentActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, an existing instance is reused rather than stacked,
            // and activities above it are cleared.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            this.putExtra(KEY_SCREEN_SOURCE, screenType)
            this.putExtra(KEY_VIN_CODE, vinCode)
        }
    }

    /**
     * Retrieve the NavController from the NavHostFragment
     */
    private fun findNavController() =
        (supportFragmentManager.findFragmentById(R.id.auto_payment_nav_host) as NavHostFragment?)?.navController

    /**
     * Set up the payment dashboard by loading the navigation graph and setting the start destination
     */
    private fun setupDashboardGraph() {
        // When inflateNavGraph returns null, no graph is set.
        val navGraph = inflateNavGraph(findNavController(), R.navigation.auto_payment_nav_graph)
        if (navGraph != null) {
            navGraph.setStartDestination(R.id.autoPaymentDashBoardFragment)
            findNavController()?.setGraph(navGraph, null)
        }
    }

    /**
     * The VIN extra becomes the graph's start arguments. A missing extra is passed as a null value
     * under the same key.
     */
    private fun setupDetailGraph(intent: Intent) {
        /// Prepare arguments to pass to the payment detail screen
        val bundle = bundleOf(Pair(KEY_VIN_CODE, intent.getStringExtra(KEY_VIN_CODE)))
        val navGraph = inflateNavGraph(findNavController(), R.navigation.auto_payment_nav_graph)
        if (navGraph != null) {
            navGraph.setStartDestination(R.id.autoPaymentDetailFragment)
            findNavController()?.setGraph(navGraph, bundle)
        }
    }

    private fun handleIntent(intent: Intent) {
        // Any value other than "DETAIL_SCREEN" falls back to the dashboard. For example,
        // "DETAIL_SCREEN" starts at the detail fragment, while null or "OTHER" starts at the
        // dashboard.
        val screenType = intent.getStringExtra(KEY_SCREEN_SOURCE) ?: "DASHBOARD_SCREEN"
        Timber.d("data ${intent.getStringExtra(KEY_SCREEN_SOURCE)}")
        if (screenType == "DETAIL_SCREEN") {
            setupDetailGraph(intent)
        } else {
            setupDashboardGraph()
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        handleIntent(intent)
    }
}
