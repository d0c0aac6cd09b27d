/*
 * Hosts the terms navigation graph and picks its first screen from the intent's
 * "termAndConditionType" extra and the full-consent market feature flag. The graph is rebuilt in
 * onCreate and again in onNewIntent, so a new intent for a running instance applies its own type
 * and extras. The intent extras are passed to the graph as start arguments.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.ActivityTermAndConditionBinding
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermAndConditionsActivity :
    Hilt_TermAndConditionsActivity<ActivityTermAndConditionBinding>(ActivityTermAndConditionBinding::inflate) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    companion object {
        /**
         * No type extra is set here, so this intent opens the default SIGN_UP flow.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TermAndConditionsActivity::class.java)
        }
    }

    /**
     * The screen content comes from the navigation graph set up in setupNavGraph.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        // No-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavGraph()
    }

    /**
     * Without this rebuild, a reused instance would keep the start screen chosen from the old
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setupNavGraph()
    }

    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        val navGraph =
            navController?.navInflater?.inflate(R.navigation.term_condition_navigation)

        // A missing extra or missing extras bundle falls back to SIGN_UP.
        val termAndConditionType = intent?.extras?.getString("termAndConditionType") ?: "SIGN_UP"
        val showFullConsent =
            buildConfigManager.isFeatureEnabled(MarketFeatures.COMMON_SHOW_FULL_CONSENT)
        // For example, "IN_APP" with the flag on starts at GLTermsAndPrivacyFragment, and "IN_APP"
        // with the flag off, or any unknown type, starts at termAndConditionFragment.
        val startDestination =
            when {
                termAndConditionType == "SIGN_UP" && showFullConsent -> R.id.GLRegisterAccountInfoAndReadTermFragment
                termAndConditionType == "IN_APP" && showFullConsent -> R.id.GLTermsAndPrivacyFragment
                else -> R.id.termAndConditionFragment
            }
        navGraph?.setStartDestination(startDestination)

        // If the nav host or graph is not found, no graph is set.
        navGraph?.let {
            navController?.setGraph(navGraph, intent?.extras)
        }
    }
}
