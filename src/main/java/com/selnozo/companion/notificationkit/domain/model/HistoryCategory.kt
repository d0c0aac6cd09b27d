/*
 * Models history categories as singleton objects, each holding the exact string that fromValue
 * matches against. Code compares and switches on the objects, and uses value to convert to and
 * from the string form.
 */
package com.selnozo.companion.notificationkit.domain.model

sealed class HistoryCategory(val value: String) {
    object Transaction : HistoryCategory("TRANSACTION")
    object Rsa : HistoryCategory("RSA")
    object TheftAlert: HistoryCategory("THEFT_ALERT")
    object BatteryLeasing: HistoryCategory("BATTERY_LEASING")
    object CarManagement: HistoryCategory("CAR_MANAGEMENT")
    object CarSoftwareUpdate: HistoryCategory("CAR_SOFTWARE_UPDATE")
    object Charging: HistoryCategory("CHARGING")
    object ChargingBooking: HistoryCategory("CHARGING_BOOKING")
    object HelpCenter: HistoryCategory("HELP_CENTER")
    object Ecall: HistoryCategory("ECALL")
    object ServiceBooking: HistoryCategory("SERVICE_BOOKING")
    object VehicleAlert: HistoryCategory("VEHICLE_ALERT")

    companion object {
        /**
         * Matching is exact and case-sensitive: "CHARGING" gives Charging, while "charging" or any
         * unlisted string throws IllegalArgumentException, so callers reading server data must
         * handle that exception. Because every value is distinct, the order of the branches does
         * not change the result.
         */
        fun fromValue(value: String): HistoryCategory =
            when (value) {
                BatteryLeasing.value -> BatteryLeasing
                CarManagement.value -> CarManagement
                CarSoftwareUpdate.value -> CarSoftwareUpdate
                ChargingBooking.value -> ChargingBooking
                Charging.value -> Charging
                Ecall.value -> Ecall
                HelpCenter.value -> HelpCenter
                Rsa.value -> Rsa
                TheftAlert.value -> TheftAlert
                Transaction.value -> Transaction
                ServiceBooking.value -> ServiceBooking
                VehicleAlert.value -> VehicleAlert
                else -> throw IllegalArgumentException("Invalid value $value")
            }
    }
}
