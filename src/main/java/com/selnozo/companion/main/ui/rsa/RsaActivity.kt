/*
 * Hosts a navigation graph whose screen is chosen from two notification flags in the intent and
 * from whether the build is global. createIntent packs the flags and an optional detail bundle
 * with CLEAR_TOP and SINGLE_TOP. A relaunch while the activity is already on the stack therefore
 * arrives through onNewIntent, not as a new instance. The flags must be read into the fields
 * before navigateToRsaDestination runs. onCreate builds the graph with the chosen start screen,
 * while onNewIntent rereads the flags and navigates inside the existing graph.
 */
package com.selnozo.companion.main.ui.rsa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.main.ui.rsa.global.tracking.GLTrackingRSARequestFragment
import com.selnozo.companion.main.ui.rsa.tracking.TrackingRSARequestFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityRsaBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RsaActivity : Hilt_RsaActivity<ActivityRsaBinding>(ActivityRsaBinding::inflate) {

    private var seeDetailFromNotification = false
    private var createRequestFromNotification = false

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    companion object {
        fun createIntent(
            context: Context,
            seeDetailFromNotification: Boolean?,
            createRequestFromNotification: Boolean?,
            bundleRsaDetail: Bundle?
        ): Intent = Intent(context, RsaActivity::class.java).apply {
            // The detail bundle's entries are copied into the intent's extras alongside the two
            // flags.
            bundleRsaDetail?.let { this.putExtras(it) }
            this.putExtra("key_rsa_see_detail_from_notification", seeDetailFromNotification)
            this.putExtra("key_rsa_create_request_from_notification", createRequestFromNotification)
            // With CLEAR_TOP and SINGLE_TOP, an existing instance is brought forward and any
            // activities above it are finished. The intent is then delivered to onNewIntent.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    private fun navigateToRsaDestination(isOnTop: Boolean) {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navController = navHostFragment?.navController
        Timber.d("seeDetailFromNotification: $seeDetailFromNotification")

        @IdRes
        val destinationId = if (buildConfigManager.isGlobal()) {
            // The detail flag wins over the create flag. For example, if both are true, the
            // tracking screen is chosen. If neither is true, the appointment screen is used.
            when {
                seeDetailFromNotification -> R.id.GLTrackingRSARequestFragment
                createRequestFromNotification -> R.id.GLRsaMakeRequestFragment
                else -> R.id.GLRsaAppointmentFragment
            }
        } else {
            when {
                seeDetailFromNotification -> R.id.trackingRSARequestFragment
                createRequestFromNotification -> R.id.rsaRequestFragment
                else -> R.id.rsaAppointmentFragment
            }
        }

        // On first creation, the graph is inflated with the chosen start destination and set with
        // null arguments.
        if (!isOnTop) {
            val graph = inflateNavGraph(navController, R.navigation.rsa_navigation)
            graph?.setStartDestination(destinationId)
            graph?.let { navController?.setGraph(it, null) }
        } else {
            // If the tracking screen is already showing, it is refreshed in place instead of
            // navigated to again.
            if (navController?.currentDestination?.id == destinationId) {
                if (destinationId == R.id.trackingRSARequestFragment || destinationId == R.id.GLTrackingRSARequestFragment) {
                    // The first child fragment of the nav host is taken as the visible screen. Its
                    // refresh method is called according to which tracking type it is.
                    val currentFragment = navHostFragment!!.childFragmentManager.fragments[0]
                    if (currentFragment is TrackingRSARequestFragment) {
                        currentFragment.refresh()
                    } else if (currentFragment is GLTrackingRSARequestFragment) {
                        currentFragment.refreshTracking()
                    }
                    // This early return skips the reset below, so seeDetailFromNotification stays
                    // true on this path.
                    return
                }
            }
            // launchSingleTop stops a second copy from stacking when the destination is already on
            // top.
            navController?.navigate(destinationId, null, navOptions {
                launchSingleTop = true
            })
        }
        // Only the detail flag is cleared here. createRequestFromNotification keeps its value
        // until the next readIntentExtras.
        seeDetailFromNotification = false
    }

    /**
     * A null intent and a missing extra both give false.
     */
    private fun readIntentExtras(intent: Intent?) {
        Timber.d("intent: ${intent?.getBooleanExtra("key_rsa_see_detail_from_notification", false)}")
        this.seeDetailFromNotification =
            intent?.getBooleanExtra("key_rsa_see_detail_from_notification", false) ?: false
        this.createRequestFromNotification =
            intent?.getBooleanExtra("key_rsa_create_request_from_notification", false) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation with saved state. It sets the graph
        // again from the current flags.
        navigateToRsaDestination(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readIntentExtras(intent)
        navigateToRsaDestination(true)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Reads the flags from the intent that launched the activity.
        readIntentExtras(intent)
    }

    override fun hasSharedElementTransition() = true
}
