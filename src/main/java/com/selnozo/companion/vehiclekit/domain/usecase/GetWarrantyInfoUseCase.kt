/*
 * Exposes the repository's warranty-info flow for a non-null VIN, running upstream work on the
 * injected io dispatcher.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import javax.inject.Inject

import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetWarrantyInfoUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repos: VehicleRepository
) {
    fun observeWarrantyInfo(vinCode: String) =
        repos.getWarrantyInfo(vinCode).flowOn(io)
}
