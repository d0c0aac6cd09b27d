/*
 * Takes Unit and returns a Flow whose StationSearchFilter elements are declared non-null.
 */
package vn.selnozo.chargingkitapi.usecase

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetSettingStationSearchFilter :
    UseCase<Unit, Flow<StationSearchFilter>>
