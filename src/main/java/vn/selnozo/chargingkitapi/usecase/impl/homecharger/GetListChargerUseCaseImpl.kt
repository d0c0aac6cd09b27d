/*
 * Lists home chargers by taking the repository's Flow and dropping null entries from each list it
 * emits.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import kotlinx.coroutines.flow.map

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerUseCase

class GetListChargerUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : GetListChargerUseCase {
    /**
     * Uses the Flow map operator, so filtering runs per emission: [a, null, b] becomes [a, b], and
     * an all-null list becomes empty.
     */
    override fun invoke(params: UseCase.None) =
        repository.getListCharger().map { it.filterNotNull() }
}
