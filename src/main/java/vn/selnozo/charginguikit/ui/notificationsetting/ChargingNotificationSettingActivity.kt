/*
 * Hosts the charging notification settings screens in a NavHostFragment. It inflates the
 * navigation graph and sets it when content is first set up and again on each new intent.
 * createIntent builds the explicit Intent that opens the screen.
 */
package vn.selnozo.charginguikit.ui.notificationsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.BaseChargingActivity
import vn.selnozo.charginguikit.databinding.ActivityChargingNotificationSettingBinding

class ChargingNotificationSettingActivity :
    BaseChargingActivity<ActivityChargingNotificationSettingBinding>(ActivityChargingNotificationSettingBinding::inflate) {

    /**
     * Finds the nav host and inflates the graph, then sets it with no start arguments. Each step
     * is null-safe, so if the host fragment is missing, nothing happens.
     */
    private fun applyNavGraph(intent: Intent?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.charging_notification_setting_nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val navInflater = navController?.navInflater
        val graph: NavGraph? =
            navController?.let {
                navInflater?.inflate(R.navigation.charging_notification_setting_nav_graph)
            }
        graph?.also { navGraph ->
            navController?.setGraph(navGraph, null)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Setting the graph again resets navigation to the graph's start destination.
        applyNavGraph(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        intent?.let { applyNavGraph(intent = it) }
    }

    companion object {
        /**
         * Builds an explicit Intent with no extras or flags.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChargingNotificationSettingActivity::class.java)
        }
    }
}
