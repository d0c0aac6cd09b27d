/*
 * Hosts the SOTA navigation graph and chooses its start destination from a boolean extra on the
 * launch intent. createIntent sets CLEAR_TOP and SINGLE_TOP, so a running instance is brought
 * forward and gets onNewIntent instead of a new copy being made. Both onActivityReady and
 * onNewIntent rebuild the graph through setupNavGraph.
 */
package com.selnozo.companion.sota

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.extensions.createNavGraph
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ActivitySotaBinding

class SotaActivity : BaseActivity<ActivitySotaBinding>(ActivitySotaBinding::inflate) {
    companion object {
        /**
         * A null bundle adds no extras, so KEY_LANDING_PAGE reads as false and the dashboard
         * becomes the start destination.
         */
        fun createIntent(context: Context, bundle: Bundle?) = Intent(context, SotaActivity::class.java).apply {
            bundle?.run { putExtras(this) }
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavGraph()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment
        val navController = navHostFragment?.navController
        // For example, an extra of true starts at the landing page, while a missing or false extra
        // starts at the dashboard.
        val homeDestinationId = if (intent.getBooleanExtra("KEY_LANDING_PAGE", false)) {
            R.id.sotaLandingPageFragment
        } else {
            R.id.sotaDashBoardFragment
        }
        val navGraph = createNavGraph(navController, R.navigation.sota_navigation)
        // Both the graph and the controller are nullable, and each step is skipped when its value
        // is null.
        navGraph?.run {
            setStartDestination(homeDestinationId)
            // Setting the graph with its start destination set opens the navigation host at that
            // destination, with an empty argument bundle.
            navController?.setGraph(this, bundleOf())
        }
    }
}
