/*
 * Hosts the roadside-assistance history screen and rebuilds its navigation graph from the
 * launching intent whenever the activity is created or handed a new intent. setupNavGraph finds
 * the NavHostFragment, inflates the history graph, fixes its start destination and attaches three
 * default arguments copied from intent extras: state, created date and sub id. It then installs
 * the graph, so the start fragment receives those values as its arguments.
 */
package com.selnozo.companion.main.ui.rsahistory

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityRsaHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RsaHistoryActivity : Hilt_RsaHistoryActivity<ActivityRsaHistoryBinding>(
    ActivityRsaHistoryBinding::inflate
) {

    // Navigation is set up in onCreate and onNewIntent instead.
    override fun setupContent(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavGraph()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must run before setupNavGraph, which reads extras through intent; otherwise
        // the old extras would be reused.
        setIntent(intent)
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        // If there is no controller or the helper yields null, the block is skipped and the
        // current graph stays in place.
        inflateNavGraph( navController, R.navigation.rsa_history_navigation)?.let { graph ->
            graph.setStartDestination(R.id.rsaHistoryFragment)
            graph.addArgument(
                "key_rsa_history_state",
                NavArgument.Builder().setDefaultValue(intent?.getStringExtra("key_rsa_history_state"))
                    .setType(NavType.StringType).build()
            )
            // A missing created-date extra becomes 0L, not null, so the fragment then receives 0.
            graph.addArgument(
                "key_rsa_history_created_date",
                NavArgument.Builder().setDefaultValue(intent?.getLongExtra("key_rsa_history_created_date", 0L))
                    .setType(NavType.LongType).build()
            )
            graph.addArgument(
                "key_rsa_history_sub_id",
                NavArgument.Builder().setDefaultValue(intent?.getStringExtra("key_rsa_history_sub_id"))
                    .setType(NavType.StringType).build()
            )
            // Setting the graph replaces the current one and opens the start destination with
            // these defaults as its arguments.
            navController?.graph = graph
        }
    }

    companion object
}
