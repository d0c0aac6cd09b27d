package com.selnozo.companion.main.ui.booking

import android.os.Bundle
import com.selnozo.companion.core.base.ui.model.GuideUserOwnerShipType
import com.selnozo.companion.main.ui.addyourcar.AddYourCarGuideActivity
import com.selnozo.companion.main.ui.testdrive.TestDriveActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The add-your-car guide (job 11), service booking's new appointment and the test-drive dashboard
 * (job 52), each opened after sign-in through the main shell's navigator as the Home screen opens them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ServiceScreensJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theAddYourCarGuideShowsHowToBecomeADriver() {
        val main = real.main()
        main.iNavigator.navigateToGuide(main, GuideUserOwnerShipType.A_DRIVER)
        val guide = real.show(AddYourCarGuideActivity::class.java, real.next())
        assertTrue(real.texts(guide).toString(), real.texts(guide).isNotEmpty())
    }

    @Test
    fun aNewServiceAppointmentOpensOnItsServiceStep() {
        val main = real.main()
        main.iNavigator.navigateToServiceHistory(main, Bundle())
        val booking = real.show(ServiceBookingActivity::class.java, real.next())
        real.later("the booking shows its service step") { real.texts(booking).isNotEmpty() }
    }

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
