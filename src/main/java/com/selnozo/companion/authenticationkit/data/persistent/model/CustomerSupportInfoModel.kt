/*
 * Maps a customer-support DTO to a model, converting each of its details through
 * CustomerSupportInfoDetailModel.fromDto.
 */
package com.selnozo.companion.authenticationkit.data.persistent.model

import com.selnozo.companion.authenticationkit.domain.response.CustomerSupportInfoDto

data class CustomerSupportInfoModel(
    val id: Int,
    val title: String,
    val details: List<CustomerSupportInfoDetailModel>,
    val isExpand: Boolean = false
) {
    companion object {
        fun fromDto(dto: CustomerSupportInfoDto): CustomerSupportInfoModel {
            // isExpand is left at its default, so every mapped item starts with false. The details
            // keep the DTO's order, and an empty list maps to an empty list.
            return CustomerSupportInfoModel(
                id = dto.id,
                title = dto.title,
                details = dto.details.map { CustomerSupportInfoDetailModel.fromDto(it) }
            )
        }
    }
}
