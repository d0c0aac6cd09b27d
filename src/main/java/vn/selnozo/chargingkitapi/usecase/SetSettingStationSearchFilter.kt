/*
 * SuspendUseCase contract that takes a StationSearchFilter and returns Unit.
 */
package vn.selnozo.chargingkitapi.usecase

import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.usecase.base.SuspendUseCase

interface SetSettingStationSearchFilter : SuspendUseCase<StationSearchFilter, Unit>
