/*
 * Takes no input and returns a coordinate pair directly, or null, not as a stream.
 */
package vn.selnozo.chargingkitapi.usecase

import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetVehicleLocation : UseCase<UseCase.None, Pair<Double, Double>?>
