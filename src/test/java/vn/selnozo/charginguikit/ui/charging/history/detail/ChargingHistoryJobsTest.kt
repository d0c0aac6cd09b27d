package vn.selnozo.charginguikit.ui.charging.history.detail

import android.app.Application
import android.os.Looper
import com.selnozo.companion.testing.AppNetwork
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.selnozo.chargingkit.di.NetworkModule
import vn.selnozo.chargingkit.repositories.BookingStationRepositoryImpl
import vn.selnozo.chargingkit.repositories.ChargingStationRepositoryImpl
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.CreateBooking
import vn.selnozo.chargingkitapi.usecase.impl.CancelBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.CreateBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetBookingDetailImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationInfoImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetPolicyBookingChargingImpl

/**
 * The charging history job through the session detail's view model, joined with the charging
 * kit's use cases and repositories against the local backend: a booking cancelled free of charge
 * is opened from the history by its id and shows as cancelled at its station, with the station
 * and the booking policy loaded for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargingHistoryJobsTest {

    private val app = AppNetwork().also { it.signIn("driver@example.com", "Driver#2024") }

    @After
    fun tearDown() = app.backend.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCancelledBookingOpensFromTheHistoryWithItsStationAndPolicy() {
        val api = NetworkModule().provideChargingApi(app.retrofit)
        val bookings = BookingStationRepositoryImpl(app.context, api)
        val stations = ChargingStationRepositoryImpl(api, app.context)
        val from = System.currentTimeMillis() + 2 * 3_600_000L
        val id = CreateBookingImpl(bookings)(CreateBooking.Param(from, from + 3_600_000L, "ST-HN-001")).blockingGet()
        CancelBookingImpl(bookings)(id).blockingAwait()

        val viewModel = ChargingHistoryDetailViewModel(
            GetBookingDetailImpl(bookings), GetChargingStationInfoImpl(stations), GetPolicyBookingChargingImpl(bookings),
            AppNetwork.unused<IVehicleManager>(), app.buildConfig
        )
        viewModel.loadSessionDetail(id)
        idleUntil { viewModel.stationData.value != null }
        val session = viewModel.stationData.value!!
        assertEquals(Triple(id, 5, "Trạm sạc Kim Mã"), Triple(session.bookingId, session.orderStatus, session.chargingStationName))

        var station: ChargingStation? = null
        viewModel.stationEventData.observeForever { station = it }
        viewModel.fetchStation(session.locationId)
        idleUntil { station != null }
        assertEquals("ST-HN-001", station!!.stationId)

        var policyShown = false
        viewModel.policyEventData.observeForever { policyShown = it }
        viewModel.onBookClick()
        idleUntil { policyShown }
        assertTrue(viewModel.getPolicy()!!.contains("30 phút"))
    }
}
