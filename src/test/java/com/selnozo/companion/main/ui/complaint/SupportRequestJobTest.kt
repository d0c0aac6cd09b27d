package com.selnozo.companion.main.ui.complaint

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import com.selnozo.companion.authenticationkit.data.manager.UserManager
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.AppErrorManager
import com.google.gson.JsonArray
import com.selnozo.companion.main.ui.complaint.complaint.ComplaintViewModel
import com.selnozo.companion.main.ui.complaint.page.ComplaintPageViewModel
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.ComplaintStatus
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepositoryProvider
import com.selnozo.companion.serviceskit.domain.di.modules.ApiModule
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.testing.AppNetwork.Companion.unused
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
 * A support request (VN) through the new-request and request-list view models against the local
 * backend: the form offers the topics that need no vehicle (the account owns its cars but drives
 * none of them), a request sent with a topic, contact and message is accepted, and it is listed
 * among the open requests as received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportRequestJobTest {

    private val kit = VehicleKit()
    private val app = kit.app
    private val contactUs = ContactUsRepositoryProvider(app.context, ApiModule().provideContactUsApi(kit.retrofit), app.buildConfig)

    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() = kit.close()

    @Test
    fun aSentSupportRequestIsListedAmongTheOpenOnes() {
        // An owner who is not the car's primary driver: the form starts on no car.
        app.backend.vehicles.byVin.getValue("RLLV8A1B2PH000001").getAsJsonArray("users")[0].asJsonObject
            .add("roles", JsonArray().apply { add("OWNER") })
        kit.signIn()
        val users = UserManager(kit.tables.userDao, app.prefs, app.buildConfig).apply { onUserLoggedIn() }
        waitFor { kit.vehicleManager.vehicleListRelay.currentValue() }
        val form = ComplaintViewModel(users, unused(), kit.vehicleManager, contactUs, app.prefs, app.remoteConfig, app.buildConfig)
            .apply { appErrorManager = AppErrorManager(app.context) }

        form.getCategoryInfo(isEdit = false, language = "vi")
        val groups = waitFor { form.subCategoriesLD.value?.takeIf { it.isNotEmpty() } }
        assertEquals(null, form.vehicleComplaintLiveData.value)
        assertEquals(listOf("Ứng dụng"), groups.map { it.value })
        form.setCategory(groups.single().categories.first { it.key == "C_APP" })
        form.setContact(Contact(name = "An Nguyen", phoneNumber = "0901234567", email = "an@example.com"))
        form.setServiceDetail(ServiceDetail().apply { message = "Phanh kêu khi dừng" })
        waitFor { form.getCategory()?.takeIf { form.getContactListLiveData().value?.name == "An Nguyen" } }
        form.createOrUpdateComplaint("Brake noise", "30A-12345", isEdit = false, language = "vi")
        assertEquals(true, waitFor { form.getCreateResult().value }.success)

        val openRequests = ComplaintPageViewModel(contactUs).apply {
            appErrorManager = AppErrorManager(app.context)
            readArguments(bundleOf("KEY_GROUP_TYPE" to "OPEN"))
        }
        openRequests.loadComplaints(isRefresh = true, isFirstTime = true)
        @Suppress("UNCHECKED_CAST")
        val listed = waitFor { (openRequests.uiState.value as? UiState.Success<*>)?.data as List<Complaint>? }.single()
        assertEquals("Brake noise", listed.title)
        assertEquals(ComplaintStatus.Received, listed.appStatus)
        assertEquals("Lỗi ứng dụng", listed.categoryValue)
        assertEquals("An Nguyen", listed.name)
        assertEquals("EMAIL", listed.channel)
        assertEquals(null, listed.vinCode)
        assertEquals("30A-12345", listed.vehicleRegistrationPlate)
    }
}
