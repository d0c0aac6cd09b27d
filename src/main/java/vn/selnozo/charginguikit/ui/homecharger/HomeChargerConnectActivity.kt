/*
 * Hosts the Bluetooth connect flow for a home charger, loading home_charger_connect_navigation
 * with hCConnectBluetoothFragment as the start destination on setup and on each new intent. Extras
 * given to createIntent travel on the launch intent, and the back handler reads one of them to
 * choose between simply finishing and finishing and then calling the app navigator.
 */
package vn.selnozo.charginguikit.ui.homecharger

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.getBooleanExtra
import com.selnozo.companion.core.extensions.inflateNavGraph
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ActivityHomeChargerConnectBinding

@AndroidEntryPoint
class HomeChargerConnectActivity : Hilt_HomeChargerConnectActivity<ActivityHomeChargerConnectBinding>(ActivityHomeChargerConnectBinding::inflate) {

    companion object {
        /**
         * A null bundle yields an intent with no extras, which sends the back handler down the
         * plain finish path.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, HomeChargerConnectActivity::class.java)
            bundle?.let {
                intent.putExtras(bundle)
            }
            return intent
        }
    }

    private fun setupNavGraph(intent: Intent) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val inflatedDestination = R.id.hCConnectBluetoothFragment
        val navGraph = inflateNavGraph(navController, R.navigation.home_charger_connect_navigation)
        navGraph?.let {
            it.setStartDestination(inflatedDestination)
            navController?.graph = it
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavGraph(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        setupNavGraph(intent)
    }

    /**
     * Super is not called, so back never goes through the back dispatcher and leaves the activity
     * from any screen in the flow.
     */
    override fun onBackPressed() {
        Timber.d("onBackPressed()")
        // This reads the launch intent, since onNewIntent does not call setIntent; a missing extra
        // gives null, which fails the true check just as false does.
        val openByCreateNew = intent?.getBooleanExtra("KEY_EXTRA_OPEN_BY_AFTER_CREATE_NEW")
        Timber.d("openByCreateNew: $openByCreateNew")
        if (openByCreateNew == true) {
            exitFlow()
        } else {
            finish()
        }
    }

    private fun exitFlow() {
        // Finishes this activity first, then opens the home charger list (the app navigator's
        // navigateToHelp).
        finish()
        appNavigator.navigateToHelp(this)
    }
}
