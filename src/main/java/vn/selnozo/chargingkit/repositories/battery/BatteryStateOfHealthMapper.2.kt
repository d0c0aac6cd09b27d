/*
 * Converts a BaseResponse that carries BatteryStateOfHealthDto into the domain
 * BatteryStateOfHealth. Being an RxJava Function, it can be passed straight to map.
 */
package vn.selnozo.chargingkit.repositories.battery

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.functions.Function
import vn.selnozo.chargingkit.datasources.remote.models.battery.BatteryStateOfHealthDto
import vn.selnozo.chargingkitapi.models.battery.BatteryStateOfHealth

internal object BatteryStateOfHealthMapper : Function<BaseResponse<BatteryStateOfHealthDto>, BatteryStateOfHealth> {
    private fun toBatteryStateOfHealth(response: BaseResponse<BatteryStateOfHealthDto>): BatteryStateOfHealth {
        return BatteryStateOfHealthDto.toBatteryStateOfHealth(response.data!!)
    }

    /**
     * A null data payload throws NullPointerException. Inside map, that becomes an error signal.
     */
    override fun apply(t: BaseResponse<BatteryStateOfHealthDto>): BatteryStateOfHealth {
        return toBatteryStateOfHealth(t)
    }

}
