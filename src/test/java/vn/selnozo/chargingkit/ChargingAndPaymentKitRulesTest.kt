/*
 * Builds the kits' network modules and repositories over one signed-in AppNetwork, then runs each
 * use case to the end on the test thread. RxJava results are read with blockingGet or
 * blockingAwait, and Flow results with first inside runBlocking. JUnit makes a new instance for
 * each test, so the field initialisers sign in and build the whole object graph again for every
 * test, and tearDown stops that instance's backend. Paged sources are read once with a Refresh of
 * 20 items and cast to Page, so an error result fails with a cast exception rather than an
 * assertion.
 */
package vn.selnozo.chargingkit

import android.app.Application
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.selnozo.companion.testing.AppNetwork
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.selnozo.chargingkit.repositories.BookingStationRepositoryImpl
import vn.selnozo.chargingkit.repositories.ChargingHistoryRepositoryImpl
import vn.selnozo.chargingkit.repositories.ChargingStationRepositoryImpl
import vn.selnozo.chargingkit.repositories.homecharger.HomeChargerRepositoryImpl
import vn.selnozo.chargingkitapi.R
import vn.selnozo.chargingkitapi.models.GSMChargingStatus
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistoryState
import vn.selnozo.chargingkitapi.models.homecharger.ChargerStatus
import vn.selnozo.chargingkitapi.usecase.CreateBooking
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation
import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerHistoryUseCase
import vn.selnozo.chargingkitapi.usecase.impl.CancelBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.CheckBookingCancelFeeImpl
import vn.selnozo.chargingkitapi.usecase.impl.CreateBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetBookingDetailImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationInfoImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationsByLocationImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetGSMChargingSessionDetailUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetGSMChargingSessionUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetSettingStationSearchFilterImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetUpcomingBookingImpl
import vn.selnozo.chargingkitapi.usecase.impl.SetSettingStationSearchFilterImpl
import vn.selnozo.chargingkitapi.usecase.impl.StartGSMChargingUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.GetListChargerHistoryUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.GetListChargerUseCaseImpl
import vn.selnozo.chargingkitapi.usecase.impl.homecharger.StopChargingHcUseCaseImpl
import vn.selnozo.paymentkit.repositories.BillingListRepositoryProvider
import vn.selnozo.paymentkit.repositories.BillingRepositoryImpl_Factory
import vn.selnozo.paymentkit.repositories.PaymentMethodRepoImpl_Factory
import vn.selnozo.paymentkitapi.models.PayStatus
import vn.selnozo.paymentkitapi.models.QRTransactionStatus
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel
import vn.selnozo.paymentkitapi.usecases.CancelQrPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GetPayCollectStatusUseCase
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase
import vn.selnozo.paymentkitapi.usecases.PaymentByQrCodeUseCase
import vn.selnozo.paymentkitapi.usecases.impl.CancelQrPaymentImpl
import vn.selnozo.paymentkitapi.usecases.impl.GetPayCollectStatusImpl
import vn.selnozo.paymentkitapi.usecases.impl.GetSummaryBillUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.impl.PaymentByQrCodeImpl
import vn.selnozo.chargingkit.di.NetworkModule as ChargingNetworkModule
import vn.selnozo.paymentkit.di.NetworkModule as PaymentNetworkModule

