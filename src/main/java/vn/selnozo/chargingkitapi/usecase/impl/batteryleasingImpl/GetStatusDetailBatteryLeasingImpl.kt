/*
 * Loads the detail status of one battery leasing bill by passing a bill id and a bill type from
 * the Param to BatteryLeasingRepository.getBillDetail.
 */
package vn.selnozo.chargingkitapi.usecase.impl.batteryleasingImpl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDetailStatusModel

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingDetailStatusUseCase

class GetStatusDetailBatteryLeasingImpl @Inject constructor(private val repository: BatteryLeasingRepository) :
    BatteryLeasingDetailStatusUseCase {

    /**
     * Only params.id and params.type are forwarded to getBillDetail. The result comes back untyped
     * as Single<BatteryLeasingDetailStatusModel>.
     */
    override fun invoke(params: BatteryLeasingDetailStatusUseCase.Param): Single<BatteryLeasingDetailStatusModel> {
        // The arguments passed are params.billId, then params.billTypeBe; no other Param fields
        // are read. The repository's Single is returned without mapping.
        return repository.getBillDetail(params.billId, params.billTypeBe)
    }
}
