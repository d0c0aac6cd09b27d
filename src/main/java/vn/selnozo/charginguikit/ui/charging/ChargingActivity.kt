/*
 * Chooses the start screen of the charging navigation graph from the extras of the launching or
 * newly delivered intent, and passes the ids that screen needs as default arguments on the graph.
 * The graph is inflated fresh and set on the nav host each time an intent arrives, so each new
 * intent restarts navigation from the chosen destination.
 */
package vn.selnozo.charginguikit.ui.charging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ActivityChargingBinding

@AndroidEntryPoint
class ChargingActivity :
    Hilt_ChargingActivity<ActivityChargingBinding>(ActivityChargingBinding::inflate) {
    companion object {
        /**
         * Builds an intent with no extras, so routeFromIntent falls through to the last branch and
         * starts at the charging screen.
         */
        fun createIntent(context: Context): Intent = Intent(context, ChargingActivity::class.java)
    }

    /**
     * If the nav host fragment is not found, navController and graph stay null and every later
     * step does nothing, so the current screen is left unchanged.
     */
    private fun routeFromIntent(intent: Intent) {
        val transactionId = intent.getStringExtra("CHARGING_TRANSACTION_ID")
        val typeBill = intent.getStringExtra("TYPE_BILL")
        val chargingHistoryId = intent.getStringExtra("CHARGING_HISTORY_ID")

        val isGSMDriver = intent.getBooleanExtra("KEY_GSM_DRIVER", false)
        val gsmSession = intent.getStringExtra("KEY_GSM_SESSION_ACTIVE")

        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.charging_nav_host) as NavHostFragment?
        val navController = hostFragment?.navController
        val navInflater = navController?.navInflater
        val graph =
            if (navController != null && navInflater != null) navInflater.inflate(
                R.navigation.charging_nav_graph
            ) else null

        // Branches are checked in order, so a bill (transaction id and bill type both present)
        // wins over a history id, and a history id wins over the GSM cases; for example, an intent
        // carrying only TYPE_BILL skips this branch and falls to the later ones.
        if (transactionId != null && typeBill != null) {
            graph?.setStartDestination(R.id.charging_bill_details_fragment)
            // Arguments are added as default values on the graph itself, so the start destination
            // reads them as its own arguments even though setGraph below passes no argument
            // bundle.
            graph?.addArgument(
                "transactionId", NavArgument.Builder().setDefaultValue(transactionId).build()
            )
            graph?.addArgument(
                "typeBill", NavArgument.Builder().setDefaultValue(typeBill).build()
            )
        } else if (chargingHistoryId != null) {
            // Navigate to charging history detail
            graph?.setStartDestination(R.id.charging_history_detail_fragment)
            graph?.addArgument(
                "id", NavArgument.Builder().setDefaultValue(chargingHistoryId).build()
            )
        } else if (
            isGSMDriver && !gsmSession.isNullOrEmpty()
        ) {
            graph?.setStartDestination(R.id.gSMChargingInfoFragment)
            graph?.addArgument(
                "gsmSessionId", NavArgument.Builder().setDefaultValue(gsmSession).build()
            )
        } else if (isGSMDriver && gsmSession.isNullOrEmpty()) {
            // Reached only for a GSM driver whose session extra is null or empty; when the GSM
            // flag is false, the intent ends at the charging screen whatever the session extra
            // holds.
            graph?.setStartDestination(R.id.GSMTermAndConditionFragment)
        } else graph?.setStartDestination(R.id.charging_fragment)

        if (graph != null) navController?.setGraph(graph, null)
    }

    override fun onNewIntent(intent: Intent) {
        // The super call runs first so the new intent is delivered before routing replaces the
        // graph.
        super.onNewIntent(intent)
        routeFromIntent(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Routes from the launching intent; intents delivered later are routed again through
        // onNewIntent.
        intent?.let { routeFromIntent(it) }
    }
}
