/*
 * Backs the booking-charging notification detail screen on top of the shared notification detail
 * logic, adding market data the screen reads through getters. Each getter reads the injected
 * managers or the shared build config afresh on every access, so nothing is cached here and no
 * call order is needed. The hotline list comes from remote config, in one of two shapes chosen by
 * market.
 */
package com.selnozo.companion.notification.ui.bookingcharging.message

import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationBookingChargingViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager
) : NotificationDetailViewModel(notificationManager) {

    val market: MarketEnum
        get() = buildConfigManager.market

    val hotlines: Hotlines
        get() {
            return when (val market = CAppShared.buildConfig.market) {
                // Single-number markets get exactly one Hotline tagged with the market's default
                // country tag, and a null remote hotline becomes an empty string.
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

                // Per-country markets read a keyed collection where a null collection gives an
                // empty list and entries with a null number are dropped, so two entries with one
                // null number give one Hotline.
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
     * True only while the vehicle list relay holds no current value, so an empty list still counts
     * as known.
     */
    val isVehicleValidityUnknown: Boolean
        get() = vehicleManager.vehicleListRelay.currentValue() == null

}
