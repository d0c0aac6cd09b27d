package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single

/**
 * A single read call; the result type is left open as Single<*>.
 */
interface ChargingLimitTargetSocRepository {
    fun getLimitTargetSoc(): Single<*>
}
