/*
 * Gson model for a battery warning notification, converted into the API-layer BatteryWarning. All
 * fields are mutable and nullable. They are copied unchanged, except notificationCategory, which
 * is parsed from its raw string.
 */
package vn.selnozo.chargingkit.datasources.remote.models.battery

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.utils.notification.NotificationCategory
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning

class BatteryWarningDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("body")
    var body: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("createdDate")
    var createdDate: Long?,
    @SerializedName("notificationCategory")
    var notificationCategory: String?,
    @SerializedName("hotline")
    var hotline: String?
) {
    companion object {
        /**
         * The raw notificationCategory string, which may be null, goes to
         * NotificationCategory.fromRawValue from the companion core utilities.
         */
        fun toBatteryWarning(dto: BatteryWarningDto): BatteryWarning {
            return BatteryWarning(
                notificationID = dto.id,
                body = dto.body,
                content = dto.content,
                createdDate = dto.createdDate,
                notificationCategory = NotificationCategory.fromRawValue(dto.notificationCategory),
                hotline = dto.hotline
            )
        }
    }
}
