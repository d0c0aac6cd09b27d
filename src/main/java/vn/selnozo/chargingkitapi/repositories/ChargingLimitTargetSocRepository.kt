/*
 * Reads the target SoC limit once, as a single-value RxJava source.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.LimitTargetSoc

interface ChargingLimitTargetSocRepository {
    fun getLimitTargetSoc(): Single<LimitTargetSoc>
}
