/*
 * Names the three driving-assist flows, which travel between screens by constant name.
 */
package com.selnozo.companion.main.ui.home.drivingassist

enum class DrivingAssistType {
    Summon,
    StraightParking,
    RemoteParking
}
