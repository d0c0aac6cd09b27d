package com.selnozo.companion.core.managers

/**
 * Features of the SOTA subscription, grouped as the plans present them. Each feature names the
 * lowest plan that unlocks it (FeatureAccess compares it with the current plan).
 */
sealed interface SOTAFeature {
    enum class AccountSetting(val plan: SOTAPlan) : SOTAFeature

    enum class RemoteMonitoring(val plan: SOTAPlan) : SOTAFeature

    enum class RemoteControlNSetting(val plan: SOTAPlan) : SOTAFeature {
        VirtualAssistant(SOTAPlan.PRO)
    }

    sealed interface Navigation : SOTAFeature {
        enum class Basic(val plan: SOTAPlan) : Navigation

        enum class Advance(val plan: SOTAPlan) : Navigation
    }

    enum class Service(val plan: SOTAPlan) : SOTAFeature

    enum class Payment(val plan: SOTAPlan) : SOTAFeature

    enum class O2O(val plan: SOTAPlan) : SOTAFeature

    enum class OTA(val plan: SOTAPlan) : SOTAFeature

    object SmartWatch : SOTAFeature {
        fun plan() = SOTAPlan.PRO
    }
}
