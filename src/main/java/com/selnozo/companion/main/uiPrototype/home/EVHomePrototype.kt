/*
 * Builds the electric vehicle's home screen lists from its VehicleType and the remote config.
 * remoteControls depends only on vehicleType.isVfe34(). functions starts from defaultFeatures,
 * appends each tile whose check passes, then sorts by each tile's order field. Most checks compare
 * the marketing name, while the home charger, valet, camp and pet tiles also consult
 * remoteConfigManager. Both getters rebuild their lists on every read and cache nothing, so a
 * changed feature flag shows up on the next read.
 */
package com.selnozo.companion.main.uiPrototype.home

import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isCampModeAllowed
import com.selnozo.companion.corenetwork.manager.remoteConfig.isPetModeAllowed
import com.selnozo.companion.corenetwork.manager.remoteConfig.isValetModeAllowed
import com.selnozo.companion.main.uiPrototype.home.components.RemoteControlPrototype
import com.selnozo.companion.main.uiPrototype.home.components.VehicleFunctionPrototype

class EVHomePrototype(
    private val vehicleType: VehicleType,
    private val remoteConfigManager: IRemoteConfigManager
) : HomePrototype() {

    /**
     * The list is not sorted, so the order written below is the order returned. Every type for
     * which isVfe34() is false gets an empty list rather than null.
     */
    override val remoteControls: List<RemoteControlPrototype>
        get() =
            if (vehicleType.isVfe34()) {
                listOf(
                    RemoteControlPrototype.Trunk,
                    RemoteControlPrototype.Vent,
                    RemoteControlPrototype.Flash,
                    RemoteControlPrototype.Honk
                )
            } else {
                listOf()
            }

    override val functions: List<VehicleFunctionPrototype>
        get() {
            // Insertion order here does not matter because the final sort decides position.
            // Example: a VF8 with the home charger flag on yields TheftAlert(0),
            // RemoteControlActivation(1), Charging(2), HomeCharger(3), RemoteControlDetail(4),
            // Climate(5), AutoParking(6), TirePressure(7), and then whichever of ValetMode(9),
            // CampMode(10) and PetMode(11) pass.
            val list = mutableListOf<VehicleFunctionPrototype>()
            list.addAll(defaultFeatures)
            if (isClimateAllowed(vehicleType)) {
                list.add(VehicleFunctionPrototype.Climate)
            }
            if (remoteConfigManager.featureFlags.isHomeChargerEnabled()) {
                list.add(VehicleFunctionPrototype.HomeCharger)
            }
            if (isRemoteControlAllowed(vehicleType)) {
                list.add(VehicleFunctionPrototype.RemoteControlActivation)
            }
            if (isTirePressureAllowed(vehicleType)) {
                list.add(VehicleFunctionPrototype.TirePressure)
            }
            if (isValetModeAllowed(remoteConfigManager, vehicleType)) {
                list.add(VehicleFunctionPrototype.ValetMode)
            }
            if (isCampModeAllowed(remoteConfigManager, vehicleType)) {
                list.add(VehicleFunctionPrototype.CampMode)
            }
            if (isPetModeAllowed(remoteConfigManager, vehicleType)) {
                list.add(VehicleFunctionPrototype.PetMode)
            }
            if (isRemoteControlDetailAllowed(vehicleType)) {
                list.add(VehicleFunctionPrototype.RemoteControlDetail)
            }
            if (isRemoteParkingAllowed(vehicleType)) {
                list.add(VehicleFunctionPrototype.AutoParking)
            }
            // sortedBy returns a new list and is stable, so tiles with equal order keep their
            // insertion order. The order values shown are all distinct.
            return list.sortedBy {
                it.order
            }
        }

    /**
     * These two tiles are added for every vehicle type. TheftAlert has isVisible false, but this
     * getter does not filter on that flag.
     */
    private val defaultFeatures: List<VehicleFunctionPrototype> = listOf(
        VehicleFunctionPrototype.TheftAlert,
        VehicleFunctionPrototype.Charging,
    )

    /**
     * Climate is allowed for every marketing name except VF3, including names that no other check
     * here lists.
     */
    private fun isClimateAllowed(vehicleType: VehicleType): Boolean {
        return (vehicleType.marketingName != VehicleType.MarketingName.VF3)
    }

    /**
     * It accepts the same four names as the parking and tire pressure checks. VFe34 is left out,
     * so it gets RemoteControlActivation but not RemoteControlDetail.
     */
    private fun isRemoteControlDetailAllowed(vehicleType: VehicleType): Boolean {
        return vehicleType.marketingName == VehicleType.MarketingName.VF6 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF7 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF8 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF9
    }

    /**
     * This is the only model check that includes VFe34 alongside VF6 to VF9.
     */
    private fun isRemoteControlAllowed(vehicleType: VehicleType): Boolean {
        return vehicleType.marketingName == VehicleType.MarketingName.VFe34 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF6 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF7 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF8 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF9
    }

    /**
     * A VF6, VF7, VF8 or VF9 gets AutoParking. Any other marketing name does not.
     */
    private fun isRemoteParkingAllowed(vehicleType: VehicleType): Boolean {
        return vehicleType.marketingName == VehicleType.MarketingName.VF6 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF7 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF8 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF9
    }

    private fun isTirePressureAllowed(vehicleType: VehicleType): Boolean {
        return vehicleType.marketingName == VehicleType.MarketingName.VF6 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF7 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF8 ||
                vehicleType.marketingName == VehicleType.MarketingName.VF9
    }
}
