package com.selnozo.companion.promotionkit

import android.app.Application
import com.selnozo.companion.promotionkit.data.repository.VoucherRepositoryProvider
import com.selnozo.companion.promotionkit.di.module.ApiModule
import com.selnozo.companion.testing.AppNetwork
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The voucher list job through the kit's repository against the local backend: the signed-in
 * account's vouchers for one vehicle, paged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoucherJobsTest {

    private val app = AppNetwork()
    private val repository = VoucherRepositoryProvider(ApiModule().provideVoucherApi(app.retrofit), unused<IVehicleManager>())

    @After
    fun tearDown() = app.backend.stop()

    @Test
    fun theVouchersOfAVehicleAreListed() = runBlocking {
        app.signIn("driver@example.com", "Driver#2024")

        val (pages, vouchers) = repository.getVouchersPage(0, 10, "RLLV8A1B2PH000001", null).first()

        assertTrue(pages >= 1)
        assertTrue(vouchers.isNotEmpty())
        assertEquals(setOf("RLLV8A1B2PH000001"), vouchers.map { it.vinCode }.toSet())
    }
}
