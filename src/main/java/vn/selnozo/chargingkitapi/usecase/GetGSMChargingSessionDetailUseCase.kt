/*
 * Takes a String and emits one GSMChargingSessionInfo, the same type as the current-session use
 * case.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetGSMChargingSessionDetailUseCase :
    UseCase<String, Single<GSMChargingSessionInfo>>
