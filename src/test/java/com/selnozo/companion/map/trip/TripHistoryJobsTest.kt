package com.selnozo.companion.map.trip

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.map.di.modules.ApiModule
import com.selnozo.companion.map.manager.TripHistoryManager
import com.selnozo.companion.map.model.Trip
import com.selnozo.companion.map.repository.TripHistoryRepositoryProvider
import com.selnozo.companion.map.trip.detail.TripHistoryDetailViewModel
import com.selnozo.companion.map.trip.list.TripHistoryListViewModel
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
 * Trip history through the screens' view models against the local backend: the list shows the
 * selected car's trips of the last seven days, newest first, with their route; a trip opened in
 * the detail screen is deleted there and the list reloads without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripHistoryJobsTest {

    private val kit = VehicleKit()
    private val trips = TripHistoryManager(TripHistoryRepositoryProvider(ApiModule.provideTripHistoryApi(kit.retrofit)))

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun TripHistoryListViewModel.shown(): List<Trip>? =
        (getUiStateLiveData().value as? UiState.Success<*>)?.data as List<Trip>?

    @After
    fun tearDown() = kit.close()

    @Test
    fun theWeeksTripsAreListedAndOneDeletedFromItsDetailLeavesTheList() {
        kit.signIn()
        waitFor { kit.vehicleManager.vehicleListRelay.value?.valueOrNull }
        val list = TripHistoryListViewModel(trips, kit.vehicleManager)

        list.loadTrips(refresh = true, reset = true)
        val shown = waitFor { list.shown() }
        assertEquals(listOf("TRIP-1", "TRIP-2"), shown.map { it.id })
        val first = shown.first()
        assertEquals(41 * 60L, first.durationSeconds)
        assertEquals(listOf("Hoan Kiem, Ha Noi", "Noi Bai Airport, Ha Noi"), first.waypoints.map { it.address })

        list.onTripClicked(0)
        val detail = TripHistoryDetailViewModel(trips, kit.vehicleManager)
        detail.loadTrip(bundleOf("trip_data" to waitFor { list.getTripSelection().value }))
        detail.deleteTripHistory()
        waitFor { detail.getDeleteEvent().value }

        assertEquals(listOf("TRIP-2"), waitFor { list.shown()?.takeIf { it.size == 1 } }.map { it.id })
    }
}
