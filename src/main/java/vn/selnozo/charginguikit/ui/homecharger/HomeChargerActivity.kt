/*
 * Hosts the home charger screens in one activity by loading home_charger_navigation into the
 * nav_host fragment, with homeChargerFragment forced as the start destination. The graph is built
 * when content is first set up and again on every onNewIntent, so a relaunch through createIntent
 * reaches the existing instance and restarts the flow there. The injected IHCManager is cleared
 * when the activity is destroyed.
 */
package vn.selnozo.charginguikit.ui.homecharger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.selnozo.chargingkit.data.IHCManager
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ActivityHomeChargerBinding

@AndroidEntryPoint
class HomeChargerActivity :
    Hilt_HomeChargerActivity<ActivityHomeChargerBinding>(ActivityHomeChargerBinding::inflate) {

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, HomeChargerActivity::class.java)
            // Clear-top plus single-top makes an instance already in the task receive onNewIntent
            // instead of a second copy being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }
    }

    @Inject
    lateinit var hcManager: IHCManager

    private fun setupNavGraph(intent: Intent) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val inflatedDestination = R.id.homeChargerFragment
        val navGraph = inflateNavGraph(navController, R.navigation.home_charger_navigation)
        // When no graph comes back, nothing is assigned and the controller keeps the graph it
        // already had.
        navGraph?.let {
            it.setStartDestination(inflatedDestination)
            navController?.graph = it
        }
    }

    override fun onDestroy() {
        hcManager.clear()
        super.onDestroy()
    }

    override fun isEdgeToEdgeEnabled(): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavGraph(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupNavGraph(intent)
    }
}
