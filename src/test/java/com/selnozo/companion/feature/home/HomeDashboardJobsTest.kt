package com.selnozo.companion.feature.home

import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.settings.FotaActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companion.vehiclekit.R
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Home (job 10) through the real app against the local backend: the car's status (a software
 * update offered, from the car's FOTA status) opens the update when tapped; for an account with no
 * car, Home asks the car models and banners in the app's language and lists the models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class HomeDashboardJobsTest {

    private val real = RealApp()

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
