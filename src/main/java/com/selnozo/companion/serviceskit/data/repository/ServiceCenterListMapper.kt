/*
 * Converts a service-center list response into domain ServiceCenter models. It can be called
 * directly or passed as an RxJava Function to a map operator.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.response.ServiceCenterDto
import io.reactivex.rxjava3.functions.Function

internal object ServiceCenterListMapper :
    Function<BaseResponse<List<ServiceCenterDto>>, List<ServiceCenter>> {
    /**
     * Null response data yields an empty list rather than an error, and each DTO is converted by
     * ServiceCenter.fromDto.
     */
    fun mapToServiceCenters(response: BaseResponse<List<ServiceCenterDto>>): List<ServiceCenter> =
        response.data.orEmpty().map { ServiceCenter.fromDto(it) }

    /**
     * Delegates to mapToServiceCenters, so both entry points give the same result.
     */
    override fun apply(response: BaseResponse<List<ServiceCenterDto>>): List<ServiceCenter> =
        mapToServiceCenters(response)
}
