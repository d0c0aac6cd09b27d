package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.usecases.base.UseCase

/**
 * Marks the bills as being paid so they are not paid twice. Each pair is a bill id and its type.
 */
interface LockBillUseCase : UseCase<LockBillUseCase.Param, Completable> {
    data class Param(val billInfoIds: List<Pair<String, String>>)
}