/**
 * The charging and payment kits' jobs through their use cases and repositories, joined as their
 * Hilt modules join them, against the local backend: the station search and its kept filter, a
 * session started by QR code, a home charging session stopped into its history, a booking listed,
 * cancelled and found in the charging history, the bills listed and summed, and a payment that
 * stays unpaid; then the booking's cancel-fee and double-booking rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargingAndPaymentKitRulesTest {

    /**
     * Signs in while the instance is built, so the fields below and every test run against an
     * authenticated session; each API below is built on this retrofit.
     */
    private val app = AppNetwork().also { it.signIn("driver@example.com", "Driver#2024") }
    /**
     * The station and booking repositories share this API, and so does the history repository in
     * the cancel test, so they all talk to one backend.
     */
    private val chargingApi = ChargingNetworkModule().provideChargingApi(app.retrofit)
    private val stations = ChargingStationRepositoryImpl(chargingApi, app.context)
    /**
     * Takes the context first and the API second, the reverse of the station repository's
     * arguments.
     */
    private val bookings = BookingStationRepositoryImpl(app.context, chargingApi)
    /**
     * Home chargers use their own API interface, built from a second module instance on the same
     * retrofit.
     */
    private val homeChargers = HomeChargerRepositoryImpl(ChargingNetworkModule().provideHomeChargerApi(app.retrofit))
    /**
     * One payment module instance yields both the billing API and the payment API.
     */
    private val paymentApis = PaymentNetworkModule()
    private val billingApi = paymentApis.provideBillingApi(app.retrofit)
    private val paymentApi = paymentApis.providePaymentApi(app.retrofit)

    /**
     * Runs after every test, whether it passed or failed, so this instance's backend is stopped
     * before the next test.
     */
    @After
    fun tearDown() = app.backend.stop()

    /**
     * Creates a booking from `from` to `to` in epoch milliseconds and blocks for its id. A refused
     * booking surfaces as an exception from blockingGet, which the double-booking check catches
     * with runCatching.
     */
    private fun book(stationId: String, from: Long, to: Long) =
        CreateBookingImpl(bookings)(CreateBooking.Param(from, to, stationId)).blockingGet()

    @Test
    fun stationsAreFoundNearestFirstOrByTheFiltersAndTheChosenFilterIsKept() = runBlocking {
        val search = GetChargingStationsByLocationImpl(stations)
        // With no filters, the five stations come back nearest first from the given point.
        val near = search(GetChargingStationsByLocation.Params(20, 21.03 to 105.81)).blockingGet()
        assertEquals(listOf("ST-HN-001", "ST-HN-002", "ST-DN-001", "ST-HCM-001", "ST-HCM-002"), near.map { it.stationId })
        // Each pin shows the station's top speed: over 22 kW fast, from 150 kW super fast.
        val fast = R.drawable.ic_pin_map_available_fast_charging
        val superFast = R.drawable.ic_pin_map_available_super_fast_charging
        // The pins pair with the stations above by position; the fifth station's top speed is at
        // most 22 kW, so it gets the plain available pin.
        assertEquals(listOf(fast, superFast, fast, superFast, R.drawable.ic_pin_map_available), near.map { it.iconMapResId })

        // The same first argument and point as above; only the province and the wattage filter
        // narrow the search.
        val found = search(GetChargingStationsByLocation.Params(20, 21.03 to 105.81, "Hà Nội", wattageTypes = listOf("SUPER_FAST")))
        // Of the Hanoi stations, only the one whose pin above is super fast passes the SUPER_FAST
        // filter.
        assertEquals(listOf("ST-HN-002"), found.blockingGet().map { it.stationId })

        val filter = StationSearchFilter(province = "Hồ Chí Minh", freeParking = true, wattageTypes = listOf("FAST"))
        // The getter's Flow is read with first, and the whole filter (province, free parking and
        // wattages) must come back equal.
        SetSettingStationSearchFilterImpl(stations)(filter)
        assertEquals(filter, GetSettingStationSearchFilterImpl(stations)(Unit).first())
    }

    @Test
    fun aSessionStartedByQrCodeIsFollowedAndHoldsItsChargePoint() {
        val start = StartGSMChargingUseCaseImpl(stations)
        // The QR text names the charge point; the start reply must carry a session id, or the !!
        // fails the test.
        val sessionId = start(StartGSMChargingUseCase.Param("QR-ST-DN-001-1")).blockingGet().sessionId!!

        val session = GetGSMChargingSessionDetailUseCaseImpl(stations)(sessionId).blockingGet()
        assertEquals(GSMChargingStatus.Charging, session.status)
        assertEquals("Trạm sạc Hải Châu", session.stationName)
        // The current-session use case takes no parameter and must return the session just
        // started.
        assertEquals(sessionId, GetGSMChargingSessionUseCaseImpl(stations)(UseCase.None()).blockingGet().id)
        // The station's only charge point is taken: its pin turns busy and a second start is refused.
        assertEquals(R.drawable.ic_pin_map_busy_fast_charging, GetChargingStationInfoImpl(stations)("ST-DN-001").blockingGet().iconMapResId)
        // blockingGet rethrows the refusal, and runCatching turns it into a failure result.
        assertTrue(runCatching { start(StartGSMChargingUseCase.Param("QR-ST-DN-001-1")).blockingGet() }.isFailure)
    }

    @Test
    fun aHomeChargingSessionIsStoppedAndShowsInItsHistory() = runBlocking {
        // single() requires the account to have exactly one home charger, and it must be charging
        // before the stop.
        val charger = GetListChargerUseCaseImpl(homeChargers)(UseCase.None()).first().single()
        assertEquals(ChargerStatus.Charging, charger.chargerStatus)

        // The stop is keyed by the charger's identifier; the first emission is the charger's new
        // state.
        val stopped = StopChargingHcUseCaseImpl(homeChargers)(charger.identifier!!).first()
        assertEquals(ChargerStatus.Idle, stopped.chargerStatus)

        // Asks for page 0 with 10 items; the just-stopped HT2 comes before the older HT1.
        val history = GetListChargerHistoryUseCaseImpl(homeChargers)(GetListChargerHistoryUseCase.Param(charger.identifier, 0, 10)).first()
        assertEquals(listOf("HT2", "HT1"), history.map { it.transactionId })
        assertEquals(ChargerHistoryState.Stopped, history.first().status)
        assertNotNull(history.first().endTime)
    }

    @Test
    fun aBookingIsListedThenCancelledFreeIntoTheChargingHistory() {
        // Two hours ahead keeps the booking outside the free-cancel window, unlike the ten-minute
        // booking in the last test, so the fee check reports no fee.
        val from = System.currentTimeMillis() + 2 * HOUR
        val id = book("ST-HN-001", from, from + HOUR)

        assertEquals(id, GetUpcomingBookingImpl(bookings)(UseCase.None()).blockingGet().bookingId)
        assertFalse(CheckBookingCancelFeeImpl(bookings)(id).blockingGet().isApplyFee)
        CancelBookingImpl(bookings)(id).blockingAwait()

        // loadSingle reads the first page of up to 20 items. The cancelled booking shows
        // orderStatus 5, and the finished sessions show 3.
        val history = ChargingHistoryRepositoryImpl(chargingApi).createChargingHistoryDataSource(false)
            .loadSingle(LoadParams.Refresh(null, 20, false)).blockingGet() as LoadResult.Page
        // Newest first, before the account's two finished sessions.
        assertEquals(listOf(id to 5, "CS-1002" to 3, "CS-1001" to 3), history.data.map { it.bookingId to it.orderStatus })
    }

    @Test
    fun unpaidBillsAreListedPerVehicleAndTheChosenOnesSummedByVehicle() {
        // Lists one vehicle's unpaid bills: the VIN, the unpaid status value, an empty list and
        // two nulls.
        val unpaid = BillingListRepositoryProvider(billingApi, paymentApi)
            .createBillingListDataSource("RLLV8A1B2PH000001", PayStatus.Unpaid.value, emptyList(), null, null)
            .loadSingle(LoadParams.Refresh(null, 20, false)).blockingGet() as LoadResult.Page
        assertEquals(listOf("BL1", "BL2"), unpaid.data.map { it.id })

        // Sums bills BL1 and BL3 with no voucher; BL3 is not among this vehicle's unpaid bills
        // listed above.
        val summary = GetSummaryBillUseCaseImpl(BillingRepositoryImpl_Factory.newInstance(billingApi))(
            GetSummaryBillUseCase.Param(SummaryVoucherModel(listOf("BL1" to "CHARGING", "BL3" to "CHARGING"), null))
        ).blockingGet()
        // Compared with zero tolerance, so the summed amount must match exactly.
        assertEquals(281000.0, summary.billFinalAmount!!, 0.0)
        // Sorted by vehicle, each bill keeps its place in the server's answer.
        assertEquals(listOf("BL3" to 1, "BL1" to 0), summary.billModel!!.map { it.id to it.position })
    }

    @Test
    fun aBillPaidByQrCodeStaysUnpaidUntilTheCodeIsCancelled() {
        // The QR payment, its status and its cancel all go through this one payment-method
        // repository.
        val methods = PaymentMethodRepoImpl_Factory.newInstance(paymentApi)
        val status = GetPayCollectStatusImpl(methods)
        // Asks for a QR payment of bill BL3 for 96000; the reply echoes the amount and carries the
        // transaction id used below.
        val qr = PaymentByQrCodeImpl(methods)(PaymentByQrCodeUseCase.Param(listOf("BL3"), 96000.0, null)).blockingGet()
        assertEquals(96000.0, qr.amount!!, 0.0)

        // The status is looked up by transaction id and the CHARGING type, the same pair the
        // cancel sends.
        val transaction = GetPayCollectStatusUseCase.Param(qr.paymentTransactionId!!, "CHARGING")
        assertEquals(QRTransactionStatus.ONHOLD, status(transaction).blockingGet().status)
        // While the code is on hold, the bill's vehicle still reports an unpaid bill.
        assertTrue(BillingListRepositoryProvider(billingApi, paymentApi).checkUnpaidBill("RLLV5A1B2PH000002").blockingGet())
        CancelQrPaymentImpl(methods)(CancelQrPaymentUseCase.Param(transaction.transactionId, "CHARGING", null)).blockingAwait()
        // After the cancel, the same query answers INACTIVE.
        assertEquals(QRTransactionStatus.INACTIVE, status(transaction).blockingGet().status)
    }

    @Test
    fun aBookingInsideTheFreeCancelWindowPaysTheFeeAndItsChargePointIsNotBookedTwice() {
        // Ten minutes ahead falls inside the free-cancel window, so cancelling this booking costs
        // a fee.
        val soon = System.currentTimeMillis() + 10 * MINUTE
        val id = book("ST-DN-001", soon, soon + HOUR)
        // A second slot from 40 minutes to 130 minutes ahead overlaps the first on the same
        // station, so the backend refuses it.
        assertTrue(runCatching { book("ST-DN-001", soon + 30 * MINUTE, soon + 2 * HOUR) }.isFailure)

        val fee = CheckBookingCancelFeeImpl(bookings)(id).blockingGet()
        assertTrue(fee.isApplyFee)
        // The fee is a Long here, and after the cancel the booking detail reports the same 20000
        // as a Double totalPrice.
        assertEquals(20000L, fee.fee)
        CancelBookingImpl(bookings)(id).blockingAwait()
        assertEquals(20000.0, GetBookingDetailImpl(bookings)(id).blockingGet().totalPrice, 0.0)
    }

    private companion object {
        /**
         * Milliseconds, matching System.currentTimeMillis, so HOUR is 60 × 60,000 = 3,600,000.
         */
        const val MINUTE = 60_000L
        const val HOUR = 60 * MINUTE
    }
}
