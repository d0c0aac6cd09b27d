package com.selnozo.companionapp.manager

import javax.inject.Singleton
import javax.inject.Inject
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeEnum
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.managers.EnvEnum
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType

@Singleton
class BuildConfigManagerImpl @Inject constructor() : BuildConfigManager {
    /**
     * valueOf throws IllegalArgumentException unless a BuildTypeEnum constant is named exactly
     * "release".
     */
    override fun getBuildType() = BuildTypeEnum.valueOf("release")
    override fun getVersionName() = "2.0.25"

    /**
     * With the market fixed to selnoZoVN, this is always false.
     */
    override fun isNotSelnoZoVN() = MarketEnum.valueOf("selnoZoVN") != MarketEnum.selnoZoVN
    override fun getMarket() = MarketEnum.valueOf("selnoZoVN")
    override fun getEnv() = EnvEnum.valueOf("production")
    override fun isMarketFeatureSupported(
        marketFeature: MarketFeatures,
        vehicleType: VehicleType?
    ): Boolean {
        // Support depends on the fixed selnoZoVN market together with the given vehicle type,
        // which may be null.
        return marketFeature.isSupport(getMarket(), vehicleType)
    }

    override fun isBuildTypeFeatureSupported(buildType: BuildTypeFeatures): Boolean {
        return buildType.isSupport(getBuildType())
    }

    override fun getRemoteConfigKey() = "general_configuration_1_4_0"

    /**
     * Always false, because the market is fixed to selnoZoVN.
     */
    override fun isSelnoZoCA() = MarketEnum.valueOf("selnoZoVN") == MarketEnum.selnoZoCA

    override fun isSelnoZoEU() = MarketEnum.valueOf("selnoZoVN") == MarketEnum.selnoZoEU

    /**
     * Always false: selnoZoVN is neither selnoZoUS nor selnoZoCA.
     */
    override fun isNorthAmericaMarket(): Boolean {
        val market = MarketEnum.valueOf("selnoZoVN")
        return market == MarketEnum.selnoZoUS || market == MarketEnum.selnoZoCA
    }

    /**
     * Always true for this build.
     */
    override fun isSelnoZoVN() = getMarket() == MarketEnum.selnoZoVN

    override fun isSelnoZoAS() = MarketEnum.valueOf("selnoZoVN") == MarketEnum.selnoZoAS

    override fun isSelnoZoUS() = MarketEnum.valueOf("selnoZoVN") == MarketEnum.selnoZoUS
}
