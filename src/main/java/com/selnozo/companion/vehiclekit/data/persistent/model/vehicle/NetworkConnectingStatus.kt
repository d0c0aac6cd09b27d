/*
 * Names connection states: 0 means connected, 1 means disconnected.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class NetworkConnectingStatus(val value: Int) {
    CONNECTED(0),
    DISCONNECTED(1);
}
