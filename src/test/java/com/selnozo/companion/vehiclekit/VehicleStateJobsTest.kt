package com.selnozo.companion.vehiclekit

import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rule that Home's car state rests on, through the real app against the local backend: a
 * value the car reported late, behind a newer one, does not replace the newer one on Home. (Home
 * showing the account's car and what it reports is in MainShellJobTest, the switch to the other
 * car in ListsAndControlsJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class VehicleStateJobsTest {

    private val real = RealApp()
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = real.stop()

    @Test
    fun aReportDelayedBehindANewerOneDoesNotReplaceIt() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the car's range") { "VF 8" in real.texts(home()) && "320" in real.texts(home()) }
        // A tap on the range shows the charge.
        real.clickCompose(home(), "320")
        real.later("Home shows the car's charge") { "78" in real.texts(home()) }
        val before = System.currentTimeMillis() - 60_000

        real.backend.vehicles.report(vf8, mapOf("VEHICLE_STATUS_HV_BATTERY_SOC" to "80"))
        real.later("the newer charge shows") { "80" in real.texts(home()) }
        real.backend.push.publish("/mobile/$vf8/push", """[{"deviceKey":"34183_00001_00009","value":"10","lastUpdateTime":$before}]""")
        // What the car reports next, after the late value: it is driven.
        real.backend.vehicles.report(vf8, mapOf("VEHICLE_STATUS_GEAR_POSITION" to "4", "VEHICLE_STATUS_IGNITION_STATUS" to "1"))

        real.later("Home shows the car driven") { real.app.getString(R.string.home_status_driving) in real.texts(home()) }
        assertFalse(real.texts(home()).toString(), "10" in real.texts(home()))
        real.shows(home(), "80")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
