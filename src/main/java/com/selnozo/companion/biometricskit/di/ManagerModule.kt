package com.selnozo.companion.biometricskit.di

import com.selnozo.companion.biometricskit.data.manager.BiometricsManager
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds IBiometricsManager to BiometricsManager so that callers depend only on the interface. The
 * provider adds no scope, so instance reuse follows BiometricsManager's own binding.
 */
@InstallIn(SingletonComponent::class)
@Module
class ManagerModule {

    /**
     * Returns the biometrics manager to access androidx biometric library from
     * easy way.
     * @param biometricsManager is the [BiometricsManager] implementation
     * @see [IBiometricsManager] for all manager subclass.
     * @see [BiometricManager] for a way to get Biometrics status.
     * @see [android.hardware.biometrics.BiometricPrompt] for a way to use BiometricPrompt
     * @see [BiometricPrompt] for a support library way to use BiometricPrompt
     */
    @Provides
    fun provideBiometricsManager(biometricsManager: BiometricsManager): IBiometricsManager = biometricsManager
}
