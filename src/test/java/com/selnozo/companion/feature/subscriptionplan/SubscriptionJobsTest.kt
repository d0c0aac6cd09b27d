package com.selnozo.companion.feature.subscriptionplan

import android.app.Application
import android.os.Looper
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.feature.subscriptionplan.data.repository.SubscriptionRepositoryImpl
import com.selnozo.companion.feature.subscriptionplan.data.repository.stub.StubSubscriptionRepositoryImpl
import com.selnozo.companion.feature.subscriptionplan.di.ApiModule
import com.selnozo.companion.feature.subscriptionplan.di.RepositoryModule
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionAvailableUseCaseImpl
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionRegisteredUseCaseImpl
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.RegisterSubscriptionPlanUseCaseImpl
import com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDashboardViewModel
import com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDashboardViewModel.UiAction
import com.selnozo.companion.feature.subscriptionplan.ui.v2.SubscriptionDashboardViewModel_Factory
import com.selnozo.companion.testing.AppNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The subscription plan job through the dashboard's view model, joined with the feature's own DI
 * modules against the local backend: the plans of the account's vehicles are listed by operator,
 * and a plan enrolled in is then listed as the account's active plan and no longer offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionJobsTest {

    private val app = AppNetwork()

    @After
    fun tearDown() = app.backend.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun SubscriptionDashboardViewModel.retrieve() {
        val loads = uiState.value
        accept(UiAction.Retrieve(ProgressType.NoProgress))
        idleUntil { uiState.value.isDataLoaded && uiState.value !== loads }
    }

    @Test
    fun theVehiclesPlansAreListedAndAPlanEnrolledInBecomesTheActiveOne() {
        app.signIn("driver@example.com", "Driver#2024")
        val repository = RepositoryModule().provideSubscriptionRepository(
            app.buildConfig, StubSubscriptionRepositoryImpl(app.gson),
            SubscriptionRepositoryImpl(ApiModule().provideSubscriptionApi(app.retrofit))
        )
        val viewModel = SubscriptionDashboardViewModel_Factory.create(
            { GetSubscriptionAvailableUseCaseImpl(repository) }, { GetSubscriptionRegisteredUseCaseImpl(repository) },
            { RegisterSubscriptionPlanUseCaseImpl(repository) }, { app.buildConfig }, { AppErrorManager(app.context) }
        ).get()

        viewModel.retrieve()
        assertEquals(listOf("SUB-EA-PASS" to "ElectrifyAmerica", "SUB-CH-TRAVEL" to "ChargeHub"),
            viewModel.uiState.value.planList.map { it.id to it.cpoName })
        assertEquals(emptyList<Any>(), viewModel.uiState.value.registeredList)

        var command: SubscriptionDashboardViewModel.UiCommand? = null
        CoroutineScope(Dispatchers.Unconfined).launch { command = viewModel.getCommandFlow().first() }
        viewModel.accept(UiAction.EnrollIn(viewModel.requireSubscription("SUB-EA-PASS")))
        idleUntil { command != null }
        assertEquals(SubscriptionDashboardViewModel.UiCommand.RegisterSuccess, command)

        viewModel.retrieve()
        val current = viewModel.uiState.value.registeredList.single()
        assertEquals("SUB-EA-PASS" to "ElectrifyAmerica", current.id to current.cpoName)
        assertTrue(current.isRegistered && current.isActive == true && current.isPending == false)
        assertEquals(listOf("SUB-CH-TRAVEL"), viewModel.uiState.value.planList.map { it.id })
    }
}
