package vn.selnozo.chargingkitapi.repositories

import vn.selnozo.chargingkitapi.models.vehicleinstallment.VehicleInstallBillDetail

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingChangePackagePaidModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDetailStatusModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackageFreeUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase

interface BatteryLeasingRepository {
    /** The leasing status of the current vehicle. */
    fun getLeasingPackages(): Single<BatteryLeasingStatusModel>
    /** The packages the user may change to. */
    fun getCurrentPackage(): Single<List<BatteryLeasingCurrentPackage>>
    /**
     * Free changes only signal completion, while the paid variant emits the bill to pay.
     */
    fun changePackageFree(
        packageId: BatteryLeasingChangePackageFreeUseCase.Param
    ): Completable
    fun changePackagePaid(
        packageId: BatteryLeasingChangePackagePaidUseCase.Param
    ): Single<BatteryLeasingChangePackagePaidModel>
    /** The usage history. */
    fun getLeasingStatus(): Single<List<BatteryLeasingUsageListModel>>
    fun getBillDetail(billId: String, billTypeBe: String): Single<BatteryLeasingDetailStatusModel>
    /** A vehicle installment bill. */
    fun getBillDetail(billId: String): Single<VehicleInstallBillDetail>
}
