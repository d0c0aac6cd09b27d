/*
 * Section header row: a tag for diffing, a title and an optional action label.
 */
package com.selnozo.companion.main.ui.shopping.adapter

import androidx.annotation.StringRes

data class ItemShoppingHeader(
    val itemTag: String,
    @StringRes val titleResId: Int,
    @StringRes val actionResID: Int?
) : ItemShopping()
