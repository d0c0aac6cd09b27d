/*
 * Hosts the test-drive navigation graph and opens it either on the dashboard or on one
 * appointment's detail screen. Both first launch and onNewIntent pass the intent extras to
 * handleLaunchExtras, which sets the graph from the appointment id and then, for screen type 32,
 * refreshes a matching detail fragment or navigates to a new one. createIntent builds those extras
 * from reminder notifications or passes the caller's extras through.
 */
package com.selnozo.companion.main.ui.testdrive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.main.ui.testdrive.detail.TestDriveAppointmentDetailFragment
import com.selnozo.companion.main.ui.testdrive.detail.TestDriveAppointmentDetailFragmentDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityTestDriveBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestDriveActivity :
    Hilt_TestDriveActivity<ActivityTestDriveBinding>(
        ActivityTestDriveBinding::inflate,
    ) {

    private fun handleLaunchExtras(data: Bundle?) {
        // With no bundle the screen type is null, and a missing key reads as 0, so neither reaches
        // the detail branch.
        val screenType = data?.getInt("BUNDLE_SCREEN_TYPE")
        val appointmentId = data?.getString("BUNDLE_APPOINTMENT_ID")
        val isFromNotification = data?.getBoolean("BUNDLE_FROM_NOTIFICATION", false) ?: false

        setupNavGraph(appointmentId)
        // 32: appointment detail screen
        if (screenType == 32) {
            // Navigates to the detail screen when no detail fragment for this appointment id is
            // the nav host's first child.
            findAppointmentDetailFragment(appointmentId)?.onRefreshRequested()
                ?: navigateToAppointmentDetail(appointmentId, isFromNotification)
        }
    }

    private fun navigateToAppointmentDetail(appointmentId: String?, isFromNotification: Boolean) {
        // A null id is passed as an empty string so the action always gets a non-null argument.
        val navAction = TestDriveAppointmentDetailFragmentDirections
            .actionToTestDriveAppointmentDetail(appointmentId ?: "", isFromNotification = isFromNotification)
        findNavHostFragment()?.navController?.navigate(navAction)
    }

    private fun setupNavGraph(appointmentId: String?) {
        val graph = inflateNavGraph(
            (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)?.navController,
            R.navigation.test_drive_navigation
        )
        // A null or empty id starts the graph at the dashboard with no arguments; otherwise it
        // starts at the detail screen with the id as its start arguments.
        if (appointmentId.isNullOrEmpty()) {
            val navController = findNavHostFragment()?.navController
            graph?.let {
                it.setStartDestination(R.id.testDriveDashboardFragment)
                navController?.setGraph(it, null)
            }
        } else {
            val navController = findNavHostFragment()?.navController
            graph?.let {
                it.setStartDestination(R.id.testDriveAppointmentDetailFragment)
                navController?.setGraph(
                    it,
                    TestDriveAppointmentDetailFragmentDirections
                        .actionToTestDriveAppointmentDetail(appointmentId)
                        .arguments
                )
            }
        }
    }

    private fun findNavHostFragment(): NavHostFragment? {
        return supportFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment
    }

    private fun findAppointmentDetailFragment(appointmentId: String?): TestDriveAppointmentDetailFragment? {
        val navHost = findNavHostFragment()
        // Only the first child fragment is checked, and the ids must match, so a detail screen for
        // another appointment is not reused.
        return navHost?.childFragmentManager?.fragments?.firstOrNull()?.let {
            if (it is TestDriveAppointmentDetailFragment && it.appointmentId == appointmentId) {
                it
            } else {
                null
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleLaunchExtras(intent.extras)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // savedInstanceState is not consulted; the graph is set from the launch intent's extras
        // each time setupContent runs.
        handleLaunchExtras(intent?.extras)
    }

    companion object {

        fun createIntent(
            context: Context,
            extras: Bundle? = null,
            notification: Notification? = null
        ): Intent {
            // Khi người dùng Click vào notification
            return when (notification?.category) {
                // Only the two test-drive reminder categories target the detail screen; the id
                // comes from metadata and is null when the key is absent.
                NotificationCategory.TestDriveReminder1Hour, NotificationCategory.TestDriveReminder24Hour -> {
                    val appointmentId = notification?.metadata?.get("appointmentId")
                    val bundle =
                        bundleOf(
                            "BUNDLE_SCREEN_TYPE" to 32,
                            "BUNDLE_APPOINTMENT_ID" to appointmentId,
                            "BUNDLE_FROM_NOTIFICATION" to true
                        )
                    Intent(context, TestDriveActivity::class.java).apply { putExtras(bundle) }
                }

                else -> {
                    // Any other category, or no notification, yields an intent carrying only the
                    // caller's extras, if any.
                    Intent(context, TestDriveActivity::class.java).apply { if (extras != null) putExtras(extras) }
                }
            }
        }
    }
}
