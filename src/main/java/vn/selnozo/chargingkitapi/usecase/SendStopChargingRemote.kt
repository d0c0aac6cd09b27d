/*
 * Use-case contract that takes Unit and returns Unit, so callers get no result stream from it.
 */
package vn.selnozo.chargingkitapi.usecase

import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface SendStopChargingRemote : UseCase<Unit, Unit>
