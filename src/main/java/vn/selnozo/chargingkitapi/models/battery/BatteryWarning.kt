package vn.selnozo.chargingkitapi.models.battery

import kotlinx.parcelize.RawValue

import android.os.Parcelable
import com.selnozo.companion.core.utils.notification.NotificationCategory
import kotlinx.parcelize.Parcelize

/**
 * Battery warning model
 * @property notificationID - id of the notification
 * @property body - body main content
 * @property content - content body
 * @property createdDate - time of the notification created
 * @property notificationCategory - notification type enum class
 * @property hotline - hotline contact
 */
@Parcelize
data class BatteryWarning (
    val notificationID: String?,
    val body: String?,
    val content: String?,
    val createdDate: Long?,
    val notificationCategory: @RawValue NotificationCategory?,
    val hotline: String?,
): Parcelable
