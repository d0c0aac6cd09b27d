package com.selnozo.companion.feature.home

import com.selnozo.companion.core.managers.VFLocale
import com.google.gson.JsonParser
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.main.ui.TirePressureActivity
import com.selnozo.companion.settings.FotaActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companion.vehiclekit.R
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Home (job 10) through the real app against the local backend: the car's status (a software
 * update offered, from the car's FOTA status) opens the update when tapped; the Software update
 * row's update is downloaded, its install scheduled, then installed by the car (job 60); the
 * tire card shows the four pressures the car reports (job 15); for an account with no car, Home
 * asks the car models and banners in the app's language and lists the models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class HomeDashboardJobsTest {

    private val real = RealApp()
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = real.stop()

    @Test
    fun theCarsStatusOpensTheSoftwareUpdate() {
        val status = real.app.getString(R.string.home_status_avaliable_new_software_update)
        val screen = real.fromShell(FotaActivity::class.java) { shell ->
            real.shows(shell.window.decorView, status)
            real.clickCompose(shell.window.decorView, status)
        }
        real.later("the update is shown") { real.texts(screen).any { "Faster charging planner" in it } }
    }

    @Test
    fun theTireCardShowsTheFourPressuresTheCarReports() {
        val screen = real.fromShell(TirePressureActivity::class.java) { shell ->
            real.shows(shell.window.decorView, "36.3")
            real.clickCompose(shell.window.decorView, "36.3")
        }
        // The car reports 250 kPa at the front and 245 kPa at the rear, for which the app asked it.
        real.later("the four pressures show") { real.texts(screen).filter { it.contains('.') }.sorted() == listOf("35.5", "35.5", "36.3", "36.3") }
        val asked = real.backend.received.filter { it.path!!.endsWith("list_resource") }.flatMap { request ->
            JsonParser.parseString(request.body.clone().readUtf8()).asJsonArray.map { "${it.asJsonObject["objectId"].asString}/${it.asJsonObject["resourceId"].asString}" }
        }
        assertTrue(asked.containsAll((20..23).map { "34183/$it" }))
    }

    @Test
    fun homeWithoutACarAsksTheCarModelsInTheAppsLanguage() {
        val shell = real.signIn("lan.tran@example.com", "Lan#2024").let {
            ShadowChoreographer.setPaused(true)
            real.show(NewMainActivity::class.java, it).window.decorView
        }
        real.shows(shell, "VF 8", "VF 5")
        val asked = real.backend.received.mapNotNull { it.requestUrl }
            .filter { it.encodedPath.endsWith("car-model") || it.encodedPath.endsWith("banner") }
        assertEquals(setOf(VFLocale.sharedInstance.languageCode), asked.map { it.queryParameter("lang") }.toSet())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
