package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.usecases.base.UseCase

/** Subscribes the vehicle to a SOTA package at the chosen pricing. */
interface SubscribeSotaPackageUseCase : UseCase<SubscribeSotaPackageUseCase.Param, Single<Any>> {
    data class Param(val packageId: String, val pricingId: String)
}
