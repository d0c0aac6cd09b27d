/*
 * Hosts the telltales navigation graph and picks its start screen from an optional alert ID extra:
 * the alert detail fragment, which receives the ID as a graph argument, or the alert dashboard
 * when there is no ID. The graph is rebuilt on first setup and on every onNewIntent, so a reused
 * activity switches screens. createIntent builds intents that navigateToAlert can read.
 */
package com.selnozo.companion.main.ui.telltales

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityTelltalesBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TelltalesActivity : Hilt_TelltalesActivity<ActivityTelltalesBinding>(ActivityTelltalesBinding::inflate) {

    override fun setupContent(savedInstanceState: Bundle?) {
        navigateToAlert(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigateToAlert(intent)
    }

    private fun navigateToAlert(intent: Intent?) {
        // A null intent or a missing extra leaves alertID null, which selects the dashboard.
        val alertID = intent?.getStringExtra(EXTRA_ALERT_ID)
        val bundle = Bundle()
        alertID?.let { bundle.putString(EXTRA_ALERT_ID, it) }

        val currentNavController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)?.navController
        val destination = if (alertID != null) R.id.alertDetailFragment else R.id.alertDashboardFragment
        // If the nav host is not found or inflateNavGraph returns null, the current graph stays as
        // it is.
        inflateNavGraph(currentNavController, R.navigation.telltales_navigation)?.let { navGraph ->
            navGraph.setStartDestination(destination)
            currentNavController?.setGraph(navGraph, bundle)
        }
    }

    companion object {
        /**
         * The same key serves as the intent extra and as the argument key in the bundle passed to
         * the graph.
         */
        private const val EXTRA_ALERT_ID = "alertID"

        fun createIntent(context: Context, alertID: String?): Intent {
            return Intent(context, TelltalesActivity::class.java).also {
                // A null ID adds no extra, so the activity opens the dashboard.
                alertID?.let { id -> it.putExtra(EXTRA_ALERT_ID, id) }
            }
        }
    }
}
