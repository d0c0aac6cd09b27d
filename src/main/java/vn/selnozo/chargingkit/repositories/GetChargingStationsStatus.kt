package vn.selnozo.chargingkit.repositories

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.functions.Function
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStationsStatus
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingStationStatus

private object GetChargingStationsStatus :
    Function<BaseResponse<List<RemoteChargingStationsStatus>>, List<*>> {
    /**
     * Null data yields an empty list.
     */
    override fun apply(list: BaseResponse<List<RemoteChargingStationsStatus>>): List<*> =
        list.data?.map { it.toChargingStationStatus() } ?: listOf<Any>()
}
