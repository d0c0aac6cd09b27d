/*
 * Takes no input and emits one AdminUnit list, or an error.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetProvinces :
    UseCase<UseCase.None, Single<List<AdminUnit>>>
