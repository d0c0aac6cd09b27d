/*
 * Reduces a station status response to pairs of station id and whether any EVSE is free, for use
 * as an RxJava map function.
 */
package vn.selnozo.chargingkit.repositories

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.functions.Function
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStationsStatus

internal object StationIsAvailable :
    Function<BaseResponse<List<RemoteChargingStationsStatus>>, List<Pair<String, Boolean>>> {
    override fun apply(
        listStatus: BaseResponse<List<RemoteChargingStationsStatus>>
    ): List<Pair<String, Boolean>> = mutableListOf<Pair<String, Boolean>>().apply {
        listStatus.data?.forEach {
            // Entries lacking hereId or availableEvse are skipped. For example, availableEvse 0
            // gives false, 2 gives true, and a null data field gives an empty list.
            this.add(Pair(it.hereId ?: return@forEach, (it.availableEvse ?: return@forEach) > 0))
        }
    }
}
