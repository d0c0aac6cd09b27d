/*
 * Use case that takes a String and only signals completion or failure.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Completable

import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface DeletePaymentMethods : UseCase<String, Completable> {
}
