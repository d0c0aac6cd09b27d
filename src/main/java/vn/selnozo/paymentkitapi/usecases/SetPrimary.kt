package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.usecases.base.UseCase

/** Makes the saved card with this token the default payment method. */
interface SetPrimary : UseCase<SetPrimary.Param, Completable> {
    data class Param(val cardId: String)
}
