/*
 * Unlike the sibling use cases that take UseCase.None, this one takes Unit, so callers pass Unit
 * and get a Single of GLChargingContractsInfoModel.
 */
package vn.selnozo.chargingkitapi.usecase.glcharging

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingContractsInfoModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GLGetChargingContractInfoUseCase : UseCase<Unit, Single<GLChargingContractsInfoModel>>
