/*
 * Reads a boolean setting from a response, treating missing data as false.
 */
package com.selnozo.companion.globalkit.repository.impl

import com.selnozo.companion.corenetwork.BaseResponse

internal object PnCSettingBooleanMapper {

    fun mapToBoolean(response: BaseResponse<Boolean>): Boolean =
        response.data ?: false
}
