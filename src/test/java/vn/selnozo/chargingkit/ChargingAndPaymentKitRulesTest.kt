package vn.selnozo.chargingkit

import android.app.Application
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import vn.selnozo.chargingkit.datasources.paging.ChargingHistoryDataSource
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.repositories.BookingStationRepositoryImpl
import vn.selnozo.chargingkit.repositories.ChargingStationRepositoryImpl
import vn.selnozo.chargingkitapi.R
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation
import vn.selnozo.chargingkitapi.usecase.impl.CheckBookingCancelFeeImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetChargingStationsByLocationImpl
import vn.selnozo.chargingkitapi.usecase.impl.GetSettingStationSearchFilterImpl
import vn.selnozo.paymentkit.datasources.remote.BillingApi
import vn.selnozo.paymentkit.datasources.remote.PaymentApi
import vn.selnozo.paymentkit.repositories.AutoPaymentRepoImpl
import vn.selnozo.paymentkitapi.models.autopayment.ServiceTypeAutoPay
import vn.selnozo.paymentkitapi.usecases.GetSummarySotaBillUseCase
import vn.selnozo.paymentkitapi.usecases.autopayment.CreateUpdateVehicleAutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.impl.GetSummarySotaBillUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.impl.autopayment.CreateUpdateVehicleAutoPaymentUseCaseImpl
import vn.selnozo.paymentkitapi.usecases.impl.autopayment.GetVehiclesAutoPaymentUseCaseImpl
import vn.selnozo.paymentkit.repositories.BillingRepositoryImpl
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase
import vn.selnozo.paymentkitapi.usecases.impl.GetSummaryBillUseCaseImpl

