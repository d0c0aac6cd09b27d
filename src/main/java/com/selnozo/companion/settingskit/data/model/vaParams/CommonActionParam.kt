/*
 * Screen-side copy of an action parameter DTO.
 */
package com.selnozo.companion.settingskit.data.model.vaParams

import com.selnozo.companion.settingskit.domain.response.action.CommonActionParamDto

data class CommonActionParam(
    val id: String,
    val text:String
) {
    /**
     * A null id or text in the DTO becomes an empty string, so both fields stay non-null.
     */
    constructor(commonActionParamDto: CommonActionParamDto) : this(
        id = commonActionParamDto.id ?: "",
        text = commonActionParamDto.text ?: ""
    )
}
