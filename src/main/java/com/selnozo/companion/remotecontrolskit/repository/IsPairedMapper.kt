/*
 * Turns a response into a pairing flag for RxJava map calls: true only when its data equals true,
 * so null or false gives false.
 */
package com.selnozo.companion.remotecontrolskit.repository

import com.selnozo.companion.core.base.BaseResponse
import io.reactivex.rxjava3.functions.Function

internal object IsPairedMapper : Function<BaseResponse<*>, Boolean> {

    override fun apply(response: BaseResponse<*>): Boolean = response.isPaired()
}

private fun BaseResponse<*>.isPaired(): Boolean = data == true
