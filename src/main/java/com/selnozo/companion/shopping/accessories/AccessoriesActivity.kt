/*
 * Opens the accessories navigation graph in nav_host, with the launching intent's extras as the
 * start destination's arguments.
 */
package com.selnozo.companion.shopping.accessories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ActivityAccessoriesBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the vehicle accessories store. The launching extras become the start screen's
 * arguments, which the store page appends to its address.
 */
@AndroidEntryPoint
class AccessoriesActivity :
    Hilt_AccessoriesActivity<ActivityAccessoriesBinding>(ActivityAccessoriesBinding::inflate) {

    companion object {
        /**
         * The intent carries no extras, so the start screen gets none unless the caller adds them.
         */
        fun createInstance(context: Context): Intent = Intent(context, AccessoriesActivity::class.java)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)?.navController
        // Unlike the order detail activity, this keeps the graph's own start destination. A null
        // graph returns early and leaves the host empty.
        val navGraph = inflateNavGraph(navController, R.navigation.shopping_accessories_navigation) ?: return
        navController?.setGraph(navGraph, intent.extras)
    }
}
