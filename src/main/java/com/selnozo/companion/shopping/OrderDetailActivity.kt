/*
 * Launches the order detail flow. createInstance copies a caller's bundle into the intent.
 * onCreate inflates the vehicle order graph, forces its start to the order detail screen and
 * passes the intent extras as that screen's arguments.
 */
package com.selnozo.companion.shopping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.shopping.databinding.ActivityOrderDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the order detail screen. The order id ("KEY_BUNDLE_ORDER_ID") or the order detail
 * ("KEY_BUNDLE_ORDER_DETAIL") travels in the launching extras, where the detail screen reads it.
 */
@AndroidEntryPoint
class OrderDetailActivity :
    Hilt_OrderDetailActivity<ActivityOrderDetailBinding>(ActivityOrderDetailBinding::inflate) {

    companion object {
        fun createInstance(context: Context, bundle: Bundle?): Intent =
            Intent(context, OrderDetailActivity::class.java).apply {
                // A null bundle gives an intent with no extras.
                if (bundle != null) {
                    putExtras(bundle)
                }
            }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)?.navController
        // When the graph helper returns null, onCreate returns early and no graph is set.
        val navGraph = inflateNavGraph(navController, R.navigation.vehicle_order_navigation) ?: return
        // Overrides the graph's own start destination, so the vehicle order graph opens at the
        // detail screen here.
        navGraph.setStartDestination(R.id.orderDetailFragment)
        // If no NavHostFragment sits at nav_host, navController is null and no graph is set.
        navController?.setGraph(navGraph, intent.extras)
    }
}
