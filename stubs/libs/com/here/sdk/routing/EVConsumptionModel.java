// Stand-in for the HERE SDK's EVConsumptionModel (vendor SDK, not served here): energy use of an EV.
package com.here.sdk.routing;

import java.util.HashMap;
import java.util.Map;

public final class EVConsumptionModel {
    public double ascentConsumptionInWattHoursPerMeter;
    public double descentRecoveryInWattHoursPerMeter;
    public double auxiliaryConsumptionInWattHoursPerSecond;
    public Map<Integer, Double> freeFlowSpeedTable = new HashMap<>();
    public Map<Integer, Double> trafficSpeedTable = new HashMap<>();
}
