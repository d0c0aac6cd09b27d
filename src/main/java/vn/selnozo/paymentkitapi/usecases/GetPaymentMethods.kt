/*
 * Use case that takes no input and emits the whole payment method list as one Single.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single

import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface GetPaymentMethods : UseCase<UseCase.None, Single<List<PaymentMethodModel>>>
