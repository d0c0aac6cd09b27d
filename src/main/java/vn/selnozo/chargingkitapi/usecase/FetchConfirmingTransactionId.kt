/*
 * Takes no input and emits one String, or an error.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface FetchConfirmingTransactionId :
    UseCase<UseCase.None, Single<String>>
