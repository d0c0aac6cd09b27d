/*
 * Converts a wrapped list of service-center DTOs into domain ServiceCenter objects, for use as an
 * RxJava map function.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.response.ServiceCenterDto
import io.reactivex.rxjava3.functions.Function

internal object GetServiceCenterByIdsMapper :
    Function<BaseResponse<List<ServiceCenterDto>>, List<ServiceCenter>> {

    override fun apply(response: BaseResponse<List<ServiceCenterDto>>): List<ServiceCenter> {
        // A null data payload yields an empty list; otherwise the result keeps the DTO list's
        // order and count.
        return response.data?.map { dto -> ServiceCenter.fromDto(dto) } ?: emptyList()
    }
}
