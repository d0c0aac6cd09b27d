/*
 * Exposes banner-list fetching as an injectable use case by passing language and guest-mode flag
 * straight to VehicleRepository.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import javax.inject.Inject

class GetBannerListUseCase @Inject constructor(
    private val repos: VehicleRepository
) {
    fun getBannerList(
        language: String,
        isGuestMode: Boolean
    ) = repos.getBannerList(language, isGuestMode)
}
