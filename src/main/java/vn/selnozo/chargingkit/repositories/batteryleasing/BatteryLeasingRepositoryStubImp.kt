/*
 * Serves battery leasing data to callers, partly from the injected API client and partly from
 * fixed in-memory records. Bill detail, the current package list and both package-change
 * operations call the client and convert its responses into domain models. Leasing packages and
 * leasing status skip the client and wrap companion-object records in already-completed Singles.
 * The companion records are built once per class and shared: both status records reuse the same
 * debt info, policies and target SOC, and both packages reuse the same policy list.
 */
package vn.selnozo.chargingkit.repositories.batteryleasing

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkit.datasources.remote.api.BatteryLeasingApiClient
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingCurrentPackage
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingDebtDetailInfo
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingDebtInfo
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingPolicy
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingStatus
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingTargetSoc
import vn.selnozo.chargingkit.datasources.remote.models.billleasing.RemoteBatteryLeasingUsageList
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

class BatteryLeasingRepositoryStubImp(
    private val api: BatteryLeasingApiClient
) : BatteryLeasingRepository {

    /**
     * Passes both arguments to the client unchanged and maps the response body through the
     * transformer. A null body, or a null result from the transformer, throws NullPointerException
     * inside map, so the Single ends in onError instead of emitting. Both checks use the same
     * message, so the message cannot tell a caller which check failed.
     */
    override fun getBillDetail(billId: String, billTypeBe: String): Single<BatteryLeasingDetailStatusModel> {
        return api.getBillDetail(billId,billTypeBe)
            .map { response ->
                toBatteryLeasingDetailStatusModel(response.data ?: throw NullPointerException("HERE-22")) ?: throw NullPointerException("HERE-22")
            }
    }

    /**
     * Returns the E3000 status record, not the fixed-package one. The conversion runs when this
     * method is called, because Single.just takes an already-computed value, so subscribing
     * several times reuses one converted model.
     */
    override fun getLeasingPackages(): Single<BatteryLeasingStatusModel> {
        // Dont use real data, return the stub data here
        return Single.just(toBatteryLeasingStatusModel(e3000PackageStatus))
    }

    override fun getCurrentPackage(): Single<List<BatteryLeasingCurrentPackage>> {
        // Uses the client's leasing-packages call and converts each remote package in turn. Unlike
        // getBillDetail, a null body does not fail: it yields an empty list.
        return api.getLeasingPackages().map { list ->
            list.data?.map {
                toBatteryLeasingCurrentPackage(it)
            } ?: emptyList()
        }
    }

    override fun changePackageFree(packageId: BatteryLeasingChangePackageFreeUseCase.Param): Completable {
        // Converts the use-case parameter to a request. Completion or error from the client's
        // Completable reaches the caller unchanged.
        return api.changePackageFree(toFreeChangePackageRequest(packageId))
    }

    override fun changePackagePaid(packageId: BatteryLeasingChangePackagePaidUseCase.Param): Single<BatteryLeasingChangePackagePaidModel> {
        // Follows the same null rule as getBillDetail: a missing body or a null converted model
        // becomes a NullPointerException error on the returned Single.
        return api.changePackagePaid(toPaidChangePackageRequest(packageId)).map {response ->
            toBatteryLeasingChangePackagePaidModel(response.data ?: throw NullPointerException("HERE-50")) ?: throw NullPointerException("HERE-50")
        }
    }

    /**
     * Converts all three stored usage entries and keeps their order (FIXED, FLEXIBLE, E3000). No
     * client call is made, so this method never fails because of the network.
     */
    override fun getLeasingStatus(): Single<List<BatteryLeasingUsageListModel>> {
        // Dont use real data, return the stub data here
        return Single.just(usageLists.map {
            toBatteryLeasingUsageListModel(it)
        })
    }

    companion object {
        /**
         * Target SOC shared by both status records: it cannot be modified and its value is 0.
         */
        private val defaultTargetSoc = RemoteBatteryLeasingTargetSoc(
            canModify = false,
            targetSoc = 0
        )
        /**
         * Policy texts shared by both packages below. Editing one entry changes what both packages
         * report.
         */
        private val policies = listOf(
            RemoteBatteryLeasingPolicy(
                policy =
                "Phí thuê pin theo Gói cố định cho 01 tháng (01 kỳ thuê pin) là 1.800.000 đ với số Km đi trong tháng không giới hạn.",
                comments = null
            ),
            RemoteBatteryLeasingPolicy(
                policy =
                "Kỳ thuê pin được tính từ ngày 26 cu\u0309a tha\u0301ng trươ\u0301c đê\u0301n hê\u0301t nga\u0300y 25 cu\u0309a tha\u0301ng tiê\u0301p theo.",
                comments = null
            ),
            RemoteBatteryLeasingPolicy(
                policy =
                "Chính sách thuê pin có thể thay đổi vào từng thời điểm theo quy định của Example Motors.",
                comments = null
            )
        )

        /**
         * Fixed-program package, referenced only by fixedPackageStatus. Its subTotal and
         * kmLimitPrice are both 1,800,000.
         */
        private val currentPackage = RemoteBatteryLeasingCurrentPackage(
            autoRenew = null,
            policies = policies,
            actionFreeVehicle = true,
            id = "654344628b5d2bef6d2fbcbc",
            cpo = 0.0,
            subTotal = 1_800_000.0,
            name = "Cố định",
            description = "",
            kmLimitPrice = 1_800_000.0,
            allowRegisterChangeEnergy = false,
            programCode = "FIXED"
        )

        /**
         * E3000 package. It has the same prices, policies and flags as the fixed package and
         * differs only in id, name and programCode.
         */
        private val e3000Package = RemoteBatteryLeasingCurrentPackage(
            autoRenew = null,
            policies = policies,
            actionFreeVehicle = true,
            id = "654344628b5d2bef6d2fbcbcdasdas",
            cpo = 0.0,
            subTotal = 1_800_000.0,
            name = "Gói E3000",
            description = "",
            kmLimitPrice = 1_800_000.0,
            allowRegisterChangeEnergy = false,
            programCode = "E3000"
        )
        /**
         * Debt shared by both status records. The total is stored, not summed: 250,000 + 300,000 =
         * 550,000 matches it now, but changing either amount needs a matching change to total.
         */
        private val debtInfo = RemoteBatteryLeasingDebtInfo(
            debtDetails = listOf(
                RemoteBatteryLeasingDebtDetailInfo(
                    amount = 250_000.0, billingDate = 1670086800000
                ),
                RemoteBatteryLeasingDebtDetailInfo(
                    amount = 300_000.0, billingDate = 1691082000000
                ),
            ),
            message = "Charging level will only reach 30% due to unpaid battery leasing fee.",
            total = 550_000.0
        )
        /**
         * Matches e3000PackageStatus in every field except currentPackage. Nothing in this class
         * returns it.
         */
        private val fixedPackageStatus = RemoteBatteryLeasingStatus(
            energyConsumption = 0.0,
            meterValue = 929_032.0,
            debtAmount = debtInfo,
            updatedAt = 1699606130988,
            month = 11,
            autoRenew = null,
            currentPackage = currentPackage,
            chargeStatus = defaultTargetSoc,
            year = 2023,
            vinNumber = "10A3-23-51784",
            batteryLeasing = true,
            isLimited = false,
            isRenew = false,
            isRenewEnable = false
        )
        /**
         * The record that getLeasingPackages converts and returns. It carries the E3000 package
         * together with the shared debt, target SOC and meter value 929,032.
         */
        private val e3000PackageStatus = RemoteBatteryLeasingStatus(
            energyConsumption = 0.0,
            meterValue = 929_032.0,
            debtAmount = debtInfo,
            updatedAt = 1699606130988,
            month = 11,
            autoRenew = null,
            currentPackage = e3000Package,
            chargeStatus = defaultTargetSoc,
            year = 2023,
            vinNumber = "10A3-23-51784",
            batteryLeasing = true,
            isLimited = false,
            isRenew = false,
            isRenewEnable = false
        )
        /**
         * Usage entries returned by getLeasingStatus. package_id runs 11, 10, 9 in list order. The
         * FLEXIBLE and E3000 entries have equal consumption, subTotal and cpo and differ only in
         * id, name and programCode.
         */
        private val usageLists = listOf(
        RemoteBatteryLeasingUsageList(
            package_id = 11,
            year = 2023,
            consumption = 1800.0,
            kmb = 2000.0,
            subTotal = 250_000.0,
            total = 2_000_000.0,
            cpo = 2_000_000.0,
            name = "Gói cố định",
            programCode = "FIXED"
        ),
        RemoteBatteryLeasingUsageList(
            package_id = 10,
            year = 2023,
            consumption = 1600.0,
            kmb = 2000.0,
            subTotal = 260_000.0,
            total = 2_000_000.0,
            cpo = 3_000_000.0,
            name = "Gói linh hoạt",
            programCode = "FLEXIBLE"
        ),
        RemoteBatteryLeasingUsageList(
            package_id = 9,
            year = 2023,
            consumption = 1600.0,
            kmb = 2000.0,
            subTotal = 260_000.0,
            total = 2_000_000.0,
            cpo = 3_000_000.0,
            name = "Gói E3000 tested",
            programCode = "E3000"
        )
    )
    }
}
