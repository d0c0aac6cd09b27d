/*
 * Loads the notification passed in screen arguments into observable state, marks it as read
 * through the inherited detail view model, and builds the hotline list for the current market. The
 * injected remote config manager supplies hotline numbers, and the market comes from the shared
 * app singleton. Call loadNotificationArguments before expecting notificationLiveData to emit, and
 * note that hotlines is rebuilt on every read.
 */
package com.selnozo.companion.notification.ui.chargingcredit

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
class NotificationChargingCreditViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val remoteConfigManager: IRemoteConfigManager
) : NotificationDetailViewModel(notificationManager) {

    /**
     * Holds no value until loadNotificationArguments finds a notification, so observers get
     * nothing before then.
     */
    private val mutableNotification = MutableLiveData<Notification?>()
    val notificationLiveData: LiveData<Notification?>
        get() = mutableNotification

    /**
     * Recomputed on each access from the current market and remote config, with no caching.
     */
    val hotlines: Hotlines
        get() {
            val market = CAppShared.getInstance().market

            // With no else branch, this when must cover every MarketEnum entry, so adding a market
            // fails to compile until it is handled here.
            val hotlines: List<Hotline>  = when (market) {
                // A missing configured hotline becomes an empty number rather than dropping the
                // single entry.
                MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                    listOf(
                        Hotline(
                            market.defaultCountryTag,
                            remoteConfigManager.generalConfig.hotline.orEmpty()
                        )
                    )
                }
                // Entries with null values are skipped and a null map gives an empty list, e.g.
                // {"a" to "1", "b" to null} gives one Hotline("a", "1").
                MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                    remoteConfigManager.generalConfig.hotlines?.mapNotNull { map ->
                        map.value?.let { Hotline(map.key, it) }
                    }.orEmpty()
                }
            }

            return Hotlines(
                market = market,
                hotlines = hotlines
            )
        }
    fun loadNotificationArguments(arguments: Bundle?) {
        arguments?.let {
            // On API 33 and above the typed lookup is used; older versions cast the result, so an
            // extra of another type yields null.
            val notification = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("notificationData", Notification::class.java)
            } else {
                it.getParcelable<Parcelable>("notificationData") as? Notification
            }

            // When the extra is missing or has the wrong type, the state stays unchanged and
            // nothing is marked read.
            if (notification != null) {
                mutableNotification.value = notification
                markNotificationAsRead(listOf(mutableNotification.value!!))
            }
        }
    }



}
