/*
 * Wraps one booking item together with two mutable flags that record whether it opens or closes
 * its group. The mark methods set one flag each, and clearGroupFlags resets both to false so the
 * flags can be computed again.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard

import com.selnozo.companion.serviceskit.domain.model.global.service.list.BookingListItemModel

/**
 * Booking item wrapper with positioning information
 */
data class BookingListItemUiModel(
    val data: BookingListItemModel,
    @get:JvmName("getIsFirstInGroup")
    @set:JvmName("setIsFirstInGroup")
    var isFirstInGroup: Boolean,
    @get:JvmName("getIsLastInGroup")
    @set:JvmName("setIsLastInGroup")
    var isLastInGroup: Boolean
) : BookingListUiModel() {
    fun markFirstInGroup() {
        isFirstInGroup = true
    }

    fun markLastInGroup() {
        isLastInGroup = true
    }

    fun clearGroupFlags() {
        isFirstInGroup = false
        isLastInGroup = false
    }
}
