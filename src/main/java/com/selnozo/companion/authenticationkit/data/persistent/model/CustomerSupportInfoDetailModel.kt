/*
 * Maps a customer-support detail DTO to a model with a nullable title and description.
 */
package com.selnozo.companion.authenticationkit.data.persistent.model

import com.selnozo.companion.authenticationkit.domain.response.CustomerSupportInfoDetailDto

data class CustomerSupportInfoDetailModel(
    val title: String?,
    val description: String?
) {
    companion object {
        fun fromDto(dto: CustomerSupportInfoDetailDto): CustomerSupportInfoDetailModel {
            // Both fields are copied as they are, and nulls stay null.
            return CustomerSupportInfoDetailModel(
                title = dto.title,
                description = dto.description
            )
        }
    }
}
