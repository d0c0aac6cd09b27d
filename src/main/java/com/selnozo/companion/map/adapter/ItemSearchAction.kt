/*
 * Tells the row click callback which action a search row triggered.
 */
package com.selnozo.companion.map.adapter

enum class ItemSearchAction {
    GET_TITLE_ITEM,
    SELECT_PLACE,
    SELECT_CATEGORY,
    SELECT_CHAINS
}
