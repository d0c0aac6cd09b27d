/*
 * Checks how the remote-config extension functions decide, per vehicle model, whether pet mode and
 * plug and charge are supported. A local IRemoteConfigManager returns the given FeatureFlags and a
 * default general config, so each case differs only in its flags.
 */
package com.selnozo.companion.corenetwork

import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.FeatureFlags
import com.selnozo.companion.corenetwork.manager.remoteConfig.GeneralRemoteConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isPetModeSupported
import com.selnozo.companion.corenetwork.manager.remoteConfig.isPnCSupported
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The remote config switches a feature off per model; a flag-gated feature also needs its flag.
 */
class FeatureSupportTest {

    /**
     * It reports itself ready and fetches nothing, so each check reads the flags exactly as
     * passed.
     */
    private fun remoteConfig(flags: FeatureFlags) = object : IRemoteConfigManager {
        private val general = GeneralRemoteConfig()
        override fun getGeneralConfig() = general
        override fun getFeatureFlags() = flags
        override fun isRemoteConfigReady() = true
        override fun fetchConfig(userCountryCode: String) = Unit
        override fun run(): Flow<Unit> = emptyFlow()
    }

    private val vf8 = VehicleType(marketingName = VehicleType.MarketingName.VF8)
    private val vf9 = VehicleType(marketingName = VehicleType.MarketingName.VF9)

    @Test
    fun aFeatureIsOffOnlyForTheModelsTheConfigNames() {
        // A model mapped to true is the one switched off: VF8 is named and loses pet mode, while
        // VF9 is absent and keeps it.
        val config = remoteConfig(FeatureFlags(petMode = mapOf("VF8" to true)))

        assertFalse(config.isPetModeSupported(vf8))
        assertTrue(config.isPetModeSupported(vf9))
    }

    @Test
    fun plugAndChargeNeedsItsFlagAsWellAsAModelThatIsNotSwitchedOff() {
        assertFalse(remoteConfig(FeatureFlags(isEnablePnC = false)).isPnCSupported(vf9))
        assertTrue(remoteConfig(FeatureFlags(isEnablePnC = true)).isPnCSupported(vf9))
        // With the flag on, a true entry still switches VF9 off; the lower-case key "vf9" matches
        // the VF9 model here.
        assertFalse(remoteConfig(FeatureFlags(isEnablePnC = true, plugAndChargeConfig = mapOf("vf9" to true))).isPnCSupported(vf9))
    }
}
