/*
 * Use-case contract that takes a Boolean and returns Unit, with no result stream.
 */
package vn.selnozo.chargingkitapi.usecase

import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface SetPncStatusRemote : UseCase<Boolean, Unit>
