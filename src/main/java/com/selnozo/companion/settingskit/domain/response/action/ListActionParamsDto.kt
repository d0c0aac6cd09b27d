/*
 * Gson model for the action parameter-data response, with one nullable list of id/text options per
 * JSON key. A key absent from the payload leaves its list null rather than empty, so readers must
 * null-check each list.
 */
package com.selnozo.companion.settingskit.domain.response.action

import com.google.gson.annotations.SerializedName

class ListActionParamsDto {

    @SerializedName("province")
    var province: List<CommonActionParamDto>? = null
        private set

    @SerializedName("gold_brand")
    var goldBrand: List<CommonActionParamDto>? = null
        private set

    @SerializedName("keyword")
    var keyword: List<CommonActionParamDto>? = null
        private set

    @SerializedName("currency_code")
    var currencyCode: List<CommonActionParamDto>? = null
        private set

    @SerializedName("instrument_type")
    var instrumentType: List<CommonActionParamDto>? = null
        private set

}
