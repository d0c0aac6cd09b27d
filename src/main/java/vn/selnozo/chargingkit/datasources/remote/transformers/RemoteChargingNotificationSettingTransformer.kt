/*
 * Converts charging notification settings in both directions. Responses become a
 * ChargingNotificationSetting tree: the setting holds per-metric items for remaining time and
 * battery level, and each item holds a list of fixed choices plus an optional other choice. The
 * model can be turned back into request objects through the mirror-image functions. Names differ
 * between the two sides (isEnableEndCharging and sessionEndEnable, isSelected and isEnable, values
 * and listFixedItem, other and otherItem). No function supplies defaults: every null passes
 * through unchanged.
 */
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
 * Each of the two metric items is converted only when present, and a missing one stays null. The
 * four flags are copied as they are under their model names.
 */
fun RemoteChargingNotificationSetting.toChargingNotificationSetting() = ChargingNotificationSetting(
    isEnable = this.isEnable,
    sessionEndEnable = this.isEnableEndCharging,
    remainingTime = this.remainingTime?.toChargingNotificationSettingItem(),
    batteryLevel = this.batteryLevel?.toChargingNotificationSettingItem(),
    interruptEnable = this.isEnableChargingInterrupt,
    sessionStartEnable = this.isEnableChargingStartSession
)

/**
 * A null values list stays null and an empty one stays empty. Each element goes through
 * toSettingItem in order.
 */
fun RemoteChargingNotificationSettingItem.toChargingNotificationSettingItem() =
    ChargingNotificationSettingItem(
        isEnable = this.isEnable,
        min = this.min,
        max = this.max,
        listFixedItem = this.values?.map { it.toSettingItem() },
        otherItem = this.other?.toSettingItem()
    )

/**
 * The remote isSelected flag is stored as isEnable. toSettingItemRequest renames it back.
 */
fun RemoteSettingItem.toSettingItem() = SettingItem(
    value = this.value,
    isEnable = this.isSelected
)

/**
 * filterIsInstance keeps only SettingItem elements and drops anything else, including null. So the
 * request list can be shorter than listFixedItem, though a null listFixedItem still gives null
 * values.
 */
fun ChargingNotificationSettingItem.toChargingNotificationSettingItemRequest() =
    ChargingNotificationSettingItemRequest(
        min = this.min,
        max = this.max,
        isEnable = this.isEnable,
        values = this.listFixedItem?.filterIsInstance<SettingItem>()?.map { it.toSettingItemRequest() },
        other = this.otherItem?.toSettingItemRequest()
    )


/**
 * Inverse of toChargingNotificationSetting. The three session flags go back under their request
 * names, and each metric item is converted only when present.
 */
fun ChargingNotificationSetting.toChargingNotificationSettingRequest() =
    ChargingNotificationSettingRequest(
        isEnable = this.isEnable,
        remainingTime = this.remainingTime?.toChargingNotificationSettingItemRequest(),
        batteryLevel = this.batteryLevel?.toChargingNotificationSettingItemRequest(),
        isEnableChargingInterrupt = this.interruptEnable,
        isEnableChargingSessionStart = this.sessionStartEnable,
        isEnableEndCharging = this.sessionEndEnable
    )

/**
 * Reverses the rename done by toSettingItem: isEnable is sent as isSelected.
 */
fun SettingItem.toSettingItemRequest() =
    SettingItemRequest(
        value = this.value,
        isSelected = this.isEnable
    )
