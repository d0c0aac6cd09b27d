/*
 * Shows the booking history screen: the generated Hilt base class receives the binding inflater,
 * and on creation and on each new intent the activity installs the booking history navigation
 * graph, starting at bookingHistoryFragment.
 */
package com.selnozo.companion.main.ui.bookinghistory

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityBookingHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingServiceHistoryActivity :
    Hilt_BookingServiceHistoryActivity<ActivityBookingHistoryBinding>({ layoutInflater ->
        ActivityBookingHistoryBinding.inflate(layoutInflater)
    }) {
    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val navGraph = inflateNavGraph(
            navController, R.navigation.booking_history_navigation
        )
        // The graph is set up only when inflateNavGraph returns one, so a missing nav_host
        // fragment leaves navigation unset without throwing.
        navGraph?.apply {
            setStartDestination(R.id.bookingHistoryFragment)
            // Assigning the graph again on a new intent replaces the current graph, so navigation
            // restarts at bookingHistoryFragment.
            navController?.graph = this
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavigation()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavigation()
    }

    companion object
}
