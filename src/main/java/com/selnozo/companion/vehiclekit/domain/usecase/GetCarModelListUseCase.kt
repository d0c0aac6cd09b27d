/*
 * Wraps the repository's car model Flow so that failures fall back to an empty list and the work
 * runs on io.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import com.selnozo.companion.core.extensions.catchWithDefault
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GetCarModelListUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repos: VehicleRepository,
) {
    /**
     * flowOn is last, so both the repository flow and its fallback run on the injected dispatcher.
     */
    fun getCarModelList(
        language: String,
        isGuestMode: Boolean,
    ) = repos.getCarModelList(language, isGuestMode).catchWithDefault(listOf()).flowOn(io)
}