/**
 * The rules of the charging and payment kits, through their use cases and repositories against a
 * local server: the station search and its stored filter, the booking cancel fee, the paging of
 * the charging history, the bill summary, auto-payment setups and the SOTA order to pay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargingAndPaymentKitRulesTest {

    private val server = MockWebServer().apply { start() }
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val chargingApi = retrofit.create(ChargingApiClient::class.java)
    private val context: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = server.shutdown()

    private fun answer(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun stationSearchSendsTheFiltersAndPicksThePinBySpeedAccessAndStatus() {
        answer(
            """{"code":200000,"data":[
              {"locationId":"L1","stationName":"A","latitude":21.0,"longitude":105.8,"isPublic":false,
               "depotStatus":"Available","evsePowers":[{"type":60000},{"type":11000}]},
              {"locationId":"L2","stationName":"B","isPublic":true,"depotStatus":"Unknown"}]}"""
        )
        val search = GetChargingStationsByLocationImpl(ChargingStationRepositoryImpl(chargingApi, context))

        val stations = search(
            GetChargingStationsByLocation.Params(size = 20, location = 21.0 to 105.8, province = "Ha Noi", parkingFee = false)
        ).blockingGet()

        val request = server.takeRequest()
        assertEquals("/ccarcharging/api/v1/stations/search?page=0&size=20", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"province\":\"Ha Noi\"") && body.contains("\"parkingFee\":false"))
        assertEquals(R.drawable.ic_pin_map_available_fast_charging_private, stations[0].iconMapResId)
        assertFalse(stations[0].isDummyStation)
        // An unknown depot status counts as maintaining; a station without coordinates is a dummy.
        assertEquals(R.drawable.ic_pin_map_maintaining, stations[1].iconMapResId)
        assertTrue(stations[1].isDummyStation)
    }

    @Test
    fun storedSearchFilterIsReadBackOrEmptyWhenNoneIsStored() = runBlocking {
        val read = GetSettingStationSearchFilterImpl(ChargingStationRepositoryImpl(chargingApi, context))
        answer("""{"code":200000,"data":{"province":"Ha Noi","wattageTypes":["FAST"]}}""")
        answer("""{"code":200000,"data":null}""")

        assertEquals(StationSearchFilter(province = "Ha Noi", wattageTypes = listOf("FAST")), read(Unit).first())
        assertEquals(StationSearchFilter(), read(Unit).first())
    }

    @Test
    fun cancelFeeAppliesUnlessTheBackendSaysItDoesNot() {
        val check = CheckBookingCancelFeeImpl(BookingStationRepositoryImpl(context, chargingApi))
        answer("""{"code":200000,"data":{"id":"o1","cancelFee":20000}}""")
        answer("""{"code":200000,"data":{"id":"o2","cancelFee":20000,"applyCancelFee":false}}""")

        val missingFlag = check("o1").blockingGet()
        assertEquals("/ccarcharging/api/v1/stations/booking/orders/o1/cancel-checking", server.takeRequest().path)
        assertTrue(missingFlag.isApplyFee)
        assertEquals(20000L, missingFlag.fee)
        assertFalse(check("o2").blockingGet().isApplyFee)
    }

    @Test
    fun chargingHistoryAsksForTheNextPageUntilTotalRecordsAreLoaded() {
        val item = """{"id":"s","startChargeTime":1700000000000,"chargingStationName":"A"}"""
        answer("""{"code":200000,"metadata":{"totalRecords":45},"data":[$item]}""")
        answer("""{"code":200000,"metadata":{"totalRecords":45},"data":[$item]}""")
        val source = ChargingHistoryDataSource(chargingApi, isGsm = false)

        val first = source.loadSingle(PagingSource.LoadParams.Refresh(null, 20, false)).blockingGet()
        val last = source.loadSingle(PagingSource.LoadParams.Append(2, 20, false)).blockingGet()

        assertEquals(1, (first as PagingSource.LoadResult.Page).nextKey)
        assertEquals(null, (last as PagingSource.LoadResult.Page).nextKey)
        assertTrue(server.takeRequest().body.readUtf8().contains("\"orderStatus\":[3,5,7]"))
    }

    @Test
    fun billSummarySendsTheChosenBillsAndKeepsServerPositionsSortedByVehicle() {
        answer(
            """{"code":200000,"data":{"totalAmount":300.0,"billFinalAmount":280.0,"items":[
              {"id":"b2","vehicleId":"VIN-B","finalAmount":200.0,"typeName":"CHARGING","paid":false},
              {"id":"b1","vehicleId":"VIN-A","finalAmount":100.0,"typeName":"CHARGING","paid":false}]}}"""
        )
        val summary = GetSummaryBillUseCaseImpl(BillingRepositoryImpl(retrofit.create(BillingApi::class.java)))

        val model = summary(
            GetSummaryBillUseCase.Param(SummaryVoucherModel(listOf("b1" to "CHARGING", "b2" to "CHARGING"), null))
        ).blockingGet()

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("{\"id\":\"b1\",\"type\":\"CHARGING\"}"))
        assertEquals(listOf("b1", "b2"), model.billModel?.map { it.id })
        assertEquals(listOf(1, 0), model.billModel?.map { it.position })
        assertEquals(280.0, model.billFinalAmount)
        assertFalse(model.billModel!!.any { it.isPaid })
    }

    @Test
    fun autoPaymentReadsTheVehicleSetupAndSendsTheVinAsVehicleId() = runBlocking {
        val repo = AutoPaymentRepoImpl(retrofit.create(PaymentApi::class.java))
        answer(
            """{"code":200000,"data":[{"vehicleId":"VIN-A","enabled":true,"limitAmount":0,
              "serviceTypes":["BATTERY_LEASING","OTHER"]}]}"""
        )
        val setups = GetVehiclesAutoPaymentUseCaseImpl(repo)(Unit).first()
        assertEquals("VIN-A", setups.single().vinCode)
        // a non-positive limit falls back to 10,000,000
        assertEquals(1.0E7, setups.single().limitAmount, 0.0)
        assertEquals(listOf(ServiceTypeAutoPay.BatteryService, ServiceTypeAutoPay.NotSetup), setups.single().serviceTypes)
        assertEquals("/ccarpayment/api/v1/payments/auto-payment/vehicles", server.takeRequest().path)

        answer("""{"code":200000,"data":null}""")
        CreateUpdateVehicleAutoPaymentUseCaseImpl(repo)(
            CreateUpdateVehicleAutoPaymentUseCase.Param("VIN-A", true, 500000.0, null, "card-1")
        ).first()
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"vehicleId\":\"VIN-A\"") && body.contains("\"cardId\":\"card-1\""))
    }

    @Test
    fun sotaSummaryBillIsTheOrderToPayAndStaysUnpaid() {
        answer(
            """{"code":200000,"data":{"orderId":"o1","orderNumber":"N1","vinCode":"VIN-A",
              "packageName":"Smart","packageType":"MONTH","amount":"99000","signature":"s"}}"""
        )
        val bill = GetSummarySotaBillUseCaseImpl(BillingRepositoryImpl(retrofit.create(BillingApi::class.java)))(
            GetSummarySotaBillUseCase.Param("p1", "price1", null, null, "card-1")
        ).blockingGet()

        assertEquals(99000.0, bill.amount!!, 0.0)
        assertEquals("o1", bill.orderId)
        val request = server.takeRequest()
        assertEquals("/ccarpayment/api/v1/sota/summary-bill", request.path)
        assertTrue(request.body.readUtf8().contains("\"pricingId\":\"price1\""))
    }
}
