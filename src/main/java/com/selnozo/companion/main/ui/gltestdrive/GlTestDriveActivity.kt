/*
 * Hosts the test drive flow in a navigation graph and decides where it opens. createIntent turns a
 * test drive notification into extras with screen type 32, an appointment id and the category
 * value. setupContent and onNewIntent both pass extras to handleIntentExtras. It picks the graph's
 * start destination from whether an id is present, then follows actionToTestDriveSchedule for
 * screen type 32.
 */
package com.selnozo.companion.main.ui.gltestdrive

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.main.ui.glcomplaint.detail.GlTestDriveAppointmentDetailFragmentDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityGlTestDriveBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlTestDriveActivity : Hilt_GlTestDriveActivity<ActivityGlTestDriveBinding>(
    ActivityGlTestDriveBinding::inflate
) {

    private fun navigateToAppointmentDetail(appointmentId: String?, notiCategory: String?) {
        val action = GlTestDriveAppointmentDetailFragmentDirections
            .actionToTestDriveSchedule(appointmentId ?: "", notificationCategory = notiCategory.orEmpty())
        getNavHostFragment()?.navController?.navigate(action)
    }

    private fun setupNavGraph(appointmentId: String?) {
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)?.navController
        val inflatedGraph = inflateNavGraph(
            navController = navController,
            navigation = R.navigation.gl_test_drive_navigation
        )
        
        if (!appointmentId.isNullOrEmpty()) {
            // Start at the appointment detail when an appointment id is given
            val newNavController = getNavHostFragment()?.navController
            // The start destination is set on the inflated graph before setGraph. If either the
            // graph or the controller is null, no graph is set.
            inflatedGraph?.apply {
                setStartDestination(R.id.glTestDriveAppointmentDetailFragment)
            }?.let { graph ->
                newNavController?.setGraph(graph, null)
            }
        } else {
            // Default: start with dashboard
            val newNavController = getNavHostFragment()?.navController
            inflatedGraph?.apply {
                setStartDestination(R.id.glTestDriveDashboardFragment)
            }?.let { graph ->
                newNavController?.setGraph(graph, null)
            }
        }
    }

    private fun getNavHostFragment(): NavHostFragment? {
        return supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment
    }

    companion object {
        fun createIntent(
            context: Context,
            bundle: Bundle? = null,
            notification: Notification? = null
        ): Intent {
            // Only these five categories are rewritten. Any other category, or no notification,
            // passes the caller's bundle through unchanged, and that bundle may be null.
            val bundleOfScreen = when (notification?.category) {
                NotificationCategory.GlTestDriveAddMoreInfo,
                NotificationCategory.GlTestDriveCompleted,
                NotificationCategory.GlTestDriveEncourageRescheduling,
                NotificationCategory.GlTestDriveReminder1Hour,
                NotificationCategory.GlTestDriveReminder24Hour -> {
                    // The id comes from the notification metadata and may be null. The category is
                    // non-null here because it matched one of the listed values.
                    val appointmentId = notification.metadata?.get("appointmentId") as String?
                    bundleOf(
                        "BUNDLE_SCREEN_TYPE" to 32,
                        "BUNDLE_APPOINTMENT_ID" to appointmentId,
                        "BUNDLE_NOTIFICATION_CATEGORY" to notification.category!!.value
                    )
                }

                else -> bundle
            }
            return Intent(context, GlTestDriveActivity::class.java).apply {
                // A null bundle adds no extras, so handleIntentExtras later finds no id and the
                // graph starts at the dashboard.
                bundleOfScreen?.let { putExtras(it) }
            }
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val bundle = intent?.extras
        handleIntentExtras(bundle)
    }

    private fun handleIntentExtras(extras: Bundle?) {
        // getInt gives 0 for a missing key, and screenType is null when there are no extras at
        // all. Only an explicit 32 leads to the navigation below.
        val screenType = extras?.getInt("BUNDLE_SCREEN_TYPE")
        val appointmentId = extras?.getString("BUNDLE_APPOINTMENT_ID")
        val notiCategory = extras?.getString("BUNDLE_NOTIFICATION_CATEGORY").orEmpty()
        
        // The graph is set before navigating, since the controller needs a graph to resolve the
        // action.
        setupNavGraph(appointmentId)

        if (screenType == 32) {
            navigateToAppointmentDetail(appointmentId, notiCategory)
        }
    }

    override fun isEdgeToEdgeEnabled(): Boolean {
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val extras = intent.extras
        // Each new intent repeats the full setup from its own extras, setting a freshly inflated
        // graph again.
        handleIntentExtras(extras)
    }
}
