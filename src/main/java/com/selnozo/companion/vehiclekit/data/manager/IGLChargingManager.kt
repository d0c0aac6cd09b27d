/*
 * Marker contract for the GL charging manager; it declares no members.
 */
package com.selnozo.companion.vehiclekit.data.manager

interface IGLChargingManager {

}
