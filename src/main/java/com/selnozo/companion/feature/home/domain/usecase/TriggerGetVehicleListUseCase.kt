/*
 * Hands back the repository's vehicle list fetch as a Completable with nothing added, so callers
 * see only completion or an error.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import io.reactivex.rxjava3.core.Completable

@Suppress("unused")
class TriggerGetVehicleListUseCase @Inject constructor(
    private val vehicleRepos: VehicleRepository,
) {
    /**
     * Refreshing is done only by fetching the vehicle list.
     */
    fun refreshVehicleList(): Completable {
        return vehicleRepos.fetchVehicleList()
    }
}
