/*
 * A use case that needs no input, marked by UseCase.None, and yields one SmartSocketSessionInfo as
 * a Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single

import vn.selnozo.chargingkitapi.models.SmartSocketSessionInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetSmartSocketSessionUseCase :
    UseCase<UseCase.None, Single<SmartSocketSessionInfo>>
