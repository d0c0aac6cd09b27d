/*
 * Maps card state changes to the integer codes posted by the detail view model.
 */
package com.selnozo.companion.global.utils

enum class RfidCardType(val type: Int) {
    RemoveCard(1),
    ActiveCard(2),
    DeActiveCard(3)
}
