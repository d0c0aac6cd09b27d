/*
 * Holds one selectable row: the method it stands for and the text shown for it.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.method

import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATMethod

data class ATMethodItemModel(
    val method: ATMethod,
    val title: String,
    val description: String,
)
