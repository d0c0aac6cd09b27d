package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackageFreeUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase

interface BatteryLeasingRepository {
    fun getLeasingPackages(): Single<*>
    fun getCurrentPackage(): Single<*>
    /**
     * Free changes only signal completion, while the paid variant below emits a String result.
     */
    fun changePackageFree(
        packageId: BatteryLeasingChangePackageFreeUseCase.Param
    ): Completable

    fun changePackagePaid(
        packageId: BatteryLeasingChangePackagePaidUseCase.Param
    ): Single<String>

    fun getLeasingStatus(): Single<String>
    /**
     * Both bill arguments are nullable, so implementations must accept null for either.
     */
    fun getBillDetail(billId: String?, billTypeBe: String?): Single<*>
}
