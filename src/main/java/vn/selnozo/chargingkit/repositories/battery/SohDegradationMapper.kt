/*
 * Follows the same pattern for SohDegradationDto: as an RxJava Function, the object can be used
 * directly in map, and apply simply forwards to toSohDegradation.
 */
package vn.selnozo.chargingkit.repositories.battery

import vn.selnozo.chargingkit.datasources.remote.models.battery.SohDegradationDto.Companion.toSohDegradation

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.functions.Function
import vn.selnozo.chargingkit.datasources.remote.models.battery.SohDegradationDto
import vn.selnozo.chargingkitapi.models.battery.SohDegradation

internal object SohDegradationMapper : Function<BaseResponse<SohDegradationDto>, SohDegradation> {

    fun toSohDegradation(response: BaseResponse<SohDegradationDto>): SohDegradation {
        // A null data payload makes !! throw a NullPointerException.
        return response.data!!.toSohDegradation()
    }

    override fun apply(t: BaseResponse<SohDegradationDto>): SohDegradation {
        return toSohDegradation(t)
    }
}
