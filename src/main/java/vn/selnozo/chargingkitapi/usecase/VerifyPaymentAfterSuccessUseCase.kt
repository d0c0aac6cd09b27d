package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**
 * Tells the backend that the bills were paid. Each pair is a bill id and its bill type.
 */
interface VerifyPaymentAfterSuccessUseCase : UseCase<VerifyPaymentAfterSuccessUseCase.Param, Completable> {
    data class Param(val billInfos: List<Pair<String, String>>)
}
