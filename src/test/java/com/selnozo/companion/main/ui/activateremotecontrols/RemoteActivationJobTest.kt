package com.selnozo.companion.main.ui.activateremotecontrols

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.selnozo.companion.core.R
import com.selnozo.companion.core.utils.permission.ShadowActivity
import com.selnozo.companion.core.utils.scanqrcode.QrCodeFragment
import com.selnozo.companion.main.ui.ActivateRemoteControlsActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.util.Base64
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Remote-control activation (job 13): the account's verified phone lets the driver scan the car's
 * pairing code; the code sent to that phone is entered and the pairing data reach the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RemoteActivationJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The camera sees the pairing code that the car's screen shows (the scanner stand-in delivers no frames). */
    private fun scan(screen: FragmentActivity, code: String) {
        fun all(manager: FragmentManager): List<Any> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val fragment = all(screen.supportFragmentManager).first { it is RemoteControlQrCodeFragment }
        val scanner = QrCodeFragment::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }.get(fragment)!!
        val decode = scanner.javaClass.getDeclaredField("decodeCallback").apply { isAccessible = true }.get(scanner) as DecodeCallback
        decode.onDecoded(Result(code, null, null, BarcodeFormat.QR_CODE))
    }

    @Test
    fun theScannedCarIsPairedWithTheCodeSentToTheAccountsPhone() {
        real.signIn()
        shadowOf(real.app).grantPermissions(Manifest.permission.CAMERA)
        // As the navigator opens it from the remote controls' "Activate".
        val screen = real.show(ActivateRemoteControlsActivity::class.java, ActivateRemoteControlsActivity.createIntent(real.app))
        real.click(screen, "Scan QR code")
        real.show(ShadowActivity::class.java, real.next())
        val key = Base64.getEncoder().encodeToString(ByteArray(16) { it.toByte() })
        scan(screen, "K=$key&ssid=pair-1&vin=RLLV8A1B2PH000001&timeout=120")
        real.shows(screen.window.decorView, "Enter the code sent to\n0901 234 567")
        real.type(screen.findViewById(R.id.otpInput), "123456")
        real.until("the car's pairing is recorded") { "pair-1" in real.backend.remoteControl.pairedSessions }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
