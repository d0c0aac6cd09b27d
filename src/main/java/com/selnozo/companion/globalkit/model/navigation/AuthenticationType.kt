/*
 * Lists the three ways a charging session can be authenticated, each with a readable label and a
 * fixed raw string.
 */
package com.selnozo.companion.globalkit.model.navigation

enum class AuthenticationType {
    PnC, App, RFID;

    val value: String
        get() {
            return when (this) {
                PnC -> "Plug & Charge"
                App -> "App"
                RFID -> "RFID"
            }
        }

    /**
     * Differs from value; PnC gives auth-by-car-plug-and-charge.
     */
    val rawValue: String
        get() {
            return when (this) {
                PnC -> "auth-by-car-plug-and-charge"
                App -> "app"
                RFID -> "rfid-reader"
            }
        }
}
