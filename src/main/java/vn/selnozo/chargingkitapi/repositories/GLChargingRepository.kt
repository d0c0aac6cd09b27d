/*
 * Declares GL charging calls as single-shot RxJava sources: starting only completes or fails, and
 * contracts and sessions need no input.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingContractsInfoModel
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingCurrentSessionModel
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingStationDetailModel
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStartChargingUseCase

interface GLChargingRepository {
    fun getStationDetail(param: GLGetChargingStationDetailUseCase.Param): Single<GLChargingStationDetailModel>
    fun startGlCharging(param: GLStartChargingUseCase.Param): Completable
    fun getChargingContracts(): Single<GLChargingContractsInfoModel>
    fun getCurrentSession(): Single<GLChargingCurrentSessionModel>
    /**
     * Emits the same model type as getCurrentSession, so callers tell the two apart only by which
     * method they call.
     */
    fun getFullySession(): Single<GLChargingCurrentSessionModel>
}
