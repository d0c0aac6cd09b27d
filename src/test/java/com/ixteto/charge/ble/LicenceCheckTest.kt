package com.ixteto.charge.ble

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home-charger SDK's licence check stays in force: the app ships no licence key, so the SDK
 * refuses to start and every charger operation is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenceCheckTest {

    @Test
    fun withoutALicenceTheChargerSdkDoesNotStartAndRefusesScans() {
        val sdk = BluetoothManager.core

        assertThrows(RuntimeException::class.java) { sdk.init(ApplicationProvider.getApplicationContext()) }

        val refused = assertThrows(RuntimeException::class.java) { sdk.startScan("HC-000001") }
        assertEquals("Core not initialized", refused.message)
    }
}
