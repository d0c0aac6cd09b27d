package com.selnozo.companion.notificationkit

import android.app.Application
import com.selnozo.companion.notificationkit.data.repository.NotificationRepositoryProvider
import com.selnozo.companion.notificationkit.di.modules.ApiModule
import com.selnozo.companion.testing.AppNetwork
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
 * The inbox job through the kit's repository against the local backend: the list of the signed-in
 * account's notifications, and a message marked read that stays read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxJobsTest {

    private val app = AppNetwork()
    private val repository = NotificationRepositoryProvider(app.context, ApiModule.provideNotifyApi(app.retrofit), app.buildConfig)

    @After
    fun tearDown() = app.backend.stop()

    @Test
    fun aNotificationMarkedReadStaysRead() = runBlocking {
        app.signIn("driver@example.com", "Driver#2024")
        val inbox = repository.getNotificationList("FROM_SELNOZO", 0, 10).first()
        val unread = inbox.first { it.read != true }
        assertTrue(repository.getUnreadNotification())

        repository.markNotificationAsReadOrUnRead(listOf(unread)).first()

        val again = repository.getNotificationList("FROM_SELNOZO", 0, 10).first()
        assertEquals(true, again.first { it.notificationId == unread.notificationId }.read)
        assertEquals(inbox.size, again.size)
    }
}
