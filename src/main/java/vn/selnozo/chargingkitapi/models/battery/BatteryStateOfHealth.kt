package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Battery state-of-health model
 * @property soh State of health
 * @property capacity Full charge capacity
 * @property capacityUnit Capacity unit
 */
@Parcelize
data class BatteryStateOfHealth(
    val soh: Float?,
    val capacity: Float?,
    val capacityUnit: String?,
) : Parcelable
