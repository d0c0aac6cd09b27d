/*
 * Decides whether a vehicle's data-sharing consent text should be shown. A VIN already confirmed
 * is cached in local preferences and yields Invalid. Otherwise the repository's privacy content
 * comes back as Valid when it is non-empty. Any exception also yields Invalid, so callers cannot
 * tell failure from no text.
 */
package com.selnozo.companion.authenticationkit.domain.usecase

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.storage.saveConsentConfirmed
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.usecase.GetConsentUseCase
import com.selnozo.companion.core.utils.DataPrivacyType
import javax.inject.Inject

class GetConsentUseCaseImpl @Inject constructor(
    private val registerRepository: RegisterRepository,
    private val appSharedPreference: AppSharedPreference
) : GetConsentUseCase {
    override suspend fun fetchConsent(vinCode: String): Validity<String> {
        return try {
            if (registerRepository.isConsentConfirmed(vinCode)) {
                // Already confirmed: remember it locally, there is no consent text to show.
                appSharedPreference.saveConsentConfirmed(vinCode, true)
                Validity.Invalid
            } else {
                val warrantyInfo =
                    registerRepository.getDataPrivacyContent(DataPrivacyType.VehicleDataSharing)
                // Null and empty content both map to Invalid, so Valid always carries a non-empty
                // string.
                if (warrantyInfo.isNullOrEmpty()) {
                    Validity.Invalid
                } else {
                    Validity.Valid(warrantyInfo)
                }
            }
        } catch (exception: Exception) {
            Validity.Invalid
        }
    }

    /**
     * Delegates straight to the repository's consent observer and leaves local preferences
     * untouched.
     */
    override fun get(vinCode: String) = registerRepository.observeConsent(vinCode)
}
