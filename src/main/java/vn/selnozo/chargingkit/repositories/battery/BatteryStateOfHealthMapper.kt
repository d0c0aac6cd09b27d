/*
 * Adapts a BaseResponse holding a BatteryStateOfHealthDto into a BatteryStateOfHealth; as an
 * RxJava Function it can be passed straight to map, with apply forwarding to the named method.
 */
package vn.selnozo.chargingkit.repositories.battery

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.functions.Function
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryStateOfHealthDto
import vn.selnozo.chargingkitapi.models.battery.BatteryStateOfHealth

internal object BatteryStateOfHealthMapper : Function<BaseResponse<BatteryStateOfHealthDto>, BatteryStateOfHealth> {

    fun toBatteryStateOfHealth(response: BaseResponse<BatteryStateOfHealthDto>): BatteryStateOfHealth {
        // The !! throws when data is null, failing whichever stream applies this mapper.
        return BatteryStateOfHealthDto.toBatteryStateOfHealth(response.data!!)
    }

    override fun apply(t: BaseResponse<BatteryStateOfHealthDto>): BatteryStateOfHealth {
        return toBatteryStateOfHealth(t)
    }
}
