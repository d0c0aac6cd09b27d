/*
 * Chooses the start screen of the charging-transaction navigation graph from the launching intent.
 * When both a bill id string and a bill type int are present, it starts at the bill detail
 * destination and passes both values in as graph arguments; otherwise it starts at the bill
 * container destination. Routing runs from setupContent with the activity's intent and again from
 * onNewIntent with the new one. Each run inflates a fresh graph and replaces the controller's
 * current graph.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.getIntExtraOrNull
import com.selnozo.companion.core.extensions.getStringExtraOrNull
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ActivityChargingTransactionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GLChargingTransactionActivity : Hilt_GLChargingTransactionActivity<ActivityChargingTransactionBinding>(ActivityChargingTransactionBinding::inflate) {
    
    private fun routeFromIntent(intent: Intent?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.charging_transaction_container) as NavHostFragment?
        val  navController = navHostFragment?.navController
        val navInflater = navController?.navInflater
        // A new graph is inflated on every call, so a start destination or arguments set by an
        // earlier route never carry over. If the container holds no NavHostFragment, graph stays
        // null and every later step is skipped by the null-safe calls.
        val graph = if (navController != null && navInflater != null) {
            navInflater.inflate(R.navigation.charging_transaction_navigation)
        } else {
            null
        }
        val id = intent?.getStringExtraOrNull(BUNDLE_GL_BILL_ID_KEY)
        val type = intent?.getIntExtraOrNull(BUNDLE_GL_BILL_TYPE_KEY)

        // Both extras are required. An intent with id "B1" but no type falls to the else branch
        // and opens billContainerFragment.
        if (id != null && type != null) {
            graph?.setStartDestination(R.id.glBillDetailFragment)
            // The values are added as graph-level argument defaults, so the start destination
            // receives them even though setGraph below is given null start arguments.
            graph?.addArgument(
                "idArgs",
                NavArgument.Builder()
                    .setType(NavType.StringType)
                    .setDefaultValue(id)
                    .build()
            )

            graph?.addArgument(
                "typeBill",
                NavArgument.Builder()
                    .setType(NavType.IntType)
                    .setDefaultValue(type)
                    .build()
            )

            if (graph != null) {
                navController?.setGraph(graph, null)
            }
        } else {
            graph?.setStartDestination(R.id.billContainerFragment)
            if (graph != null) {
                navController?.graph = graph
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is routed directly because super.onNewIntent does not replace the
        // activity's stored intent.
        routeFromIntent(intent)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val initialIntent = intent
        routeFromIntent(initialIntent)
    }

    /**
     * Callers must put the bill id as a String and the type as an Int under these keys, matching
     * the typed reads in routeFromIntent.
     */
    companion object {
        const val BUNDLE_GL_BILL_TYPE_KEY = "KEY_GL_BILL_TYPE"
        const val BUNDLE_GL_BILL_ID_KEY = "KEY_GL_BILL_ID"
    }
}
