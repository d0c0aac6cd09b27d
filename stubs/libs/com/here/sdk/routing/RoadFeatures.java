// Stand-in for the HERE SDK's RoadFeatures (com.here.sdk, vendor SDK not served here): road features a route may avoid.
package com.here.sdk.routing;

public enum RoadFeatures {
    SEASONAL_CLOSURE, TOLL_ROAD, CONTROLLED_ACCESS_HIGHWAY, FERRY, CAR_SHUTTLE_TRAIN, TUNNEL, DIRT_ROAD, DIFFICULT_TURNS, U_TURNS
}
