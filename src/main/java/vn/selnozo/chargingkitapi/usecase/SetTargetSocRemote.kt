/*
 * Use-case contract that takes an Int and returns Unit, with no result stream.
 */
package vn.selnozo.chargingkitapi.usecase

import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface SetTargetSocRemote : UseCase<Int, Unit>
