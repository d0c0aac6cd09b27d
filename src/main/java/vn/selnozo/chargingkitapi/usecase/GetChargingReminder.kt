/*
 * Takes no input and emits one ChargingReminder, or an error through the Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingReminder
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingReminder : UseCase<UseCase.None, Single<ChargingReminder>>
