/*
 * Checks the feature gates that the app's own build-configuration manager answers for the build
 * these tests run against, a VN release build. Each test calls the real BuildConfigManagerImpl, so
 * its results follow that build's settings and not any input set here.
 */
package com.selnozo.companion.core.managers

import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companionapp.manager.BuildConfigManagerImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The market and build-type gates as the app's build configuration (VN, release) answers them.
 */
class BuildConfigFeaturesTest {
    /**
     * Built with no arguments, so every answer comes from the compiled build configuration.
     */
    private val buildConfig: BuildConfigManager = BuildConfigManagerImpl()

    @Test
    fun vnBuildOffersVnFeaturesAndNotTheGlobalOnes() {
        assertTrue(buildConfig.isFeatureEnabled(MarketFeatures.SHOPPING))
        assertTrue(buildConfig.isFeatureEnabled(MarketFeatures.NAVIGATION_BOOKING_SERVICE))
        assertFalse(buildConfig.isFeatureEnabled(MarketFeatures.CHARGING_GL))
        assertFalse(buildConfig.isFeatureEnabled(MarketFeatures.ACCOUNT_REGISTER_GL))
        // isGlobal is false, which agrees with the two global-market features above being off.
        assertFalse(buildConfig.isGlobal())
    }

    @Test
    fun navigationDependsOnTheVehicle() {
        val ev = VehicleType(engineType = VehicleType.EngineType.Ev)
        val ice = VehicleType(engineType = VehicleType.EngineType.Ice)
        assertTrue(buildConfig.isFeatureEnabled(MarketFeatures.NAVIGATION, ev))
        assertFalse(buildConfig.isFeatureEnabled(MarketFeatures.NAVIGATION, ice))
        // With no vehicle given, NAVIGATION is answered as on, the same as for the EV.
        assertTrue(buildConfig.isFeatureEnabled(MarketFeatures.NAVIGATION))
    }

    @Test
    fun releaseBuildKeepsDeveloperToolsOff() {
        // Both developer-only gates read off in this release build, while Firebase logging stays
        // on.
        assertFalse(buildConfig.isFeatureEnabled(BuildTypeFeatures.DEVELOP_OPTIONS))
        assertFalse(buildConfig.isFeatureEnabled(BuildTypeFeatures.PREVENT_SIGN_OUT))
        assertTrue(buildConfig.isFeatureEnabled(BuildTypeFeatures.FIREBASE_LOGGER))
    }
}
