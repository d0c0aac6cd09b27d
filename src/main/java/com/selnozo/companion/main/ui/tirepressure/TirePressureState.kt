/*
 * Maps a tire's reported warning status onto one of eight display states. Each state then tells
 * the tire screen which text color to use, whether a warning or a failure message shows, and which
 * string resource that message uses. Warning states and failure states never overlap, so a tire
 * shows at most one of the two messages.
 */
package com.selnozo.companion.main.ui.tirepressure

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureWarningStatus
import com.selnozo.remotecontrols.R

enum class TirePressureState {
    NoWarning,
    BatteryLow,
    HighTirePressure,
    FastLeakageTire,
    LowTirePressure,
    Failure,
    LostConnection,
    Invalid;

    /**
     * Only NoWarning and BatteryLow keep white text; every other state, the failure states
     * included, turns yellow.
     */
    val colorTextTireResId: Int
        get() = when (this) {
            NoWarning -> R.color.white
            BatteryLow -> R.color.white
            else -> R.color.color_yellow
        }

    /**
     * True only for the four states that have their own warning string below; NoWarning and the
     * failure states get false.
     */
    val isVisibleWarning: Boolean
        get() = when (this) {
            BatteryLow -> true
            HighTirePressure -> true
            FastLeakageTire -> true
            LowTirePressure -> true
            else -> false
        }

    val textWarningResId: Int
        get() = when (this) {
            BatteryLow -> R.string.CA30700_tire_low_battery
            HighTirePressure -> R.string.CA30700_tire_high
            FastLeakageTire -> R.string.CA30700_tire_fast
            LowTirePressure -> R.string.CA30700_tire_low
            else -> R.string.common_dot_default
        }

    /**
     * True only for the three states that isVisibleWarning rejects, apart from NoWarning, so both
     * messages can never be visible together.
     */
    val isVisibleWarningFailure: Boolean
        get() = when (this) {
            Failure -> true
            LostConnection -> true
            Invalid -> true
            else -> false
        }

    val textWarningFailureResId: Int
        get() = when (this) {
            Failure -> R.string.CA30700_tire_failed
            LostConnection -> R.string.CA30700_tire_lost
            // Invalid has no message of its own and reuses the lost-connection string.
            Invalid -> R.string.CA30700_tire_lost
            else -> R.string.common_dot_default
        }

    companion object {
        /**
         * A null status falls to Invalid, as does any value not listed, so a missing reading shows
         * the lost-connection message.
         */
        fun fromWarningStatus(tireStatus: TirePressureWarningStatus?): TirePressureState {
            return when (tireStatus) {
                TirePressureWarningStatus.NoWaring -> NoWarning
                TirePressureWarningStatus.HighPressureWarning -> HighTirePressure
                TirePressureWarningStatus.LowPressureWarning -> LowTirePressure
                TirePressureWarningStatus.QuickLeakage -> FastLeakageTire
                TirePressureWarningStatus.LostSensor -> LostConnection
                TirePressureWarningStatus.SensorBatteryLow -> BatteryLow
                TirePressureWarningStatus.SensorFailure -> Failure
                else -> Invalid
            }
        }
    }
}
