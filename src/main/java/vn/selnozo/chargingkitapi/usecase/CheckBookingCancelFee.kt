/*
 * Takes a String and emits one BookingCancelFee, the shape checkBookingCancelFee returns.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.BookingCancelFee
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface CheckBookingCancelFee :
    UseCase<String, Single<BookingCancelFee>>
