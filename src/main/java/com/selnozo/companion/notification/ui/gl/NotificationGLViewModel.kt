/*
 * Supplies a notification detail screen with the hotline numbers for the current market and with
 * the notification taken from its arguments bundle. The hotline list is rebuilt from remote config
 * on each read, in one of two shapes depending on the market. loadNotification must run before
 * notificationLiveData holds anything; it publishes the parsed notification and then passes it to
 * the inherited markNotificationAsRead.
 */
package com.selnozo.companion.notification.ui.gl

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationGLViewModel @Inject internal constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager,
) : NotificationDetailViewModel(notificationManager) {
    /**
     * Because this is a getter with no backing field, each read builds a new Hotlines from the
     * current remote config.
     */
    val hotlines: Hotlines
        get() {
            val market = CAppShared.buildConfig.market

            // The when is the return value, so its branches must cover every market value.
            return when (market) {
                // These markets get exactly one entry: the market's default country tag plus the
                // single configured number, and a missing number becomes an empty string rather
                // than dropping the entry.
                MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                    val configHotline = Hotline(
                        countryCode = market.defaultCountryTag,
                        hotLine = remoteConfigManager.generalConfig.hotlineNumber.orEmpty(),
                    )

                    Hotlines(
                        market = market,
                        hotlines = listOf(configHotline),
                    )
                }

                // These markets read a map of country code to number; a null map gives an empty
                // list, and entries with a null number are skipped, so {"X": "1", "Y": null}
                // yields one Hotline for "X".
                MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                    val configHotlines = remoteConfigManager.generalConfig.hotlines

                    Hotlines(
                        market = market,
                        hotlines = configHotlines?.entries?.mapNotNull {
                            Hotline(
                                countryCode = it.key,
                                hotLine = it.value ?: return@mapNotNull null,
                            )
                        }.orEmpty(),
                    )
                }
            }
        }

    /**
     * Private writable holder, exposed read-only through notificationLiveData so only this class
     * can set it.
     */
    private val notificationMutableData: MutableLiveData<Notification> = MutableLiveData()
    val notificationLiveData: LiveData<Notification> = notificationMutableData
    fun loadNotification(arguments: Bundle?) {
        // With no bundle, nothing is published and nothing is marked read.
        if (arguments == null) return
        // The typed getParcelable overload only exists from API 33 on
        val notification = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("notificationData", Notification::class.java)
        } else {
            // On older APIs the value is read untyped and safely cast, so a value of another type
            // is treated like a missing key.
            arguments.getParcelable<Parcelable>("notificationData") as? Notification
        }
        if (notification != null) {
            // Assigning value updates it synchronously (a main-thread LiveData operation), so the
            // read-back on the next line returns this same non-null notification.
            notificationMutableData.value = notification
            // Marks only this one notification as read, and only after it has been published.
            markNotificationAsRead(listOf(notificationLiveData.value!!))
        }
    }
}
