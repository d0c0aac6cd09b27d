/*
 * Result of an information update: a success flag, an optional order detail and an optional error
 * code.
 */
package com.selnozo.companion.shopping.trackorder.utils.model.ui

import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail

class UpdateInformationResult (
    val status: Boolean,
    val orderDetail: CarOrderDetail?,
    val errorCode: String? = null
)
