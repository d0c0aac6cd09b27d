/*
 * Hosts the promotion navigation graph and picks its start screen from the optional promotion id
 * extra. A missing or empty id opens the dashboard, and any other id opens the detail screen.
 * createIntent builds the launch intent. onCreate inflates the graph after the base setup runs,
 * and all intent extras become the start destination's arguments.
 */
package com.selnozo.companion.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.promotion.databinding.ActivityPromotionListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionActivity : Hilt_PromotionActivity<ActivityPromotionListBinding>(ActivityPromotionListBinding::inflate) {
    override fun hasSharedElementTransition(): Boolean = true

    companion object {
        const val KEY_ID = "promotionId"

        /**
         * A null promotionId is still stored under KEY_ID. setupNavGraph reads it back as null and
         * opens the dashboard.
         */
        fun createIntent(context: Context, promotionId: String?): Intent {
            val intent = Intent(context, PromotionActivity::class.java)
            intent.putExtra(KEY_ID, promotionId)
            return intent
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHost?.navController
        // Open the detail screen directly when a promotion id was passed in
        val startId = when (intent.getStringExtra(KEY_ID)) {
            null, "" -> R.id.promotionDashBoardFragment
            else -> R.id.promotionDetailFragment
        }

        // The start destination has to be set on the inflated graph before setGraph. If the graph
        // or nav controller is null, no graph is set.
        inflateNavGraph(navController, R.navigation.promotion_navigation)?.let { graph ->
            graph.setStartDestination(startId)
            // Passing intent.extras gives the start fragment the promotionId under KEY_ID.
            navController?.setGraph(graph, intent.extras)
        }
    }
}
