// Stand-in for the HERE SDK's BatterySpecifications (vendor SDK, not served here).
package com.here.sdk.routing;

import com.here.time.Duration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The routing stub reads only initialChargeInKilowattHours and
 * minChargeAtDestinationInKilowattHours from these settings.
 */
public final class BatterySpecifications {
    public double totalCapacityInKilowattHours;
    public double initialChargeInKilowattHours;
    public double targetChargeInKilowattHours;
    public double minChargeAtChargingStationInKilowattHours;
    public double minChargeAtDestinationInKilowattHours;
    public Map<Double, Double> chargingCurve = new HashMap<>();
    public List<ChargingConnectorType> connectorTypes = new ArrayList<>();
    public Double maxChargingVoltageInVolts;
    public Double maxChargingCurrentInAmperes;
    public Duration chargingSetupDuration = Duration.ofSeconds(0);
}
