package com.selnozo.vehicle.mycar

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.vehicle.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * My car (job 30) through the real app against the local backend: Home's vehicle-info row opens
 * the car's details, which ask the dealers' system for the car's plate; its licence plate is edited
 * and saved, the backend keeps it and the details show it; cleared, the row asks for a plate beside
 * the other rows, and one is added again. The car's picture, name and info icon read together at the top, each eSIM
 * pack with its info button on its line, which explains the pack; the back key leaves it with one press.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class MyCarJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun thePlateEditedIsSavedAndShown() {
        val screen = real.fromShell(MyCarActivity::class.java) { shell ->
            val home = shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            real.listTexts(home)
            real.clickCompose(home, real.app.getString(R.string.feature_name_vehicle_info))
        }
        real.shows(screen, "30K-123.45", "Version 3.1.0")
        // The plate the dealers' system registered for the car loads with the details, and no error comes of it.
        real.later("the DMS plate is asked") { real.backend.received.any { it.method == "GET" && it.path!!.endsWith("vehicle/RLLV8A1B2PH000001/license-plate/from-dms") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(emptyList<String>(), real.texts(screen).filter { "endpoint" in it })
        // The car's picture, name and info icon read together at the top, in sight and above the details; each eSIM pack's
        // info button stands at the end of its pack's line (the packs the eSIM host gives).
        real.later("the eSIM packs are shown") { real.backend.received.any { it.path!!.endsWith("ccaresim/api/v2/capp/subscriptions/list") } && screen.findViewById<TextView>(R.id.tvRemainBasicPack).text.isNotEmpty() }
        fun at(id: Int) = screen.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val (car, name, info, details) = listOf(R.id.ivCarInfo, R.id.tvVehicleName, R.id.icInfo, R.id.rcvCarDetail).map(::at)
        assertTrue("car $car, name $name, info $info, details $details", !car.isEmpty && !name.isEmpty && !info.isEmpty && name.top - car.bottom < 100 &&
            info.left >= name.right && info.centerY() in name.top..name.bottom && maxOf(name.bottom, info.bottom) <= minOf(details.top, screen.height))
        for ((button, remain, end) in listOf(Triple(R.id.btnInfoBasicPack, R.id.tvRemainBasicPack, R.id.tvEndDateBasicPack),
            Triple(R.id.btnInfoPaidPack, R.id.tvRemainPaidPack, R.id.tvEndDatePaidPack), Triple(R.id.btnInfoVoicePack, R.id.tvRemainVoicePack, R.id.tvEndDateVoicePack))) {
            val (pack, line) = at(button) to at(remain).apply { union(at(end)) }
            assertTrue("info $pack, line $line", !pack.isEmpty && pack.left >= line.right && pack.centerY() in line.top..line.bottom)
        }
        real.click(screen, "30K-123.45")
        real.later("the plate's form") { screen.findViewById<android.view.View>(R.id.inputLicensePlate) != null }
        real.type(screen.findViewById(R.id.inputLicensePlate), "30K-678.90")
        real.click(screen, real.app.getString(R.string.common_btn_save))
        // The form still holds the typed plate: the details are read once it has closed.
        real.later("the plate's form closes") { screen.findViewById<android.view.View>(R.id.inputLicensePlate)?.isShown != true }
        real.shows(screen, "30K-678.90")
        assertEquals("30K-678.90", real.backend.vehicles.byVin.getValue("RLLV8A1B2PH000001")["licensePlate"].asString)

        // The plate cleared: the row asks for one, beside the car's other rows, and one is added again.
        val addPlate = real.app.getString(R.string.CA20104_add_license_plate)
        real.click(screen, "30K-678.90")
        real.later("the plate's form") { screen.findViewById<android.view.View>(R.id.inputLicensePlate)?.isShown == true }
        real.type(screen.findViewById(R.id.inputLicensePlate), "")
        real.click(screen, real.app.getString(R.string.common_btn_save))
        real.shows(screen, addPlate, "RLLV8A1B2PH000001", "Version 3.1.0", real.app.getString(R.string.feature_name_driving_statistic))
        assertEquals("", real.backend.vehicles.byVin.getValue("RLLV8A1B2PH000001")["licensePlate"].asString)
        real.click(screen, addPlate)
        real.later("the plate's form") { screen.findViewById<android.view.View>(R.id.inputLicensePlate)?.isShown == true }
        real.type(screen.findViewById(R.id.inputLicensePlate), "30K-123.45")
        real.click(screen, real.app.getString(R.string.common_btn_add))
        real.shows(screen, "30K-123.45", "RLLV8A1B2PH000001")
        assertEquals("30K-123.45", real.backend.vehicles.byVin.getValue("RLLV8A1B2PH000001")["licensePlate"].asString)

        // The basic pack's info button opens its explanation, its capacity a month read with one slash.
        real.tap(screen, R.id.btnInfoBasicPack)
        real.shows(real.dialog(), real.app.getString(R.string.CA20800_base_package), real.app.getString(R.string.CA20801_pack_info_basic),
            real.app.getString(R.string.CA20801_pack_info_capacity) + " 5 GB/ month")
        // The back key closes the explanation on the details as they were, then one more leaves Vehicle info.
        ShadowDialog.getLatestDialog().onBackPressed()
        real.later("the explanation closes") { !ShadowDialog.getLatestDialog().isShowing }
        real.shows(screen, "30K-123.45", "RLLV8A1B2PH000001", "Version 3.1.0")
        val activity = real.activityOf(screen.findViewById(android.R.id.content))
        real.back(activity)
        assertTrue(activity.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
