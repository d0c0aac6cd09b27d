/*
 * Takes a String, like cancelBooking's orderId, and only completes or fails.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface CancelBooking : UseCase<String, Completable>
