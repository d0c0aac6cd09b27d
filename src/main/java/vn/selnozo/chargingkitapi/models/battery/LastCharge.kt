/*
 * Describes the most recent charge as a Parcelable record and turns raw text into its charging
 * type and status. Both parsers ignore letter case. ChargingType parsing never yields null and
 * falls back to OTHER, while Status parsing returns null for null or unknown text.
 */
package vn.selnozo.chargingkitapi.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastCharge(
    val lastChargeTime: Long?,
    val duration: Long?,
    val chargingType: ChargingType?,
    val status: Status?,
    val chargingPower : ChargingPower ?,
    val batteryTemperature : BatteryTemperature?
) : Parcelable {

    @Parcelize
    enum class ChargingType : Parcelable {
        AC,
        DC,
        OTHER;

        companion object {
            @JvmStatic
            fun fromRawValue(rawValue: String?): ChargingType = parseRawValue(rawValue)

            /**
             * Compares against the constant names, so "dc" or "Dc" both give DC, while null, empty
             * or other text such as "AC/DC" gives OTHER.
             */
            fun parseRawValue(rawValue: String?): ChargingType {
                if (rawValue == null) return OTHER
                return when {
                    rawValue.equals(AC.name, ignoreCase = true) -> AC
                    rawValue.equals(DC.name, ignoreCase = true) -> DC
                    else -> OTHER
                }
            }
        }
    }
    @Parcelize
    enum class Status(val rawValue : String) : Parcelable {
        SUCCESS("SUCCESS"),
        FAILED("FAILED");


        companion object {
            @JvmStatic
            fun fromRawValue(rawValue: String?): Status? = parseRawValue(rawValue)

            /**
             * Matches rawValue case-insensitively, so "success" gives SUCCESS and "PENDING" gives
             * null.
             */
            fun parseRawValue(rawValue: String?): Status? {
                if (rawValue == null) return null
                return when {
                    rawValue.equals(SUCCESS.rawValue, ignoreCase = true) -> SUCCESS
                    rawValue.equals(FAILED.rawValue, ignoreCase = true) -> FAILED
                    else -> null
                }
            }
        }
    }
}
