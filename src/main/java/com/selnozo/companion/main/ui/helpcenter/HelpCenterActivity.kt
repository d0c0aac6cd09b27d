/*
 * Shows the help center through a navigation graph whose start screen depends on a string extra:
 * the support-request tag opens one of two complaint dashboards, picked by the global build check,
 * and any other or missing tag opens the FAQ. First setup and each new intent run the same
 * routine.
 */
package com.selnozo.companion.main.ui.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityHelpCenterBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HelpCenterActivity : Hilt_HelpCenterActivity<ActivityHelpCenterBinding>({ ActivityHelpCenterBinding.inflate(it) }) {
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    override fun isEdgeToEdgeEnabled(): Boolean = false

    companion object {
        /**
         * The extra key must match the one read in navigateFromIntent.
         */
        fun createIntent(context: Context, tag: String): Intent {
            val intent = Intent(context,  HelpCenterActivity::class.java)
            intent.putExtra("NAVIGATE_TAG", tag)
            return intent
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        navigateFromIntent(intent)
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        
        navigateFromIntent(intent)
    }

    private fun navigateFromIntent(intent: Intent?) {
        val tag = intent?.getStringExtra("NAVIGATE_TAG")
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = fragment?.navController

        // A null tag or intent falls through to the FAQ screen.
        val destination = if (tag == "tag_support_request") {
            if (buildConfigManager.isGlobal()) {
                R.id.glComplaintDashBoardFragment
            } else {
                R.id.complaintDashBoardFragment
            }
        } else {
            R.id.faqFragment
        }

        // Assigning the graph navigates to the new start destination; if inflateNavGraph returns
        // null, nothing changes.
        inflateNavGraph(navController, R.navigation.help_center_navigation)?.apply {
            setStartDestination(destination)
            navController?.graph = this
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }
}
