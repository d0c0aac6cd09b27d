/*
 * Builds the home screen's feature flags. GSM support comes from the current user's country code,
 * and test-drive support comes from the remote config feature flags. The other two flags always
 * keep their fixed defaults.
 */
package com.selnozo.companion.feature.home.domain.usecase

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import javax.inject.Inject

class GetHomeNoCarFeatureUseCase @Inject constructor(
    private val userManager: IUserManager,
    private val remoteConfigManager: IRemoteConfigManager
) {
    fun getHomeNoCarFeature(): GetHomeNoCarFeatureUseCase.Response {
        var supportCountry = false
        (userManager.userRelay.currentValue() as User?)?.let { user ->
            val countryCode = user.countryCode
            // Any non-empty country code enables GSM, whatever its value. A null user or a null or
            // empty code leaves the flag false.
            supportCountry = (countryCode != null && countryCode.isNotEmpty()) // chi can co country code
        }
        val isTestDriveSupported = remoteConfigManager.featureFlags.isTestDriveSupported

        return Response(
            isGSMSupported = supportCountry,
            isTestDriveSupported = isTestDriveSupported
        )
    }

    /**
     * isAboutAppSupported and isDriveWithVFSupported default to true, and getHomeNoCarFeature
     * never overrides them.
     */
    data class Response(
        val isGSMSupported: Boolean = false,
        val isTestDriveSupported: Boolean = false,
        val isAboutAppSupported: Boolean = true,
        val isDriveWithVFSupported: Boolean = true
    )
}
