// The MQTT seam below hands messages to the component manager's internal save, as MQTTManagerImpl does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.selnozo.companion.main.ui.home.drivingassist.summon

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeLayoutState
import com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomePreloadViewModel
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.home.drivingassist.DrivingAssistActivity
import com.selnozo.companion.mqttkit.domain.response.ModelMqttDto
import com.selnozo.companion.testing.RealApp
import com.selnozo.companion.vehiclekit.data.manager.VehicleComponentManager
import com.selnozo.companionapp.SelnozoCompanionApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Summon (job 18) through the real app against the local backend: signed in, driving assist's
 * summon type opens the summon screen, which centres its map on the car where the car reports
 * itself; picking remote parking while the car sleeps opens the wake-up sheet, and its Start sends
 * the wake-up that the backend records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class SummonJobTest {

    private val real = RealApp()
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = real.stop()

    @Test
    fun summonShowsTheCarAndWakesItUp() {
        real.signIn()
        // The Home's ADAS card: navigator.navigateToHomeWithRemoteControl starts driving assist on
        // its default type, summon.
        val screen = real.show(DrivingAssistActivity::class.java)
        val summon = (screen.supportFragmentManager.findFragmentById(R.id.driving_assist_container) as NavHostFragment)
            .childFragmentManager.fragments.single() as SummonModeFragment
        // The account's vehicles, as the Home loads them (its preload view model, on the app's singletons).
        val home = ViewModelProvider(screen)[HomePreloadViewModel::class.java].apply { loadVehicleList() }

        // The car's pushed messages reach the app's component manager as its MQTT client hands them on.
        val components = ViewModelProvider(summon)[SummonModeViewModel::class.java].vehicleComponentMgr as VehicleComponentManager
        val type = object : TypeToken<List<ModelMqttDto>>() {}.type
        real.backend.push.subscribe("/mobile/$vf8/push") { runBlocking { components.saveMqttComponents(Gson().fromJson(it, type)) } }
        real.until("the vehicles are loaded") { home.getLayoutStateFlow().value is HomeLayoutState.Success }
        val camera = summon.viewBinding.mapView.camera
        // The car reports its position until the app, once it holds the car's keys, takes it in.
        real.until("the map shows the car") {
            real.backend.vehicles.report(vf8, mapOf("LOCATION_LATITUDE" to "21.0285", "LOCATION_LONGITUDE" to "105.8542"))
            Thread.sleep(100)
            camera.state.targetCoordinates.latitude == 21.0285
        }
        assertEquals(105.8542, camera.state.targetCoordinates.longitude, 1e-9)

        screen.findViewById<View>(R.id.view_remote_parking).performClick()
        real.until("the wake-up sheet opens") { "Tap to wake up" in real.texts(screen) }
        real.click(screen, "Start")
        real.until("the backend records the wake-up") { vf8 in real.backend.remoteControl.wakeUps }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
