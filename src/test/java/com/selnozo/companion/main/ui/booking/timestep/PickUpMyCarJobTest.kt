package com.selnozo.companion.main.ui.booking.timestep

import android.app.Application
import android.os.Looper
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepositoryProvider
import com.selnozo.companion.serviceskit.domain.di.modules.ApiModule
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.Location
import com.selnozo.companion.serviceskit.domain.model.OneWayInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpMyCarInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.manager.BookingServiceManager
import com.selnozo.companion.vehiclekit.VehicleKit
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The door-to-door step of a service booking: with a service centre chosen, a round trip whose
 * pick-up lies about 5.6 km north of the centre and whose return is at the centre gets its fees
 * from the local backend (10 000 dong a started kilometre) written into the trip's legs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickUpMyCarJobTest {

    private val kit = VehicleKit()
    private val manager = BookingServiceManager(
        kit.app.context, kit.vehicleManager, kit.components,
        BookingServiceRepositoryProvider(ApiModule().provideBookingServiceApi(kit.retrofit))
    )

    @After
    fun tearDown() = kit.close()

    @Test
    fun aRoundTripGetsTheFeeOfEachLeg() {
        kit.signIn()
        manager.setServiceInfo(BookingServiceInfo.Service())
        // Centre 1 of the backend's data (Long Bien, 21.0456 / 105.892)
        manager.setLocationInfo(BookingServiceInfo.Location.ServiceCenter(ServiceCenter(1)))
        val viewModel = PickUpMyCarViewModel(manager).apply { appErrorManager = AppErrorManager(kit.app.context) }
        viewModel.updatePickUpInfo {
            PickUpMyCarInfo(
                PickUpType.ROUND_TRIP,
                OneWayInfo(location = Location(21.0956, 105.892, "home")),
                OneWayInfo(location = Location(21.0456, 105.892, "centre"))
            )
        }
        viewModel.estimateTransportFee()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.singleEvent.value == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        val info = viewModel.pickUpInfo.value!!
        assertEquals(60_000L, info.pickUpInfo?.transportInfo?.price)
        assertEquals(0L, info.returnInfo?.transportInfo?.price)
        assertEquals(60_000L, info.pickUpInfo?.transportInfo?.needToPayOrigin)
    }
}
