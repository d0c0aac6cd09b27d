package com.selnozo.companion.main.ui.telltales

import android.app.Application
import android.os.Looper
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.main.ui.telltales.adapter.ItemAlert
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepositoryProvider
import com.selnozo.companion.serviceskit.domain.di.modules.ApiModule
import com.selnozo.companion.serviceskit.domain.model.AlertCategory
import com.selnozo.companion.testing.AppNetwork.Companion.unused
import com.selnozo.companion.vehiclekit.VehicleKit
import dagger.Lazy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Vehicle alerts through the screens' view models against the local backend: the dashboard lists
 * the selected car's alerts under a header per category, a row's tag carries the alert id the
 * detail screen loads, and an alert the backend does not know gives an empty result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleAlertJobsTest {

    private val kit = VehicleKit()
    private val telltales = TelltalesRepositoryProvider(ApiModule().provideTelltalesApi(kit.retrofit))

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
    fun theDashboardListsTheCarsAlertsByCategoryAndOneOpensInTheDetail() {
        val dashboard = AlertDashboardViewModel(
            telltales, unused(), Lazy { unused() }, kit.vehicleManager, kit.components,
            kit.app.remoteConfig, kit.app.buildConfig, unused()
        ).apply { appErrorManager = AppErrorManager(kit.app.context) }
        kit.signIn()

        val items = waitFor { dashboard.alertItems.value?.takeIf { it.isNotEmpty() } }
        assertEquals(
            listOf("Roadside assistance (1)", "tag_alert_itemTT-101", "Service (2)", "tag_alert_itemTT-102",
                "tag_alert_itemTT-103", "Self-fix (1)", "tag_alert_itemTT-104"),
            items.map { if (it is ItemHeader) it.titleValue else it.itemTag }
        )
        assertEquals("Washer fluid low", (items.last() as ItemAlert).titleValue)
        // The RSA and booking services are off in the remote config, so no service button is offered.
        assertEquals(AlertCategory.OTHERS, dashboard.alertCategory.value)

        val detail = AlertDetailViewModel(
            telltales, unused(), kit.app.remoteConfig, kit.vehicleManager, unused(), unused(), kit.app.buildConfig, unused()
        ).apply { appErrorManager = AppErrorManager(kit.app.context) }
        detail.loadAlertDetail(items.last().itemTag.removePrefix("tag_alert_item"))
        val (alert, serviceBooked) = waitFor { detail.getAlertDetailResult().value }
        assertEquals("Refill the washer fluid reservoir.", alert!!.longMsg)
        assertEquals(AlertCategory.SELF_FIX.value, alert.categoryType)
        assertEquals("WARN_WASHER_FLUID", alert.linkToOM)
        assertEquals(false, serviceBooked)

        val unknown = AlertDetailViewModel(
            telltales, unused(), kit.app.remoteConfig, kit.vehicleManager, unused(), unused(), kit.app.buildConfig, unused()
        ).apply { appErrorManager = AppErrorManager(kit.app.context) }
        unknown.loadAlertDetail("TT-999")
        assertEquals(null to false, waitFor { unknown.getAlertDetailResult().value })
    }
}
