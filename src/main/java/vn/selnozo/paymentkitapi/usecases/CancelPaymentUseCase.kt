/*
 * Use case that takes a String and only completes or fails.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Completable

import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface CancelPaymentUseCase : UseCase<String, Completable> {

}
