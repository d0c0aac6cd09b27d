package com.selnozo.companion.notification.ui.theftalert

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.ui.NotificationActivity
import com.selnozo.companion.notification.ui.theftalert.detail.TheftAlertDetailFragment
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 20's theft alert through the real app against the local backend: when the car reports its
 * anti-theft alarm, Home's status says so, and tapping it opens the active alert's detail, whose
 * photos are the ones the car took (the alert's grouped history).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class TheftAlertJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theAlarmOnHomeOpensTheAlertWithItsPhotos() {
        val status = "Theft alarm triggered"
        val screen = real.fromShell(NotificationActivity::class.java) { shell ->
            real.backend.vehicles.report("RLLV8A1B2PH000001", mapOf("VEHICLE_WARNINGS_ANTI_THIEF_DECTECTION_ALARM_STATUS" to "1"))
            real.shows(shell.window.decorView, status)
            real.clickCompose(shell.window.decorView, status)
        }
        real.shows(screen, "Theft alert", "A door of VF 8 was opened while the car was locked.")
        val detail = FragmentManager.findFragment<TheftAlertDetailFragment>(screen.findViewById(R.id.imv_bundle_view))
        real.later("the alert's photos") {
            detail.getFragmentViewModel().theftAlertImage.value?.files?.values?.mapNotNull { it.loadingToken?.url }?.sorted() ==
                listOf("http://localhost/theft/te-1-front.jpg", "http://localhost/theft/te-1-rear.jpg")
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
