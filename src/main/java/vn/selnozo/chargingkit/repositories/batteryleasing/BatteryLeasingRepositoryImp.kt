/*
 * Adapts a battery leasing remote API client to the repository interface by converting its Rx
 * responses into domain models. Most methods call one client endpoint and pass the response's data
 * field through a transformer. Single-object calls fail when data is null, while list calls fall
 * back to an empty list. The change-package calls first turn the use-case parameter into a request
 * object. The only state is the injected client.
 */
package vn.selnozo.chargingkit.repositories.batteryleasing

import vn.selnozo.chargingkit.datasources.remote.models.vehicleinstallment.VehicleInstallmentBillDetailsDto

import vn.selnozo.chargingkitapi.models.vehicleinstallment.VehicleInstallBillDetail

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkit.datasources.remote.api.BatteryLeasingApiClient
import vn.selnozo.chargingkit.datasources.remote.transformers.toBatteryLeasingChangePackagePaidModel
import vn.selnozo.chargingkit.datasources.remote.transformers.toBatteryLeasingCurrentPackage
import vn.selnozo.chargingkit.datasources.remote.transformers.toBatteryLeasingDetailStatusModel
import vn.selnozo.chargingkit.datasources.remote.transformers.toBatteryLeasingStatusModel
import vn.selnozo.chargingkit.datasources.remote.transformers.toBatteryLeasingUsageListModel
import vn.selnozo.chargingkit.repositories.transformers.toFreeChangePackageRequest
import vn.selnozo.chargingkit.repositories.transformers.toPaidChangePackageRequest
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingChangePackagePaidModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingCurrentPackage
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDetailStatusModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackageFreeUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase

class BatteryLeasingRepositoryImp @Inject constructor(
    private val apiClient: BatteryLeasingApiClient
) : BatteryLeasingRepository {
    override fun getBillDetail(billId: String, billTypeBe: String): Single<BatteryLeasingDetailStatusModel> {
        return apiClient.getBillDetail(billId, billTypeBe)
            .map {
                // Throwing inside map makes the Single end with onError instead of emitting a
                // value, so subscribers must handle a missing payload as an error.
                it.data?.toBatteryLeasingDetailStatusModel() ?: throw NullPointerException("HERE-22")
            }
    }

    /**
     * This overload differs only in parameter count and reads the vehicle installment bill
     * endpoint rather than the battery leasing one.
     */
    override fun getBillDetail(billId: String): Single<VehicleInstallBillDetail> {
        return apiClient.getVehicleInstallmentBillDetail(billId).map {
            // The raw data field goes to the converter unchecked, and a null result from the
            // converter fails the Single.
            VehicleInstallmentBillDetailsDto.toVehicleInstallBillDetail(it.data) ?: throw NullPointerException("HERE-23")
        }
    }

    override fun getLeasingPackages(): Single<BatteryLeasingStatusModel> {
        return apiClient.getBatteryLeasingStatus().map { it.data?.toBatteryLeasingStatusModel()?:throw NullPointerException("HERE-36") }
    }

    override fun getCurrentPackage(): Single<List<BatteryLeasingCurrentPackage>> {
        // Null data yields an empty list rather than an error, so an absent payload looks the same
        // as having no packages.
        return apiClient.getLeasingPackages().map { it.data?.map { it.toBatteryLeasingCurrentPackage() } ?: listOf() }
    }

    /**
     * The whole Param is converted to a request, and the client's Completable is returned
     * unchanged, passing on its completion or error as is.
     */
    override fun changePackageFree(packageId: BatteryLeasingChangePackageFreeUseCase.Param): Completable {
        return apiClient.changePackageFree(packageId.toFreeChangePackageRequest())
    }

    override fun changePackagePaid(packageId: BatteryLeasingChangePackagePaidUseCase.Param): Single<BatteryLeasingChangePackagePaidModel> {
        return apiClient.changePackagePaid(packageId.toPaidChangePackageRequest()).map { it.data?.toBatteryLeasingChangePackagePaidModel()?:throw NullPointerException("HERE-50") }
    }

    /**
     * Reads the usage history endpoint and maps each entry, with null data giving an empty list.
     */
    override fun getLeasingStatus(): Single<List<BatteryLeasingUsageListModel>> {
        return apiClient.getUsageHistory().map {
            it.data?.map { it.toBatteryLeasingUsageListModel() } ?: listOf()
        }
    }
}
