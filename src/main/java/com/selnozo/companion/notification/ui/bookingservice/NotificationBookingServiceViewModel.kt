/*
 * Backs the booking-service notification detail screen on top of the shared notification detail
 * logic, exposing the market, its support hotlines and whether booking service is enabled. Each
 * getter reads the injected managers or the shared build config afresh on every access, so nothing
 * is cached here and no call order is needed.
 */
package com.selnozo.companion.notification.ui.bookingservice

import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationBookingServiceViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
) : NotificationDetailViewModel(notificationManager) {

    val market: MarketEnum
        get() = buildConfigManager.market

    val hotlines: Hotlines
        get() {
            return when (val market = CAppShared.buildConfig.market) {
                // Single-number markets get one Hotline with the market's default country tag, and
                // a null remote hotline becomes an empty string.
                MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                    Hotlines(
                        market = market,
                        hotlines = listOf(
                            Hotline(
                                market.defaultCountryTag,
                                remoteConfigManager.generalConfig.hotline.orEmpty()
                            )
                        )
                    )
                }

                // Per-country markets give no hotlines when the remote collection is null, and
                // entries with a null number are skipped, so {a→"1", b→null} yields one Hotline.
                MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                    Hotlines(
                        market = market,
                        hotlines = remoteConfigManager.generalConfig.hotlines.orEmpty()
                            .mapNotNull {
                                if (it.value == null) {
                                    return@mapNotNull null
                                }
                                Hotline(it.key, it.value!!)
                            }
                    )
                }
            }
        }

    /**
     * True only when the build config manager reports the booking service navigation feature as
     * enabled for this build.
     */
    val isBookingServiceEnabled: Boolean
        get() = buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_BOOKING_SERVICE)
}
