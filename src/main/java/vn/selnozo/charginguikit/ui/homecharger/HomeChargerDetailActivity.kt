/*
 * Hosts the home charger detail flow, loading home_charger_detail_navigation with
 * homeChargerDetailFragment as the start destination when content is set up and again on each new
 * intent.
 */
package vn.selnozo.charginguikit.ui.homecharger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ActivityHomeChargerDetailBinding

@AndroidEntryPoint
class HomeChargerDetailActivity : Hilt_HomeChargerDetailActivity<ActivityHomeChargerDetailBinding>(ActivityHomeChargerDetailBinding::inflate) {

    companion object {
        /**
         * The bundle is non-null here, so every intent built by this method carries the caller's
         * extras.
         */
        fun createIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, HomeChargerDetailActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    private fun setupNavGraph(intent: Intent) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val inflatedDestination = R.id.homeChargerDetailFragment
        val navGraph = inflateNavGraph(navController, R.navigation.home_charger_detail_navigation)
        navGraph?.let {
            it.setStartDestination(inflatedDestination)
            navController?.graph = it
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The graph and its start come from fixed resource ids, so a new intent restarts the flow
        // at the detail screen without reading its extras.
        setupNavGraph(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupNavGraph(intent)
    }

    override fun onBackPressed() {
        // Unlike the connect screen, the default back handling runs first and the log line follows
        // it.
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }
}
