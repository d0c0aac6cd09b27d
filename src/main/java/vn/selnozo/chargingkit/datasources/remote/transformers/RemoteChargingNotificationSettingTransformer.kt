package vn.selnozo.chargingkit.datasources.remote.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingNotificationSetting
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingNotificationSettingItem
import vn.selnozo.chargingkit.datasources.remote.models.RemoteSettingItem
import vn.selnozo.chargingkit.repositories.request.ChargingNotificationSettingItemRequest
import vn.selnozo.chargingkit.repositories.request.ChargingNotificationSettingRequest
import vn.selnozo.chargingkit.repositories.request.SettingItemRequest
import vn.selnozo.chargingkitapi.models.ChargingNotificationSetting
import vn.selnozo.chargingkitapi.models.ChargingNotificationSettingItem
import vn.selnozo.chargingkitapi.models.SettingItem

/**
 * Nested settings that are absent stay null here rather than getting defaults. The remote
 * endChargingEnabled maps to sessionEndEnable.
 */
fun RemoteChargingNotificationSetting.toChargingNotificationSetting() = ChargingNotificationSetting(
    enabled = this.enabled,
    sessionEndEnable = this.endChargingEnabled,
    remainingTime = this.remainingTimeSetting?.toChargingNotificationSettingItem(),
    batteryLevel = this.batteryLevelSetting?.toChargingNotificationSettingItem(),
    interruptEnable = this.chargingInterruptEnabled,
    sessionStartEnable = this.chargingStartSessionEnabled
)

/**
 * A null valueItems stays null instead of becoming an empty list, so "no list" and "empty list"
 * stay distinct.
 */
fun RemoteChargingNotificationSettingItem.toChargingNotificationSettingItem() =
    ChargingNotificationSettingItem(
        isEnable = this.enabled,
        min = this.minValue,
        max = this.maxValue,
        listFixedItem = this.valueItems?.map { it.toSettingItem() },
        otherItem = this.otherItem?.toSettingItem()
    )

fun RemoteSettingItem.toSettingItem() = SettingItem(
    value = this.value,
    selected = this.selected
)

/**
 * This is the inverse of toChargingNotificationSettingItem. Null lists and a null otherItem pass
 * through as null.
 */
fun ChargingNotificationSettingItem.toChargingNotificationSettingItemRequest() =
    ChargingNotificationSettingItemRequest(
        min = this.min,
        max = this.max,
        isEnable = this.isEnable,
        listFixedItem = this.listFixedItem?.map { it.toSettingItemRequest() },
        otherItem = this.otherItem?.toSettingItemRequest()
    )


/**
 * This writes back under the remote field names: sessionEndEnable goes to endChargingEnabled,
 * interruptEnable to chargingInterruptEnabled, and sessionStartEnable to
 * chargingStartSessionEnabled.
 */
fun ChargingNotificationSetting.toChargingNotificationSettingRequest() =
    ChargingNotificationSettingRequest(
        enabled = this.enabled,
        remainingTimeSetting = this.remainingTime?.toChargingNotificationSettingItemRequest(),
        batteryLevelSetting = this.batteryLevel?.toChargingNotificationSettingItemRequest(),
        chargingInterruptEnabled = this.interruptEnable,
        chargingStartSessionEnabled = this.sessionStartEnable,
        endChargingEnabled = this.sessionEndEnable
    )

fun SettingItem.toSettingItemRequest() =
    SettingItemRequest(
        value = this.value,
        selected = this.selected
    )
