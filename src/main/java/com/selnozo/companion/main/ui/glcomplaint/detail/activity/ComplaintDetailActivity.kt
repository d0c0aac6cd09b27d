/*
 * Shows complaint details by loading complaint_detail_navigation into the nav_host fragment. It
 * starts at the GL detail fragment when buildConfigManager reports GL complaints enabled, and at
 * the plain detail fragment otherwise. The graph is rebuilt from setupContent and again on every
 * new intent.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityComplaintDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComplaintDetailActivity :
    Hilt_ComplaintDetailActivity<ActivityComplaintDetailBinding>(ActivityComplaintDetailBinding::inflate) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * A new intent delivered to this running activity rebuilds the graph, which returns navigation
     * to the chosen start fragment.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        bindNavGraph()
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        bindNavGraph()
    }

    private fun bindNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val startDestination = if (buildConfigManager.isGlComplaintEnabled()) {
            R.id.glComplaintDetailFragment
        } else {
            R.id.complaintDetailFragment
        }
        inflateNavGraph(
            navController = navController,
            navigation = R.navigation.complaint_detail_navigation
        )?.apply {
            // The start destination is set before the graph is given to the controller, because
            // assigning a graph navigates to the start destination it holds.
            setStartDestination(startDestination)
            // If nav_host is not found, navController is null and no graph is attached.
            navController?.graph = this
        }

    }

    companion object {
        fun createIntent(context: Context, complaintId: String): Intent {
            return Intent(context, ComplaintDetailActivity::class.java).apply {
                // Code reading the id must use this same literal key.
                putExtra("KEY_EXTRA_COMPLAINT_ID", complaintId)
            }
        }
    }
}
