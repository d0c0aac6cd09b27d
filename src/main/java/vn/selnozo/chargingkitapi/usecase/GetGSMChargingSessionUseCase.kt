/*
 * Takes no input and emits one GSMChargingSessionInfo, or an error through the Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetGSMChargingSessionUseCase :
    UseCase<UseCase.None, Single<GSMChargingSessionInfo>>
