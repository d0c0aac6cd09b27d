package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStartChargingUseCase

interface GLChargingRepository {
    fun getGlChargingStationDetail(param: GLGetChargingStationDetailUseCase.Param): Single<*>
    /**
     * Starting emits no value; only the station-detail request returns data.
     */
    fun startGlCharging(param: GLStartChargingUseCase.Param): Completable
}
