/*
 * Reads the launch extras and builds the charging navigation graph at runtime, choosing which
 * screen it starts on. handleIntent runs from setupContent for the launching intent and from
 * onNewIntent for later intents. Each run inflates a fresh graph and replaces the controller's
 * current one. In scan mode the QR and EVSE input screen starts. Otherwise the dashboard starts,
 * and when an EVSE id is present it and the optional location id are added as argument defaults,
 * under the keys GLChargingFragmentArgs reads back.
 */
package vn.selnozo.charginguikit.ui.glcharging

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.managers.BuildConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ActivityGlChargingBinding

@AndroidEntryPoint
class GLChargingActivity :
    Hilt_GLChargingActivity<ActivityGlChargingBinding>(ActivityGlChargingBinding::inflate) {
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private fun handleIntent(intent: Intent) {
        val evseId = intent.getStringExtra(CHARGING_STATION_EVSEID)
        val isScanQr = intent.getBooleanExtra(CHARGING_SCAN_QR, false)
        val locationId = intent.getStringExtra(CHARGING_LOCATION_ID)
        // If the nav host is not found, the null-safe calls below skip every step and no graph is
        // set.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.gl_charging_nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val graph = navController?.navInflater?.inflate(R.navigation.gl_charging_nav_graph)
        if (isScanQr) {
            graph?.setStartDestination(R.id.gLScanQrAndInputEvseIDFragment)
        } else {
            graph?.setStartDestination(R.id.gl_charging_fragment)
            // Arguments are attached only for a non-empty EVSE id, so a location id that arrives
            // without one is dropped. For example, evseId "" with a location id set gives a
            // dashboard with no arguments.
            if (!evseId.isNullOrEmpty()) {
                graph?.addArgument(
                    EVSE_ID_KEY,
                    NavArgument.Builder().setDefaultValue(evseId).build()
                )
                locationId?.let {
                    graph?.addArgument(
                        LOCATION_ID_KEY,
                        NavArgument.Builder().setDefaultValue(locationId).build()
                    )
                }
            }
        }
        graph?.let {
            // No start bundle is passed, so the start screen can get the ids only from the
            // argument defaults added above.
            navController?.setGraph(it, null)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        intent?.let { handleIntent(it) }
    }

    companion object {
        /**
         * These two keys must match the keys GLChargingFragmentArgs.fromBundle reads.
         */
        private const val EVSE_ID_KEY = "evseId"
        private const val LOCATION_ID_KEY = "locationId"
        /**
         * These are the public extra names that callers put on the intent that starts this
         * activity.
         */
        const val CHARGING_STATION_EVSEID = "CHARGING_STATION_EVSEID"
        const val CHARGING_SCAN_QR = "CHARGING_SCAN_QR"
        const val CHARGING_LOCATION_ID = "CHARGING_LOCATION_ID"
    }
}
