/*
 * View-type constant that CarOrderModel uses as its default itemType.
 */
package com.selnozo.companion.shoppingKit.data.model

object ItemTypeCarOder {
    const val TYPE_ORDER = 101
}
