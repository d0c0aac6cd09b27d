/*
 * Models the rows of a favorites list: a header, an empty marker, or a typed entry.
 */
package com.selnozo.companion.map.model

import androidx.annotation.StringRes

sealed class FavoriteItem {
    class Header(@StringRes val text: Int) : FavoriteItem()
    object Empty : FavoriteItem()
    class Item(val type: FavoriteType, var place: FavoritePlace?) : FavoriteItem()

    /**
     * Returns null for Header and Empty, and for an Item without a place.
     */
    fun getFavoritePlace(): FavoritePlace? {
        return (this as? Item)?.place
    }
}
