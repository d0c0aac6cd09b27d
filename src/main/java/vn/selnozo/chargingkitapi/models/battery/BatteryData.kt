/*
 * Parcelable bundle of a vehicle's battery sections, from data consent to state of health and
 * degradation; every section is nullable, so absent parts stay null.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable

import com.selnozo.companion.core.model.VehicleDataConsent

import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryData(
    val vehicleDataConsent: VehicleDataConsent?,
    val batteryLastTime: BatteryLastTime?,
    val batteryStateOfHealth: BatteryStateOfHealth?,
    val batteryInfo: BatteryInfo?,
    val batteryInfoStatus: BatteryInfoStatus?,
    val sohDegradation: SohDegradation?,
) : Parcelable
