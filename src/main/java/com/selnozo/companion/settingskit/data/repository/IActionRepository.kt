package com.selnozo.companion.settingskit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.settingskit.domain.response.action.ListActionParamsDto
import io.reactivex.rxjava3.core.Single

interface IActionRepository {
    /**
     * The param data (brands, provinces, keywords, currencies, instruments) of one action type.
     */
    fun fetchActionsByType(actionType: String): Single<BaseResponse<ListActionParamsDto>>
}
