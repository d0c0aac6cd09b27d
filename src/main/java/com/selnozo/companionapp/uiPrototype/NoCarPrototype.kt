/*
 * Builds the NoCar variant of a feature screen prototype: the requested base prototype class picks
 * the matching NoCar implementation, created fresh on each createPrototype call. Unlike the EV
 * factory it holds no vehicle or vehicle manager, and six of the nine NoCar prototypes take no
 * arguments at all. Any other class raises IllegalArgumentException.
 */
package com.selnozo.companionapp.uiPrototype

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.feature.navigation.uiprototype.MapPrototype
import com.selnozo.companion.feature.navigation.uiprototype.NoCarMapPrototype
import com.selnozo.companion.main.uiPrototype.home.HomePrototype
import com.selnozo.companion.main.uiPrototype.home.NoCarHomePrototype
import com.selnozo.companion.main.uiPrototype.service.NoCarServicePrototype
import com.selnozo.companion.main.uiPrototype.service.ServicePrototype
import com.selnozo.companion.main.uiPrototype.setting.NoCarSettingPrototype
import com.selnozo.companion.main.uiPrototype.setting.SettingPrototype
import com.selnozo.companion.notification.uiPrototype.notificationList.NoCarNotificationListPrototype
import com.selnozo.companion.notification.uiPrototype.notificationList.NotificationListPrototype
import com.selnozo.companion.settings.uiPrototype.accountdetail.NoCarSelnoZoIdPrototype
import com.selnozo.companion.settings.uiPrototype.accountdetail.SelnoZoIdPrototype
import com.selnozo.companion.settings.uiPrototype.generalSetting.GeneralSettingPrototype
import com.selnozo.companion.settings.uiPrototype.generalSetting.NoCarGeneralSettingPrototype
import com.selnozo.companion.settings.uiPrototype.notificationSetting.NoCarNotificationSettingPrototype
import com.selnozo.companion.settings.uiPrototype.notificationSetting.NotificationSettingPrototype
import com.selnozo.vehicle.uiPrototype.cardetail.CarDetailPrototype
import com.selnozo.vehicle.uiPrototype.cardetail.NoCarDetailPrototype
import kotlin.reflect.KClass

/**
 * Matching compares clazz for equality with each base KClass, so subclasses of the listed types
 * fall through to the exception; T plays no part in the choice.
 */
internal class NoCarPrototype<T : FeaturePrototype>(
    private val clazz: KClass<*>,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
    private val userManager: IUserManager
) :
    VehiclePrototype<T>() {

    override fun createPrototype(): FeaturePrototype = when (clazz) {
        // Home and the account detail prototype below are the only ones given the user manager.
        HomePrototype::class -> NoCarHomePrototype(userManager, remoteConfigManager)
        MapPrototype::class -> NoCarMapPrototype()
        ServicePrototype::class -> NoCarServicePrototype()
        SettingPrototype::class -> NoCarSettingPrototype(remoteConfigManager)
        NotificationListPrototype::class -> NoCarNotificationListPrototype()
        CarDetailPrototype::class -> NoCarDetailPrototype()
        GeneralSettingPrototype::class -> NoCarGeneralSettingPrototype()
        NotificationSettingPrototype::class -> NoCarNotificationSettingPrototype()
        SelnoZoIdPrototype::class -> NoCarSelnoZoIdPrototype(
            remoteConfigManager,
            buildConfigManager,
            userManager
        )

        else -> {
            // Reached for any unlisted class, so a new feature prototype needs a branch here as
            // well as in the EV factory.
            throw IllegalArgumentException("Undefine....")
        }
    }
}
