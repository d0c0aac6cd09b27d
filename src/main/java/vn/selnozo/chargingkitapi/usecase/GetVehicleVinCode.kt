/*
 * Takes no input and returns a String directly, not as a stream.
 */
package vn.selnozo.chargingkitapi.usecase

import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetVehicleVinCode : UseCase<UseCase.None, String>
