/*
 * Returns charger history as a Flow of lists, selected by the fields of a Param.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetListChargerHistoryUseCase :
    UseCase<GetListChargerHistoryUseCase.Param, Flow<List<ChargerHistory>>> {

    /**
     * identifier may be null; pageIndex and pageSize are plain Ints and no range is checked here.
     */
    data class Param(
        val identifier: String?,
        val pageIndex: Int,
        val pageSize: Int
    )
}
