/*
 * Converts a station status response into domain statuses, serving as a reusable RxJava map
 * function; a null data field yields an empty list.
 */
package vn.selnozo.chargingkit.repositories

import vn.selnozo.chargingkitapi.models.ChargingStationStatus

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.functions.Function
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStationsStatus
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingStationStatus

internal object GetChargingStationsStatus :
    Function<BaseResponse<List<RemoteChargingStationsStatus>>, List<ChargingStationStatus>> {
    /**
     * Keeps the response's order, with one output entry per remote entry.
     */
    override fun apply(list: BaseResponse<List<RemoteChargingStationsStatus>>): List<ChargingStationStatus> =
        list.data?.map { it.toChargingStationStatus() } ?: listOf()
}
