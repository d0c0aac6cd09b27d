/*
 * Hosts the smart feature package navigation graph and picks its first screen from a launch flag.
 * The graph is set up in onCreate after super.onCreate, and again in onNewIntent. setupNavGraph
 * finds the NavHostFragment, inflates smart_feature_navigation, sets the start destination and
 * installs the graph on the controller. Callers set KEY_IS_OPEN_DETAIL to true on the intent from
 * newIntent to open the detail screen first.
 */
package com.selnozo.companion.shopping.smartfeaturepackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ActivitySmartFeaturePackageBinding

class SmartFeaturePackageActivity : BaseActivity<ActivitySmartFeaturePackageBinding>({
    inflateBinding(it)
}) {
    companion object {
        /**
         * Boolean extra: when true the detail fragment is the start destination, and when absent
         * or false the list fragment is.
         */
        const val KEY_IS_OPEN_DETAIL = "key_is_open_detail"

        fun newIntent(context: Context) : Intent = Intent(context, SmartFeaturePackageActivity::class.java)

        private fun inflateBinding(inflater: LayoutInflater): ActivitySmartFeaturePackageBinding {
            return ActivitySmartFeaturePackageBinding.inflate(inflater)
        }
    }

    override fun hasSharedElementTransition(): Boolean = true

    override fun setupContent(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavGraph()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        // Empty bundle, so the start destination gets no arguments.
        val startDestinationArgs = bundleOf()
        // The safe call plus == true treats a null intent the same as a false flag.
        val startDestination = if (intent?.getBooleanExtra(
                KEY_IS_OPEN_DETAIL,
                false
            ) == true
        ) R.id.smartFeatureDetailPackageFragment else R.id.smartFeaturePackageFragment

        val navGraph = inflateNavGraph(
            navController,
            R.navigation.smart_feature_navigation
        )
        // The start destination must be set before setGraph, because setGraph navigates to it at
        // once.
        navGraph?.setStartDestination(startDestination)
        // If the nav host or the graph is missing, nothing is installed and the screen stays
        // empty.
        if (navController != null && navGraph != null) {
            navController.setGraph(navGraph, startDestinationArgs)
        }
    }
}
