package com.selnozo.companion.notification.ui.list

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.data.repository.NotificationRepositoryProvider
import com.selnozo.companion.notificationkit.data.api.NotificationApi
import com.selnozo.companion.notificationkit.manager.NotificationManager
import com.selnozo.companion.testing.AppNetwork
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The inbox page through its view model against the local backend: the "from the maker" tab lists
 * the account's messages of that group, newest first, and a message marked read turns read on the
 * page and stays read when the page is loaded again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPageJobsTest {

    private val app = AppNetwork()
    private val manager = NotificationManager(
        app.context, app.prefs, unused(), unused(),
        NotificationRepositoryProvider(app.context, app.retrofit.create(NotificationApi::class.java), app.buildConfig), unused()
    )

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun NotificationPageViewModel.loaded(): List<Notification> {
        loadNotifications(refresh = true, isFirstTime = true)
        return waitFor { (notificationListState.value as? UiState.Success<*>)?.data as List<Notification>? }
    }

    @After
    fun tearDown() = app.backend.stop()

    @Test
    fun theMakerTabListsItsMessagesAndOneMarkedReadStaysRead() {
        app.signIn("driver@example.com", "Driver#2024")
        val page = NotificationPageViewModel(unused(), manager, unused(), app.buildConfig)
        page.initFromArguments(bundleOf("KEY_GROUP_TYPE" to "FROM_SELNOZO"))

        val inbox = page.loaded()
        assertEquals(listOf("N1" to false, "N2" to true), inbox.map { it.notificationId to it.read })

        page.markItemAsRead(0)
        assertSame(inbox[0], waitFor { page.readNotifications.value })
        assertEquals(true, inbox[0].read)

        val again = NotificationPageViewModel(unused(), manager, unused(), app.buildConfig)
            .apply { initFromArguments(bundleOf("KEY_GROUP_TYPE" to "FROM_SELNOZO")) }.loaded()
        assertEquals(listOf("N1" to true, "N2" to true), again.map { it.notificationId to it.read })
    }
}
