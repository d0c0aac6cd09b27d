package com.selnozo.companion.main.newui

import android.view.View
import com.selnozo.companion.settings.TimeFencingActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.settings.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A job of the car's owner from Home, from the first start through the real app against the local
 * backend: a time fence (job 65) added from Home's Operation alerts row, saved and listed. (The
 * virtual assistant's routines, Home's voice-assistant entry, are in AccountRowsJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class OwnerJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aTimeFenceSavedIsListed() {
        val screen = real.fromShell(TimeFencingActivity::class.java) { shell ->
            val row = shell.getString(com.selnozo.companion.feature.home.R.string.feature_name_vehicle_operation_alerts)
            real.clickCompose(shell.window.decorView, row)
        }
        real.shows(screen, "Off")
        real.tap(screen, R.id.itemTimeFencing)
        real.shows(screen, "Add new")
        // The row's touch area (core's custom item) takes the tap.
        real.tap(real.viewWithText(screen, "Add new").parent as View, com.selnozo.companion.core.R.id.rootItemView)
        real.later("the new fence's form") { screen.findViewById<View>(R.id.edtName) != null }
        real.type(screen.findViewById(R.id.edtName), "School run")
        real.tap(screen, R.id.btn_save)
        real.shows(screen, "School run")
        val saved = real.backend.received.filter { it.requestUrl!!.encodedPath.endsWith("set_time_fencing") }.map { it.body.clone().readUtf8() }
        assertTrue(saved.toString(), saved.any { "\"School run\"" in it })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
