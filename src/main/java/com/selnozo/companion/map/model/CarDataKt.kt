/*
 * Builds default car data for a vehicle type and market. The market picks the charging connector
 * list, and the vehicle type picks a fixed StaticCarParameters set. Every model shares the same
 * zeroed car state, zero outside temperature and default HVAC data. Unknown vehicle types yield
 * null.
 */
package com.selnozo.companion.map.model

import com.here.sdk.routing.ChargingConnectorType
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.uiPrototype.base.VehicleType

/**
 * Returns null when no model check matches, so callers must handle a missing result.
 */
fun VehicleType.createCarData(
    env: MarketEnum
): CarData? {
    // One CarState instance serves every branch, with no passengers and no tire, headlight or
    // night-mode data.
    val carState = CarState(
        numberOfPassengers = 0,
        frontLeftWheelPressure = null,
        frontRightWheelPressure = null,
        rearLeftWheelPressure = null,
        rearRightWheelPressure = null,
        headlightsState = null,
        isNightModeActive = null
    )

    val externalParametersState = ExternalParametersState(
        temperatureOutsideC = 0.0
    )

    val hvacData = HvacData()

    val plugTypes = mutableListOf<ChargingConnectorType>()
    // US and CA get Type 1 combo only and EU gets Type 2 combo only. Any other market value gets
    // both, in the order Type 2 then Type 1.
    when (env) {
        MarketEnum.selnoZoUS,
        MarketEnum.selnoZoCA -> plugTypes.add(ChargingConnectorType.IEC_62196_TYPE_1_COMBO)

        MarketEnum.selnoZoEU -> plugTypes.add(ChargingConnectorType.IEC_62196_TYPE_2_COMBO)

        else -> {
            plugTypes.add(ChargingConnectorType.IEC_62196_TYPE_2_COMBO)
            plugTypes.add(ChargingConnectorType.IEC_62196_TYPE_1_COMBO)
        }
    }

    // Checks run top to bottom and the first match wins; the == true comparison means only an
    // explicit true selects a branch.
    return when {
        isVfe34() == true -> {
            // Each branch builds its own StaticCarParameters from positional values but reuses the
            // one plugTypes list built above, so all branches for a market get the same
            // connectors.
            val staticCarParameters = StaticCarParameters(
                40.2,
                462.0,
                383.0,
                plugTypes
            )

            CarData(
                carState = carState,
                externalParametersState = externalParametersState,
                hvacData = hvacData,
                staticCarParameters = staticCarParameters
            )
        }

        isVf6() == true -> {
            val staticCarParameters = StaticCarParameters(
                59.6,
                462.0,
                1000.0,
                plugTypes
            )

            CarData(
                carState = carState,
                externalParametersState = externalParametersState,
                hvacData = hvacData,
                staticCarParameters = staticCarParameters
            )
        }

        isVf7() == true -> {
            val staticCarParameters = StaticCarParameters(
                75.3,
                462.0,
                1000.0,
                plugTypes
            )

            CarData(
                carState = carState,
                externalParametersState = externalParametersState,
                hvacData = hvacData,
                staticCarParameters = staticCarParameters
            )
        }

        isVf8() == true -> {
            val staticCarParameters = StaticCarParameters(
                88.8,
                462.0,
                1000.0,
                plugTypes
            )

            CarData(
                carState = carState,
                externalParametersState = externalParametersState,
                hvacData = hvacData,
                staticCarParameters = staticCarParameters
            )
        }

        isVf9() == true -> {
            val staticCarParameters = StaticCarParameters(
                92.0,
                462.0,
                1000.0,
                plugTypes
            )

            CarData(
                carState = carState,
                externalParametersState = externalParametersState,
                hvacData = hvacData,
                staticCarParameters = staticCarParameters
            )
        }

        // For VF5
        isVf5() == true -> {
            // VF5 is checked last, so a type for which an earlier check also returns true never
            // reaches this branch.
            val staticCarParameters = StaticCarParameters(
                37.23,
                462.0,
                383.0,
                plugTypes
            )

            CarData(
                carState = carState,
                externalParametersState = externalParametersState,
                hvacData = hvacData,
                staticCarParameters = staticCarParameters
            )
        }

        else -> {
            null
        }
    }
}
