/*
 * Hosts the referral navigation graph and picks its start screen from the launching intent's
 * extras, both at creation and whenever a new intent arrives. Each time, the graph is inflated
 * again and set on the NavHostFragment's controller, so a later intent restarts navigation at the
 * screen it asks for.
 */
package com.selnozo.companion.shopping.referral.main

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.BaseActivity
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ReferralActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity<ReferralActivityBinding>(ReferralActivityBinding::inflate) {
    override fun setupContent(savedInstanceState: Bundle?) {
        // This runs even when the intent has no extras; a null bundle leads to the main referral
        // screen.
        intent?.extras.let { bundle ->
            navigateToStartScreen(bundle)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigateToStartScreen(intent.extras)
    }

    private fun navigateToStartScreen(extras: Bundle?) {
        val isRedeemScreen = extras?.getBoolean("redeem_screen", false) ?:false
        val isReferralRegisterScreen = extras?.getBoolean("referral_register_screen",false) ?: false
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment
        navHostFragment?.navController.also { navController ->
            inflateNavGraph(navController, R.navigation.referral_navigation)?.apply {
                setStartDestination(
                    when {
                        // When both flags are true, the redeem screen wins because it is checked
                        // first.
                        isRedeemScreen -> R.id.redeemFragment
                        isReferralRegisterScreen -> R.id.referralRegisterMain
                        else -> R.id.referralMainFragment
                    }
                )
                navController?.setGraph(this, null)
            }
        }
    }

    companion object
}
