/*
 * Pairs a delivery method with the title shown for it in the list.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method

import com.selnozo.companion.serviceskit.domain.model.global.service.detail.DeliveryMethod

data class MethodItemModel(
    val method: DeliveryMethod,
    val title: String
)
