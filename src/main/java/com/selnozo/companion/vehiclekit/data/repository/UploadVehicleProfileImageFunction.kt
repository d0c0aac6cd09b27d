/*
 * Turns an image upload response into its VehicleUploadImageDTO: the body is cast to BaseResponse,
 * a present profile image is passed to the vehicle manager as the avatar, and missing data throws.
 */
package com.selnozo.companion.vehiclekit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.domain.response.VehicleUploadImageDTO
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

private class UploadVehicleProfileImageFunction constructor(
    var vehicleManager: IVehicleManager
) : Function<Response<*>, VehicleUploadImageDTO> {
    override fun apply(response: Response<*>): VehicleUploadImageDTO =
        mapUploadedImage(response)

    private fun mapUploadedImage(result: Response<*>): VehicleUploadImageDTO {
        val data = (result.body() as BaseResponse<VehicleUploadImageDTO>?)?.data
        // Updates the avatar only when the response carries a profile image.
        data?.profileImage?.let { vehicleManager.updateAvatar(it.toString()) }
        // A null body and a body with null data both end here, which an Rx map turns into an error
        // for the subscriber.
        return data ?: throw NullPointerException("HERE-136")
    }
}
