package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.LimitTargetSoc
import vn.selnozo.chargingkitapi.repositories.ChargingLimitTargetSocRepository
import vn.selnozo.chargingkitapi.usecase.GetLimitTargetSoc

class GetLimitTargetSocImpl @Inject constructor(
    private val chargingLimitTargetSocRepository: ChargingLimitTargetSocRepository
) : GetLimitTargetSoc {
    override fun invoke(params: Unit): Single<LimitTargetSoc> {
        // Any repository error becomes LimitTargetSoc(haveSetLimit = false). This Single
        // therefore never fails, and callers cannot tell a failed load from a real false.
        return chargingLimitTargetSocRepository.getLimitTargetSoc().onErrorReturnItem(
            LimitTargetSoc(haveSetLimit = false)
        )
    }

}
