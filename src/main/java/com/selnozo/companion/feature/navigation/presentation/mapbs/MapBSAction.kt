/*
 * Groups one action handler per sheet type, covering global and plain charging stations, routing,
 * stops, places, the place list and vehicles. The mediator holds a single instance set through
 * setAction and passes it on when each sheet is bound.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs

import com.selnozo.companion.feature.navigation.presentation.listplace.ListPlaceAction
import com.selnozo.companion.feature.navigation.presentation.placedetail.ChargingStationDetailAction
import com.selnozo.companion.feature.navigation.presentation.placedetail.GLChargingStationDetailAction
import com.selnozo.companion.feature.navigation.presentation.placedetail.PlaceDetailAction
import com.selnozo.companion.feature.navigation.presentation.routedetail.RoutingDetailAction
import com.selnozo.companion.feature.navigation.presentation.stopdetail.StopDetailAction
import com.selnozo.companion.feature.navigation.presentation.vehicledetail.VehicleDetailAction

/**
 * Each sheet reads this when it is bound, so a later setAction reaches only sheets that have not
 * been inflated yet.
 */
interface MapBSAction {

    val glChargingStationDetailAction: GLChargingStationDetailAction

    val routingDetailAction: RoutingDetailAction

    val stopDetailAction: StopDetailAction

    val placeDetailAction: PlaceDetailAction

    val listPlaceAction: ListPlaceAction

    val vehicleDetailAction: VehicleDetailAction

    val chargingStationDetailAction: ChargingStationDetailAction

}
