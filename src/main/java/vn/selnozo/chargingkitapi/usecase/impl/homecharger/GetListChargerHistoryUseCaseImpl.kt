/*
 * Fetches one page of charging history for a charger by unpacking the parameter object into
 * repository arguments.
 */
package vn.selnozo.chargingkitapi.usecase.impl.homecharger

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository
import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerHistoryUseCase

class GetListChargerHistoryUseCaseImpl @Inject constructor(
    private val repository: HomeChargerRepository
) : GetListChargerHistoryUseCase {

    /**
     * Order is identifier, page index, page size; swapping the two numbers would still compile and
     * request the wrong page.
     */
    override fun invoke(params: GetListChargerHistoryUseCase.Param) =
        repository.getListChargerHistory(params.identifier, params.pageIndex, params.pageSize)
}
