/*
 * Exposes the repository's installment-contract flow, with upstream work moved onto the injected
 * io dispatcher.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import javax.inject.Inject

import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetVehicleInstallmentContractUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repos: VehicleRepository
) {
    /**
     * flowOn shifts only upstream work; collectors still run in their own context.
     */
    fun observeVehicleInstallmentContract(vinCode: String?) =
        repos.getVehicleInstallmentContract(vinCode).flowOn(io)
}
