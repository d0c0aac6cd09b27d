/*
 * Hosts the battery-care navigation graph and rebuilds it on first start and on every new intent,
 * so the graph always begins at the battery fragment with the intent's extras as its arguments.
 * createIntent sets the flags that make an already running instance receive onNewIntent instead of
 * a second copy being created.
 */
package vn.selnozo.charginguikit.ui.batterycare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.BaseActivity
import com.selnozo.companion.core.extensions.inflateNavGraph
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ActivityBatteryCareBinding

class BatteryCareActivity :
    BaseActivity<ActivityBatteryCareBinding>(ActivityBatteryCareBinding::inflate) {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BatteryCareActivity::class.java).also {
                // CLEAR_TOP with SINGLE_TOP reuses the existing instance and sends this intent to
                // onNewIntent.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }

    /**
     * If the nav host or the inflated graph is null, this does nothing. Otherwise setGraph
     * replaces any current graph and back stack.
     */
    private fun setupNavGraph(newIntent: Intent) {
        val navHost =
            this@BatteryCareActivity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHost?.navController
        val startDestination = R.id.batteryFragment
        val navGraph = inflateNavGraph(navController, R.navigation.battery_care_nav_graph)
        navGraph?.setStartDestination(startDestination)
        navGraph?.let {
            navController?.setGraph(it, newIntent.extras)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavGraph(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupNavGraph(intent)
    }
}
