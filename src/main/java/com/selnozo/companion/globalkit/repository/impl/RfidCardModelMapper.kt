/*
 * Converts a single RFID card response into the domain card model.
 */
package com.selnozo.companion.globalkit.repository.impl

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.globalkit.data.remote.transformers.toRfidCardModel
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import com.selnozo.companion.globalkit.model.response.GLRfidCardResponse

internal object RfidCardModelMapper {

    /**
     * Null data produces a default GLRfidCardModel() instead of null.
     */
    fun mapToCardModel(res: BaseResponse<GLRfidCardResponse>): GLRfidCardModel =
        res.data?.toRfidCardModel() ?: GLRfidCardModel()
}
