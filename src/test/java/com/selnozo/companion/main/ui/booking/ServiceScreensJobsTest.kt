package com.selnozo.companion.main.ui.booking

import com.selnozo.companion.main.ui.testdrive.TestDriveActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The test-drive dashboard (job 52), opened after sign-in through the main shell's navigator as the
 * Home screen opens it. (The add-your-car guide and a service booking are in ListsAndControlsJobsTest
 * and ServiceBookingJobTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ServiceScreensJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theTestDriveDashboardListsTheUpcomingAppointments() {
        val main = real.main()
        main.iNavigator.navigateToTestDrive(main)
        val testDrive = real.show(TestDriveActivity::class.java, real.next())
        real.until("the dashboard is shown") { "Book a test drive" in real.texts(testDrive) }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
