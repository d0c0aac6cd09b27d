/*
 * Chooses and builds the feature prototype for the current vehicle state, and maps a vehicle type
 * to a prototype name. createPrototype picks a VehiclePrototype based on the vehicle manager's
 * current vehicle list. It then hands the actual build to that prototype, passing along the
 * requested prototype class and the shared managers. getPrototypeName works on its own from a
 * given VehicleType, matching the marketing name first and the engine type second.
 */
package com.selnozo.companionapp.factory

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companionapp.uiPrototype.EvPrototype
import com.selnozo.companionapp.uiPrototype.NoCarPrototype
import com.selnozo.companionapp.uiPrototype.VehiclePrototype
import kotlin.reflect.KClass

class VehiclePrototypeFactory<T : FeaturePrototype>(
    private val prototypeClass: KClass<T>,
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
    private val userManager: IUserManager
) : IVehiclePrototypeFactory<T> {


    /**
     * The choice is made again on every call, so the result follows the relay's value at that
     * moment rather than at construction.
     */
    private fun createVehiclePrototype(): VehiclePrototype<T> {
        // Any non-null current value goes to EvPrototype, which also receives that value. Only an
        // absent value leads to NoCarPrototype, which gets no vehicle manager.
        vehicleManager.vehicleListRelay.currentValue()?.let {
            return EvPrototype(
                prototypeClass,
                remoteConfigManager,
                buildConfigManager,
                userManager,
                vehicleManager,
                it
            )
        }
        return NoCarPrototype(prototypeClass, remoteConfigManager, buildConfigManager, userManager)
    }
    /**
     * Marketing names are checked before engine type, so a known model gets its own prototype. Any
     * other EV falls back to Ev(). A non-EV with no matching name, yields NoCar.
     */
    override fun getPrototypeName(vehicleType: VehicleType): PrototypeName {
        return when {
            vehicleType?.marketingName == VehicleType.MarketingName.VFe34 -> PrototypeName.Vfe34
            vehicleType?.marketingName == VehicleType.MarketingName.VF8 -> PrototypeName.Vf8
            vehicleType?.marketingName == VehicleType.MarketingName.VF9 -> PrototypeName.Vf9
            vehicleType?.marketingName == VehicleType.MarketingName.VF3 -> PrototypeName.Vf3
            vehicleType?.marketingName == VehicleType.MarketingName.VF5 -> PrototypeName.Vf5
            vehicleType?.marketingName == VehicleType.MarketingName.VF6 -> PrototypeName.Vf6
            vehicleType?.marketingName == VehicleType.MarketingName.VF7 -> PrototypeName.Vf7
            // Ev() is constructed fresh on each match, while the other branches return fixed
            // names.
            vehicleType?.engineType == VehicleType.EngineType.Ev -> PrototypeName.Ev()
            else -> PrototypeName.NoCar
        }
    }

    /**
     * Builds a new intermediate prototype on each call and returns whatever its createPrototype
     * produces.
     */
    override fun createPrototype() : FeaturePrototype = createVehiclePrototype().createPrototype()
}
