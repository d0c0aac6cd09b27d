/*
 * Exposes the settings repository's account consent flow to callers, unchanged.
 */
package com.selnozo.companion.authenticationkit.domain.usecase

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository
import javax.inject.Inject

class ListenConsentAccountUseCase @Inject constructor(
    private val repos: SettingRepository
) {
    fun getConsentAccountState() = repos.getConsentAccountFlow()
}
