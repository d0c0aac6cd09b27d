// Stand-in for the HERE SDK's RoutePlace (vendor SDK, not served here): where a section starts or
// ends, with the EV charge there.
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

public final class RoutePlace {
    public GeoCoordinates originalCoordinates;
    public GeoCoordinates mapMatchedCoordinates;
    public Double chargeInKilowattHours;
    public ChargingStation chargingStation;

    RoutePlace(GeoCoordinates coordinates, Double chargeInKilowattHours) {
        this.originalCoordinates = coordinates;
        this.mapMatchedCoordinates = coordinates;
        this.chargeInKilowattHours = chargeInKilowattHours;
    }
}
