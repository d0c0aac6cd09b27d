/*
 * Takes a String and emits one BookingChargingStation, or an error through the Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetBookingDetail :
    UseCase<String, Single<BookingChargingStation>>
