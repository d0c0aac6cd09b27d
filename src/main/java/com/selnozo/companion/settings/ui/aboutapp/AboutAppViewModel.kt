/*
 * Answers the About screen's questions about the build by delegating to the injected
 * BuildConfigManager, holding no state of its own.
 */
package com.selnozo.companion.settings.ui.aboutapp

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class AboutAppViewModel @Inject constructor(
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    fun isDeveloperOptionsAvailable(): Boolean {
        return buildConfigManager.isFeatureEnabled(BuildTypeFeatures.DEVELOP_OPTIONS)
    }

    /**
     * Returns the market's consentCode; the fragment leaves it out of the version line when it is
     * empty.
     */
    fun getConsentCode(): String {
        return buildConfigManager.getMarket().consentCode
    }

    /**
     * Returns a constant false, so the fragment always takes its non-beta branch.
     */
    fun isBetaVersion(): Boolean {
        return false
    }

    fun isCertificateAccepted(): Boolean {
        return buildConfigManager.isCertificateAccepted()
    }
}
