/*
 * Builds the EV variant of a feature screen prototype by matching the requested base prototype
 * class against the known feature prototypes and constructing the matching Ev implementation with
 * the managers and vehicle type it needs. The vehicle's type is captured once at construction and
 * shared by every prototype that takes it. createPrototype builds a new instance on each call, and
 * any class other than the nine listed ones raises IllegalArgumentException.
 */
package com.selnozo.companionapp.uiPrototype

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.feature.navigation.uiprototype.EvMapPrototype
import com.selnozo.companion.feature.navigation.uiprototype.MapPrototype
import com.selnozo.companion.main.uiPrototype.home.EVHomePrototype
import com.selnozo.companion.main.uiPrototype.home.HomePrototype
import com.selnozo.companion.main.uiPrototype.service.EvServicePrototype
import com.selnozo.companion.main.uiPrototype.service.ServicePrototype
import com.selnozo.companion.main.uiPrototype.setting.EvSettingPrototype
import com.selnozo.companion.main.uiPrototype.setting.SettingPrototype
import com.selnozo.companion.notification.uiPrototype.notificationList.EvNotificationListPrototype
import com.selnozo.companion.notification.uiPrototype.notificationList.NotificationListPrototype
import com.selnozo.companion.settings.uiPrototype.accountdetail.EvSelnoZoIdPrototype
import com.selnozo.companion.settings.uiPrototype.accountdetail.SelnoZoIdPrototype
import com.selnozo.companion.settings.uiPrototype.generalSetting.EvGeneralSettingPrototype
import com.selnozo.companion.settings.uiPrototype.generalSetting.GeneralSettingPrototype
import com.selnozo.companion.settings.uiPrototype.notificationSetting.EvNotificationSettingPrototype
import com.selnozo.companion.settings.uiPrototype.notificationSetting.NotificationSettingPrototype
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.vehicle.uiPrototype.cardetail.CarDetailPrototype
import com.selnozo.vehicle.uiPrototype.cardetail.EvCarDetailPrototype
import kotlin.reflect.KClass

/**
 * T is not used in this class; the choice rests on clazz alone, compared for equality with each
 * base prototype's KClass, so a subclass of a listed type does not match.
 */
internal open class EvPrototype<T : FeaturePrototype>(
    private val clazz: KClass<*>,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
    vehicle: Vehicle
) : VehiclePrototype<T>() {

    /**
     * A vehicle with no type yields a default VehicleType, so the Ev prototypes always receive a
     * non-null value.
     */
    private val vehicleType: VehicleType = vehicle.vehicleType ?: VehicleType()

    /**
     * For example, a clazz of MapPrototype::class yields an EvMapPrototype built from the vehicle
     * type and the build config manager.
     */
    override fun createPrototype(): FeaturePrototype = when (clazz) {
        HomePrototype::class -> EVHomePrototype(vehicleType, remoteConfigManager)
        MapPrototype::class -> EvMapPrototype(vehicleType, buildConfigManager)
        ServicePrototype::class -> EvServicePrototype(remoteConfigManager)
        SettingPrototype::class -> EvSettingPrototype(vehicleType, remoteConfigManager)
        NotificationListPrototype::class -> EvNotificationListPrototype()
        CarDetailPrototype::class -> EvCarDetailPrototype(vehicleType, remoteConfigManager)
        GeneralSettingPrototype::class -> EvGeneralSettingPrototype(buildConfigManager, vehicleType)
        NotificationSettingPrototype::class -> EvNotificationSettingPrototype()
        // Only the account detail prototype receives the user and vehicle managers.
        SelnoZoIdPrototype::class -> EvSelnoZoIdPrototype(
            remoteConfigManager,
            buildConfigManager,
            userManager,
            vehicleManager
        )

        else -> {
            throw IllegalArgumentException("Undefine....")
        }
    }

}
