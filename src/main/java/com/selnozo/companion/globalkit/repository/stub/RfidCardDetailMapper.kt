/*
 * Converts a BaseResponse into a GLRfidCardModel as an RxJava Function, so it can be passed
 * directly to map on a response stream.
 */
package com.selnozo.companion.globalkit.repository.stub

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.globalkit.data.remote.transformers.toRfidCardModel
import com.selnozo.companion.globalkit.model.GLRfidCardModel
import com.selnozo.companion.globalkit.model.response.GLRfidCardResponse

import io.reactivex.rxjava3.functions.Function

internal object RfidCardDetailMapper : Function<BaseResponse<*>, GLRfidCardModel> {
    override fun apply(t: BaseResponse<*>): GLRfidCardModel = mapToRfidCardDetail(t)

    // Falls back to an empty card model when the response carries no card
    private fun mapToRfidCardDetail(res: BaseResponse<*>): GLRfidCardModel {
        // The nullable cast lets a null data field give the default GLRfidCardModel(), while data
        // of another type throws ClassCastException and fails the stream.
        return (res.data as GLRfidCardResponse?)
            ?.toRfidCardModel()
            ?: GLRfidCardModel()
    }
}
