/*
 * Hosts the user guide navigation graph and picks its start screen from an optional warning code
 * in the launching intent. setupContent reads that code and asks the injected manager for the
 * current car model's sections. If a section's warning codes contain the code, the graph starts at
 * the detail screen with a bundle carrying it. Otherwise it starts at the guide list with no
 * arguments.
 */
package com.selnozo.companion.main.ui.userguide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityUserGuideBinding
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserGuideActivity : Hilt_UserGuideActivity<ActivityUserGuideBinding>(
    ActivityUserGuideBinding::inflate
) {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UserGuideActivity::class.java).apply {
                // With both flags, an existing instance already in the task has the activities
                // above it cleared and receives the new intent, instead of a second copy being
                // stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }

    @Inject
    lateinit var userGuideManager: IUserGuideManager

    override fun setupContent(savedInstanceState: Bundle?) {
        this.fLog.logEvent(FLogKey.Om)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        // A missing extra becomes the empty string, which the section search treats as no match.
        val warningCodeFromOut = intent?.extras?.getString("link_to_om_warning_code") ?: ""
        val currentCarModel = userGuideManager.currentCarModel

        // Find the section whose warning codes include the code passed in from outside
        val lv3: UserGuideInfo.Lv3Key? = currentCarModel?.let { carModel ->
            (userGuideManager.getSections(carModel) as List<UserGuideInfo.Lv3Key>?)
                ?.firstOrNull { warningCodeFromOut.isNotEmpty() && it.warningCode?.contains(warningCodeFromOut) == true }
        }

        // All four keys are present, three of them null, because
        // UserGuideDetailFragmentArgs.fromBundle throws on any absent key but accepts null values.
        val bundleFromOut = if (lv3 != null) {
            bundleOf(
                "om_lv1" to null,
                "om_lv2" to null,
                "om_css_selector" to null,
                "om_warning_code" to warningCodeFromOut
            )
        } else null

        // This tests lv3.id, not lv3 itself, so a matched section with a null id still starts at
        // the list screen while receiving the bundle.
        val destinationId =
            if (lv3?.id != null) R.id.userGuideDetailFragment
            else R.id.userGuideFragment

        val navGraph = inflateNavGraph(
            navController,
            R.navigation.user_guide_navigation
        )

        // If the nav host or graph can't be found, the chain yields null and no graph is set,
        // leaving the host empty.
        navGraph?.apply {
            // The start destination must be set before setGraph, because setting the graph
            // navigates to its start destination with bundleFromOut at once.
            setStartDestination(destinationId)
            navController?.setGraph(this, bundleFromOut)
        }
    }

    override fun hasSharedElementTransition(): Boolean {
        return true
    }
}
