package com.selnozo.companion.settings.ui.virtualAssistant

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.VoiceCloningListViewModel
import com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.VoiceCloningListViewModel.Action
import com.selnozo.companion.settingskit.data.model.VoiceStatus
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The voice-cloning list job through the screen's view model as the app's DI component builds it
 * (in the virtual assistant's activity), against the local backend: the signed-in account's voices
 * are listed, and a renamed voice is listed under its new name when the list is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class VoiceCloningJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The list screen's view model, in a newly opened virtual assistant activity, once it has loaded. */
    private fun openList(): VoiceCloningListViewModel {
        val list = ViewModelProvider(real.show(VirtualAssistantActivity::class.java))[VoiceCloningListViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // it loads 100 ms after it is made
        real.until("the voices are listed") { list.items().isNotEmpty() }
        return list
    }

    private fun VoiceCloningListViewModel.items() = (state.value as VoiceCloningListViewModel.State).items

    @Test
    fun theVoicesAreListedAndARenamedVoiceKeepsItsNewName() {
        assertEquals(NewMainActivity::class.java.name, real.signIn("driver@example.com", "Driver#2024").component?.className)

        val list = openList()
        assertEquals(listOf("Giọng của Minh" to VoiceStatus.ACTIVE, "Weekend voice" to VoiceStatus.CREATED),
            list.items().map { it.name to it.status })

        list.onAction(Action.OnRenameVoiceClicked("voice-2", "Road trip voice"))
        real.until("the new name is listed") { list.items().any { it.name == "Road trip voice" } }

        assertEquals(listOf("Giọng của Minh", "Road trip voice"), openList().items().map { it.name })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
